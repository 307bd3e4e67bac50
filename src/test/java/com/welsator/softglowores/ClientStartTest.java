/*
 * Starts the common entrypoint on an empty game folder. It then rewrites the config to level 12
 * before the client entrypoint runs, so iron ore still at 7 shows that the client start reused the
 * values loaded at common start. A client chunk load then has to queue a light check at each ore
 * and skip the stone between them.
 */
package com.welsator.softglowores;

import static com.welsator.softglowores.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientStartTest {
    @Test
    void clientStartLoadsNothingAgainAndRelightsLoadedOres(@TempDir Path gameDir) throws Exception {
        Path configPath = configPath(gameDir);
        new SoftGlowOresMod().onInitialize();
        // This write comes after onInitialize, which has already written the defaults to this
        // path. Doing it first would make the common start read level 12.
        Files.writeString(configPath, "{\"configVersion\": 2, \"lightLevel\": 12}");
        new SoftGlowOresClient().onInitializeClient();

        assertEquals(7, state("iron_ore", 0).getLightEmission());
        ClientLevel level = new ClientLevel();
        ClientChunkEvents.CHUNK_LOAD.invoker()
            .onChunkLoad(level, chunk(state("iron_ore", 0), state("stone", 0), state("redstone_ore", 0)));
        // The chunk places its states at x 0, 1 and 2. Only the iron at 0 and the redstone at 2
        // are ores.
        assertEquals(Set.of(new BlockPos(0, 0, 0), new BlockPos(2, 0, 0)), level.getLightEngine().queuedChecks());
    }
}
