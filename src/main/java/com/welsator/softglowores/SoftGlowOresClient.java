/*
 * Client entry point: runs the shared one-time setup first, because the client relighter reads the
 * config and targets it produces.
 */
package com.welsator.softglowores;

import com.welsator.softglowores.lighting.OreLightClientRelighter;

import net.fabricmc.api.ClientModInitializer;

public final class SoftGlowOresClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SoftGlowOresRuntime.initializeCommon();
        OreLightClientRelighter.register();
    }
}
