// Stand-in for the game's block registry: stone and the vanilla ores, with their light emission.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>();

    static {
        register("stone", new Block(0));
        for (String ore : List.of("coal", "iron", "copper", "gold", "emerald", "lapis", "diamond")) {
            register(ore + "_ore", new Block(0));
            register("deepslate_" + ore + "_ore", new Block(0));
        }
        // Unlit and lit, as in the game.
        register("redstone_ore", new Block(0, 9));
        register("deepslate_redstone_ore", new Block(0, 9));
        register("nether_gold_ore", new Block(0));
        register("nether_quartz_ore", new Block(0));
    }

    private BuiltInRegistries() {
    }

    private static void register(String path, Block block) {
        BLOCK.put(Identifier.tryParse(path), block);
    }
}
