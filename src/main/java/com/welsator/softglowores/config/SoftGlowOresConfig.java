package com.welsator.softglowores.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fields of config/softglowores.json, read and written by Gson in this order.
 */
public final class SoftGlowOresConfig {
    public static final List<String> DEFAULT_ENABLED_BLOCKS = List.of(
        "minecraft:coal_ore", "minecraft:deepslate_coal_ore",
        "minecraft:iron_ore", "minecraft:deepslate_iron_ore",
        "minecraft:copper_ore", "minecraft:deepslate_copper_ore",
        "minecraft:gold_ore", "minecraft:deepslate_gold_ore",
        "minecraft:redstone_ore", "minecraft:deepslate_redstone_ore",
        "minecraft:emerald_ore", "minecraft:deepslate_emerald_ore",
        "minecraft:lapis_ore", "minecraft:deepslate_lapis_ore",
        "minecraft:diamond_ore", "minecraft:deepslate_diamond_ore",
        "minecraft:nether_gold_ore", "minecraft:nether_quartz_ore"
    );

    // No initializer: a file without it reads as 0, older than version 2, and gets migrated.
    public int configVersion;
    public boolean enabled = true;
    public int lightLevel = 7;
    public boolean preserveHigherVanillaLight = true;
    public boolean relightLoadedChunks = true;
    public List<String> enabledBlocks;

    public static SoftGlowOresConfig createDefault() {
        SoftGlowOresConfig config = new SoftGlowOresConfig();
        config.configVersion = 2;
        // Mutable, like a list that Gson reads.
        config.enabledBlocks = new ArrayList<>(DEFAULT_ENABLED_BLOCKS);
        return config;
    }

    // Block light runs from 0 to 15.
    public int clampedLightLevel() {
        return Math.max(0, Math.min(15, this.lightLevel));
    }

    /**
     * Trimmed, lower-cased ids in config order, blanks dropped; duplicates are left for
     * OreLightTargets to collapse.
     */
    public List<String> normalizedEnabledBlockIds() {
        List<String> blockIds = new ArrayList<>();
        for (String blockId : this.enabledBlocks) {
            if (blockId != null && !blockId.isBlank()) {
                blockIds.add(blockId.trim().toLowerCase(Locale.ROOT));
            }
        }
        return blockIds;
    }
}
