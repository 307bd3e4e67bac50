// Stand-in for the game's server world: only its light engine.
package net.minecraft.server.level;

import net.minecraft.world.level.lighting.LevelLightEngine;

public final class ServerLevel {
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    public LevelLightEngine getLightEngine() {
        return this.lightEngine;
    }
}
