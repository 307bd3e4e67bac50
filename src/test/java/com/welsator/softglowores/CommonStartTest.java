/*
 * Runs only the common entrypoint with no config file present, then reads back the file it writes
 * with Gson. The test checks the written defaults, the resolved targets, the light given to ore
 * states, and which positions of a loaded chunk get a light check.
 */
package com.welsator.softglowores;

import static com.welsator.softglowores.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.welsator.softglowores.config.SoftGlowOresConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommonStartTest {
    @Test
    void firstStartWritesDefaultsLightsOresAndRelightsLoadedOres(@TempDir Path gameDir) throws Exception {
        Path configPath = configPath(gameDir);
        new SoftGlowOresMod().onInitialize();

        SoftGlowOresConfig written = new Gson().fromJson(Files.readString(configPath), SoftGlowOresConfig.class);
        assertEquals(2, written.configVersion);
        assertEquals(7, written.lightLevel);
        // Eighteen is the length of DEFAULT_ENABLED_BLOCKS: seven ores with their deepslate forms
        // make 14, plus both redstone ores and the two nether ores.
        assertEquals(18, written.enabledBlocks.size());
        // Every default id is registered in the test registry, so none of the 18 is dropped as
        // invalid.
        assertEquals(18, SoftGlowOresRuntime.targets().blocks().size());
        assertEquals(7, state("coal_ore", 0).getLightEmission());
        // Lit redstone emits 9 in the test registry, which is above the default 7. Because
        // preserveHigherVanillaLight defaults to true, it keeps 9.
        assertEquals(9, state("redstone_ore", 1).getLightEmission());
        // Only the server hook is registered: no client entrypoint ran.
        assertEquals(Set.of(0, 1), checkedOnLoad(chunk(state("coal_ore", 0), state("redstone_ore", 1), state("stone", 0))));
    }
}
