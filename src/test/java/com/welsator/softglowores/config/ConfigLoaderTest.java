/*
 * Writes a JSON string to the config path, calls ConfigLoader.load, and checks both the returned
 * values and the file left on disk. The cases cover migration, clamping, block-list defaults,
 * untouched files and unreadable input.
 */
package com.welsator.softglowores.config;

import static com.welsator.softglowores.TestGame.configPath;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigLoaderTest {
    /**
     * JUnit gives each test method a fresh instance, so each test gets its own folder.
     */
    @TempDir
    Path gameDir;

    /**
     * configPath points FabricLoader's config dir at this folder, and ConfigLoader.load reads from
     * there.
     */
    private SoftGlowOresConfig load(String json) throws Exception {
        Files.writeString(configPath(gameDir), json);
        return ConfigLoader.load();
    }

    private String written() throws Exception {
        return Files.readString(configPath(gameDir));
    }

    @Test
    void migratesOnlyPreVersionTwoLevelSix() throws Exception {
        // A missing version reads as 0. Level 6 is raised to 7, and the file is rewritten with
        // version 2.
        assertEquals(7, load("{\"lightLevel\": 6, \"enabledBlocks\": [\"coal_ore\"]}").lightLevel);
        assertTrue(written().contains("\"configVersion\": 2"));
        // Version 1 is also older than 2, yet level 5 stays 5, so only level 6 is migrated.
        assertEquals(5, load("{\"configVersion\": 1, \"lightLevel\": 5}").lightLevel);
    }

    @Test
    void clampsOutOfRangeLevelAndWritesItBack() throws Exception {
        // -3 is clamped to 0, and the clamped value is saved back.
        assertEquals(0, load("{\"configVersion\": 2, \"lightLevel\": -3, \"enabledBlocks\": [\"coal_ore\"]}").lightLevel);
        assertTrue(written().contains("\"lightLevel\": 0"));
    }

    @Test
    void missingOrEmptyBlockListGetsDefaultsWrittenBack() throws Exception {
        // An absent list and an empty list both take the 18 defaults.
        for (String json : new String[] {"{\"configVersion\": 2}", "{\"configVersion\": 2, \"enabledBlocks\": []}"}) {
            assertEquals(SoftGlowOresConfig.DEFAULT_ENABLED_BLOCKS, load(json).enabledBlocks);
            assertTrue(written().contains("minecraft:nether_quartz_ore"));
        }
    }

    @Test
    void leavesCurrentInRangeFileAsWritten() throws Exception {
        String json = "{\"configVersion\":2,\"lightLevel\":15,\"enabledBlocks\":[\"coal_ore\"]}";
        assertEquals(15, load(json).lightLevel);
        // The writer spaces its output as ": ", so this compact text only survives if the loader
        // skips writing a file that needs no change.
        assertEquals(json, written());
    }

    @Test
    void emptyOrMalformedFileFallsBackToDefaults() throws Exception {
        // Both an empty file and truncated JSON give defaults rather than an error.
        assertEquals(SoftGlowOresConfig.DEFAULT_ENABLED_BLOCKS, load("").enabledBlocks);
        assertEquals(SoftGlowOresConfig.DEFAULT_ENABLED_BLOCKS, load("{\"lightLevel\": ").enabledBlocks);
    }
}
