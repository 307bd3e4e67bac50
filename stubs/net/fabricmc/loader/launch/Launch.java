// Stand-in for the host's launch: reads fabric.mod.json, starts the mod's entrypoints as a client
// start does, loads one chunk holding every state of the block ids given, and prints each state.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public final class Launch {
    private Launch() {
    }

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            Launch.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)
        ).getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry must be a plain class-name string, and both the main and client lists must be
        // present. Fabric Loader also accepts entries given as objects with an adapter and a
        // value.
        for (JsonElement className : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(className)).onInitialize();
        }
        for (JsonElement className : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(className)).onInitializeClient();
        }

        // The block id of each placed state, by its x.
        List<String> placedIds = new ArrayList<>();
        LevelChunk chunk = new LevelChunk();
        for (String blockId : args) {
            Identifier id = Identifier.tryParse(blockId);
            for (BlockState state : BuiltInRegistries.BLOCK.getValue(id).getStateDefinition().getPossibleStates()) {
                chunk.setBlockState(new BlockPos(placedIds.size(), 64, 0), state);
                placedIds.add(blockId);
            }
        }

        ServerLevel serverLevel = new ServerLevel();
        ClientLevel clientLevel = new ClientLevel();
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(serverLevel, chunk, false);
        ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(clientLevel, chunk);
        chunk.findBlocks(state -> true, (pos, state) -> System.out.printf(
            "%s at %d %d %d: light %d, server check %s, client check %s%n",
            placedIds.get(pos.x()), pos.x(), pos.y(), pos.z(), state.getLightEmission(),
            serverLevel.getLightEngine().queuedChecks().contains(pos),
            clientLevel.getLightEngine().queuedChecks().contains(pos)
        ));
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
