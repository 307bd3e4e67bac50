// Stand-in for Fabric API's server chunk events: only chunk load.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.LevelChunk;

public final class ServerChunkEvents {
    /**
     * Only a direct invoker() call, such as TestGame's, fires this here; in Fabric API, server
     * chunk loading does.
     */
    public static final Event<Load> CHUNK_LOAD = new Event<>(listeners -> (world, chunk, generated) -> {
        for (Load listener : listeners) {
            listener.onChunkLoad(world, chunk, generated);
        }
    });

    private ServerChunkEvents() {
    }

    @FunctionalInterface
    public interface Load {
        void onChunkLoad(ServerLevel world, LevelChunk chunk, boolean generated);
    }
}
