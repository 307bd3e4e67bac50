/*
 * Drives OreLightApplier and OreLightTargets with a default config whose block list is swapped
 * out. The tests check how ids are resolved, when light is set, and which states the relight
 * predicate passes.
 */
package com.welsator.softglowores.lighting;

import static com.welsator.softglowores.TestGame.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welsator.softglowores.config.SoftGlowOresConfig;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class OreLightRulesTest {
    /**
     * List.of is immutable, which is enough here because normalizedEnabledBlockIds only reads the
     * list.
     */
    private static SoftGlowOresConfig config(String... blockIds) {
        SoftGlowOresConfig config = SoftGlowOresConfig.createDefault();
        config.enabledBlocks = List.of(blockIds);
        return config;
    }

    @Test
    void withoutPreservationLitRedstoneTakesTheConfiguredLevel() {
        SoftGlowOresConfig config = config("redstone_ore");
        config.preserveHigherVanillaLight = false;
        OreLightApplier.apply(config);
        // With preservation off, lit redstone drops from 9 to the configured 7.
        assertEquals(7, state("redstone_ore", 1).getLightEmission());
    }

    @Test
    void resolvesLooseIdsAndSkipsInvalidOnes() {
        // The first id is trimmed and lower-cased to minecraft:coal_ore. The blank id is dropped
        // without being reported. glow_rock parses but names no block, and bad id! fails to parse.
        // Both are reported as written, in config order.
        OreLightTargets targets = OreLightApplier.apply(config(" Minecraft:Coal_Ore ", " ", "glow_rock", "bad id!"));
        assertEquals(Set.of(state("coal_ore", 0).getBlock()), targets.blocks());
        assertEquals(List.of("glow_rock", "bad id!"), targets.invalidBlockIds());
        assertEquals(7, state("coal_ore", 0).getLightEmission());
    }

    @Test
    void disabledConfigChangesNothing() {
        SoftGlowOresConfig config = config("diamond_ore");
        config.enabled = false;
        // When disabled, nothing is resolved and diamond ore keeps the 0 it has in the test
        // registry.
        assertTrue(OreLightApplier.apply(config).blocks().isEmpty());
        assertEquals(0, state("diamond_ore", 0).getLightEmission());
    }

    @Test
    void relightPredicatePassesOnlyTargetStatesThatEmitLight() {
        // resolve builds the targets without applying any light.
        var predicate = OreLightTargets.resolve(config("deepslate_redstone_ore")).relightPredicate();
        assertTrue(predicate.test(state("deepslate_redstone_ore", 1)));
        assertFalse(predicate.test(state("deepslate_redstone_ore", 0)));
        // Redstone ore emits light but is not a target, so the predicate rejects it.
        assertFalse(predicate.test(state("redstone_ore", 1)));
    }
}
