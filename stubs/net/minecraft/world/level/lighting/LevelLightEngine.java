// Stand-in for the game's light engine: it records the positions queued for a light check, and
// propagates no light.
package net.minecraft.world.level.lighting;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;

public final class LevelLightEngine {
    private final Set<BlockPos> queuedChecks = new LinkedHashSet<>();

    public void checkBlock(BlockPos pos) {
        this.queuedChecks.add(pos);
    }

    public Set<BlockPos> queuedChecks() {
        return this.queuedChecks;
    }
}
