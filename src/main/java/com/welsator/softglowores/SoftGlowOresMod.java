/*
 * Common entry point: runs the shared one-time setup, then registers server chunk-load relighting,
 * which depends on the config and targets that setup produces.
 */
package com.welsator.softglowores;

import com.welsator.softglowores.lighting.OreLightRelighter;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SoftGlowOresMod implements ModInitializer {
    public static final String MOD_ID = "softglowores";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        SoftGlowOresRuntime.initializeCommon();
        OreLightRelighter.register();
    }
}
