/*
 * With relightLoadedChunks off, the listed coal ore still gets the default light 7, but loading a
 * chunk on server and client queues no light check. The id has no namespace and still resolves to
 * the minecraft block.
 */
package com.welsator.softglowores;

import static com.welsator.softglowores.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RelightOffTest {
    @Test
    void relightOffChecksNoLoadedChunk(@TempDir Path gameDir) throws Exception {
        startWithConfig(gameDir, "{\"configVersion\": 2, \"relightLoadedChunks\": false, \"enabledBlocks\": [\"coal_ore\"]}");
        assertEquals(7, state("coal_ore", 0).getLightEmission());
        assertTrue(checkedOnLoad(chunk(state("coal_ore", 0))).isEmpty());
    }
}
