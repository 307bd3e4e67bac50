// Stand-in for the game's BlockPos: a block's position; this one never changes.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos immutable() {
        return this;
    }
}
