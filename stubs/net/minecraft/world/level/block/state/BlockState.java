// Stand-in for the game's BlockState: one state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public final class BlockState extends BlockBehaviour.BlockStateBase {
    private final Block block;

    public BlockState(Block block, int lightEmission) {
        super(lightEmission);
        this.block = block;
    }

    public Block getBlock() {
        return this.block;
    }
}
