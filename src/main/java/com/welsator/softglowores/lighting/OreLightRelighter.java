/*
 * Server-side counterpart of the client relighter: on each server chunk load it rechecks light at
 * every block matching the relight predicate. Registration is skipped when the mod is disabled,
 * relighting is off, the level clamps to zero or no targets resolved; unlike the client, each skip
 * except the disabled one is logged.
 */
package com.welsator.softglowores.lighting;

import com.welsator.softglowores.SoftGlowOresMod;
import com.welsator.softglowores.SoftGlowOresRuntime;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public final class OreLightRelighter {
    private OreLightRelighter() {
    }

    public static void register() {
        if (!SoftGlowOresRuntime.config().enabled) {
            return;
        }

        if (!SoftGlowOresRuntime.config().relightLoadedChunks) {
            SoftGlowOresMod.LOGGER.info("Skipping server chunk relight hooks because relightLoadedChunks is disabled.");
            return;
        }

        // A zero level adds no light, so there is nothing new to propagate.
        if (SoftGlowOresRuntime.config().clampedLightLevel() <= 0) {
            SoftGlowOresMod.LOGGER.info("Skipping server chunk relight hooks because configured light level is 0.");
            return;
        }

        if (SoftGlowOresRuntime.targets().blocks().isEmpty()) {
            SoftGlowOresMod.LOGGER.warn("No valid ore blocks were resolved for server chunk relighting.");
            return;
        }

        Predicate<BlockState> relightPredicate = SoftGlowOresRuntime.targets().relightPredicate();
        // The generated flag is ignored, so freshly generated and reloaded chunks are both
        // rechecked.
        ServerChunkEvents.CHUNK_LOAD.register((world, chunk, generated) -> relightChunk(world, chunk, relightPredicate));
    }

    private static void relightChunk(ServerLevel world, LevelChunk chunk, Predicate<BlockState> relightPredicate) {
        chunk.findBlocks(
            relightPredicate,
            (pos, state) -> world.getLightEngine().checkBlock(pos.immutable())
        );
    }
}
