/*
 * Turns the config's normalized block ids into registered blocks and collects ids that fail to
 * parse or are not registered, storing both as unmodifiable collections. The runtime shares this
 * record, and both chunk relighters use its relight predicate to pick the blocks to recheck.
 */
package com.welsator.softglowores.lighting;

import com.welsator.softglowores.config.SoftGlowOresConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record OreLightTargets(Set<Block> blocks, List<String> invalidBlockIds) {
    public static OreLightTargets empty() {
        return new OreLightTargets(Set.of(), List.of());
    }

    public static OreLightTargets resolve(SoftGlowOresConfig config) {
        // The set drops duplicate ids that name the same block; Set.copyOf later gives up the
        // insertion order.
        Set<Block> resolvedBlocks = new LinkedHashSet<>();
        List<String> invalidIds = new ArrayList<>();

        for (String rawBlockId : config.normalizedEnabledBlockIds()) {
            Identifier blockId = Identifier.tryParse(rawBlockId);
            if (blockId == null || !BuiltInRegistries.BLOCK.containsKey(blockId)) {
                invalidIds.add(rawBlockId);
                continue;
            }

            resolvedBlocks.add(BuiltInRegistries.BLOCK.getValue(blockId));
        }

        return new OreLightTargets(Set.copyOf(resolvedBlocks), List.copyOf(invalidIds));
    }

    public Predicate<BlockState> relightPredicate() {
        // Requires light above 0, so target states set to 0 are never rechecked; with level 0 and
        // no preserve, no state matches at all.
        return state -> this.blocks.contains(state.getBlock()) && state.getLightEmission() > 0;
    }
}
