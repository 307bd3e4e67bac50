/*
 * Holds the process-wide config and resolved ore targets, loading and applying them on the first
 * initializeCommon call. Before that call, readers see default config values and empty targets.
 */
package com.welsator.softglowores;

import com.welsator.softglowores.config.ConfigLoader;
import com.welsator.softglowores.config.SoftGlowOresConfig;
import com.welsator.softglowores.lighting.OreLightApplier;
import com.welsator.softglowores.lighting.OreLightTargets;

public final class SoftGlowOresRuntime {
    private static boolean initialized;
    private static SoftGlowOresConfig config = SoftGlowOresConfig.createDefault();
    private static OreLightTargets targets = OreLightTargets.empty();

    private SoftGlowOresRuntime() {
    }

    /**
     * Synchronized and guarded by the flag because both the client and common entry points call
     * it; a second call returns without reloading or reapplying light emission.
     */
    public static synchronized void initializeCommon() {
        if (initialized) {
            return;
        }

        config = ConfigLoader.load();
        targets = OreLightApplier.apply(config);
        initialized = true;
    }

    public static SoftGlowOresConfig config() {
        return config;
    }

    public static OreLightTargets targets() {
        return targets;
    }
}
