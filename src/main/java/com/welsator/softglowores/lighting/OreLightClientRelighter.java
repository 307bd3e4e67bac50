/*
 * On the client, registers a chunk-load listener that asks the light engine to recheck each block
 * in the chunk matching the relight predicate, so loaded chunks pick up the altered light
 * emission. Registration is skipped, mostly silently, when the mod is disabled, relighting is off,
 * the level clamps to zero or no targets resolved.
 */
package com.welsator.softglowores.lighting;

import com.welsator.softglowores.SoftGlowOresMod;
import com.welsator.softglowores.SoftGlowOresRuntime;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public final class OreLightClientRelighter {
    private OreLightClientRelighter() {
    }

    public static void register() {
        if (!SoftGlowOresRuntime.config().enabled) {
            return;
        }

        if (!SoftGlowOresRuntime.config().relightLoadedChunks) {
            return;
        }

        if (SoftGlowOresRuntime.config().clampedLightLevel() <= 0) {
            return;
        }

        if (SoftGlowOresRuntime.targets().blocks().isEmpty()) {
            SoftGlowOresMod.LOGGER.warn("No valid ore blocks were resolved for client chunk relighting.");
            return;
        }

        // Built once and captured by the listener, so it uses the targets current at registration
        // time.
        Predicate<BlockState> relightPredicate = SoftGlowOresRuntime.targets().relightPredicate();
        ClientChunkEvents.CHUNK_LOAD.register((world, chunk) -> relightChunk(world, chunk, relightPredicate));
    }

    private static void relightChunk(ClientLevel world, LevelChunk chunk, Predicate<BlockState> relightPredicate) {
        chunk.findBlocks(
            relightPredicate,
            (pos, state) -> world.getLightEngine().checkBlock(pos.immutable())
        );
    }
}
