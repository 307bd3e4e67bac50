/*
 * Raises the light emission of each state of each resolved target block by writing it directly
 * through a mixin accessor, then logs how many blocks and states changed. When the config is
 * disabled, nothing is resolved or changed and empty targets are returned.
 */
package com.welsator.softglowores.lighting;

import com.welsator.softglowores.SoftGlowOresMod;
import com.welsator.softglowores.config.SoftGlowOresConfig;
import com.welsator.softglowores.mixin.AbstractBlockStateAccessor;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class OreLightApplier {
    private OreLightApplier() {
    }

    public static OreLightTargets apply(SoftGlowOresConfig config) {
        if (!config.enabled) {
            SoftGlowOresMod.LOGGER.info("Soft Glow Ores is disabled in the config.");
            return OreLightTargets.empty();
        }

        OreLightTargets targets = OreLightTargets.resolve(config);
        int configuredLightLevel = config.clampedLightLevel();
        int changedBlocks = 0;
        int changedStates = 0;

        for (Block block : targets.blocks()) {
            boolean changedAnyState = false;

            for (BlockState state : block.getStateDefinition().getPossibleStates()) {
                int currentLuminance = state.getLightEmission();
                // With preserveHigherVanillaLight, a brighter state keeps its light: vanilla 9
                // against configured 7 stays 9, while 0 becomes 7. Without it, every state is set
                // to the configured level, which can also lower light.
                int targetLuminance = config.preserveHigherVanillaLight
                    ? Math.max(currentLuminance, configuredLightLevel)
                    : configuredLightLevel;
                // Unchanged states are skipped so the counts reflect only real edits.
                if (targetLuminance == currentLuminance) {
                    continue;
                }

                ((AbstractBlockStateAccessor) state).softglowores$setLuminance(targetLuminance);
                changedStates++;
                changedAnyState = true;
            }

            // A block counts once if any of its states changed.
            if (changedAnyState) {
                changedBlocks++;
            }
        }

        if (!targets.invalidBlockIds().isEmpty()) {
            SoftGlowOresMod.LOGGER.warn(
                "Ignored {} invalid block ids in config: {}",
                targets.invalidBlockIds().size(),
                targets.invalidBlockIds()
            );
        }

        SoftGlowOresMod.LOGGER.info(
            "Applied soft ore lighting to {} blocks ({} states) with light level {}.",
            changedBlocks,
            changedStates,
            configuredLightLevel
        );
        // Returned even when no state changed, so the runtime still holds the resolved blocks and
        // the invalid ids.
        return targets;
    }
}
