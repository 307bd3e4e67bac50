// Stand-in for the game's client world: only its light engine.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.lighting.LevelLightEngine;

public final class ClientLevel {
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    public LevelLightEngine getLightEngine() {
        return this.lightEngine;
    }
}
