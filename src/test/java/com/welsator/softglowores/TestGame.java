package com.welsator.softglowores;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

// The stand-in game as tests set it up, each test class with a game folder of its own.
public final class TestGame {
    private TestGame() {
    }

    // Points the stand-in FabricLoader at the folder.
    public static Path configPath(Path gameDir) throws IOException {
        System.setProperty("fabric.gameDir", gameDir.toString());
        return Files.createDirectories(gameDir.resolve("config")).resolve("softglowores.json");
    }

    public static void startWithConfig(Path gameDir, String json) throws IOException {
        Files.writeString(configPath(gameDir), json);
        new SoftGlowOresMod().onInitialize();
        new SoftGlowOresClient().onInitializeClient();
    }

    public static BlockState state(String blockId, int index) {
        return BuiltInRegistries.BLOCK.getValue(Identifier.tryParse("minecraft:" + blockId))
            .getStateDefinition().getPossibleStates().get(index);
    }

    // The states placed at x = 0, 1 and so on.
    public static LevelChunk chunk(BlockState... states) {
        LevelChunk chunk = new LevelChunk();
        for (int x = 0; x < states.length; x++) {
            chunk.setBlockState(new BlockPos(x, 0, 0), states[x]);
        }
        return chunk;
    }

    // Loads the chunk on a server and a client level; returns the x of each position checked.
    public static Set<Integer> checkedOnLoad(LevelChunk chunk) {
        ServerLevel serverLevel = new ServerLevel();
        ClientLevel clientLevel = new ClientLevel();
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(serverLevel, chunk, false);
        ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(clientLevel, chunk);
        Set<Integer> checked = new HashSet<>();
        serverLevel.getLightEngine().queuedChecks().forEach(pos -> checked.add(pos.x()));
        clientLevel.getLightEngine().queuedChecks().forEach(pos -> checked.add(pos.x()));
        return checked;
    }
}
