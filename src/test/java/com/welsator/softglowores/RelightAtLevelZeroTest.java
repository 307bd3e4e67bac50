package com.welsator.softglowores;

import static com.welsator.softglowores.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RelightAtLevelZeroTest {
    @Test
    void levelZeroChecksNoLoadedChunk(@TempDir Path gameDir) throws Exception {
        // Lit redstone keeps its light 9, so only the level-0 skip keeps it from a check.
        startWithConfig(gameDir, "{\"configVersion\": 2, \"lightLevel\": 0}");
        assertTrue(checkedOnLoad(chunk(state("redstone_ore", 1))).isEmpty());
    }
}
