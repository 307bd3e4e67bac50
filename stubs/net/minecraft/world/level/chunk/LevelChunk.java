// Stand-in for the game's LevelChunk: the block states placed in it, by position.
package net.minecraft.world.level.chunk;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public final class LevelChunk {
    private final Map<BlockPos, BlockState> states = new LinkedHashMap<>();

    public void setBlockState(BlockPos pos, BlockState state) {
        this.states.put(pos, state);
    }

    public void findBlocks(Predicate<BlockState> predicate, BiConsumer<BlockPos, BlockState> consumer) {
        this.states.forEach((pos, state) -> {
            if (predicate.test(state)) {
                // Passes the stored position itself, whereas the game's chunk reuses one mutable
                // position.
                consumer.accept(pos, state);
            }
        });
    }
}
