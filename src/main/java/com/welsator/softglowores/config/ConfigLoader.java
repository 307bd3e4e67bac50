/*
 * Reads softglowores.json from the loader's config directory, writes defaults when the file is
 * absent, and returns a sanitized config. Directory creation failure, an empty file and read or
 * parse errors all fall back to sanitized defaults. A loaded file is written back only when
 * sanitizing changed its version or light level, or filled in a missing block list.
 */
package com.welsator.softglowores.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welsator.softglowores.SoftGlowOresMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigLoader {
    private static final Gson GSON = new GsonBuilder()
        .disableHtmlEscaping()
        .setPrettyPrinting()
        .create();

    private ConfigLoader() {
    }

    public static SoftGlowOresConfig load() {
        Path configPath = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("softglowores.json");
        SoftGlowOresConfig defaultConfig = SoftGlowOresConfig.createDefault();

        try {
            Files.createDirectories(configPath.getParent());
        } catch (IOException exception) {
            SoftGlowOresMod.LOGGER.error("Failed to create config directory for {}.", configPath, exception);
            // Without a directory the file cannot be written, so the defaults are only returned,
            // not saved.
            return sanitize(defaultConfig);
        }

        if (Files.notExists(configPath)) {
            // The default object is written before sanitize runs on it, so the file holds the
            // values exactly as createDefault produced them.
            writeDefaultConfig(configPath, defaultConfig);
            return sanitize(defaultConfig);
        }

        try (Reader reader = Files.newBufferedReader(configPath, StandardCharsets.UTF_8)) {
            SoftGlowOresConfig loadedConfig = GSON.fromJson(reader, SoftGlowOresConfig.class);
            if (loadedConfig == null) {
                // Gson returns null when the reader holds no JSON content, which is why an empty
                // file lands here.
                SoftGlowOresMod.LOGGER.warn("Config file {} was empty. Falling back to defaults.", configPath);
                return sanitize(defaultConfig);
            }

            // These values are captured before sanitize, because sanitize mutates the same object
            // in place; comparing afterwards against that object would otherwise find no
            // difference.
            int originalConfigVersion = loadedConfig.configVersion;
            int originalLightLevel = loadedConfig.lightLevel;
            boolean originalBlocksMissing = loadedConfig.enabledBlocks == null || loadedConfig.enabledBlocks.isEmpty();

            SoftGlowOresConfig sanitizedConfig = sanitize(loadedConfig);
            // For example, a version 1 file is migrated to version 2 by sanitize, so the version
            // differs and the file is written back.
            if (needsRewrite(originalConfigVersion, originalLightLevel, originalBlocksMissing, sanitizedConfig)) {
                writeConfig(configPath, sanitizedConfig, "Updated config file {} to the latest defaults.");
            }
            return sanitizedConfig;
        } catch (Exception exception) {
            SoftGlowOresMod.LOGGER.error("Failed to read {}. Falling back to defaults.", configPath, exception);
            return sanitize(defaultConfig);
        }
    }

    /**
     * Mutates and returns the same instance, so callers and needsRewrite see the changes on the
     * object they passed in.
     */
    private static SoftGlowOresConfig sanitize(SoftGlowOresConfig config) {
        // Migrate configs from before version 2.
        if (config.configVersion < 2) {
            // Only a value of exactly 6 is raised to 7; any other old value is kept and just
            // stamped with version 2.
            if (config.lightLevel == 6) {
                config.lightLevel = 7;
            }
            config.configVersion = 2;
        }

        if (config.enabledBlocks == null || config.enabledBlocks.isEmpty()) {
            // A new ArrayList copy, so the config holds its own list rather than the default
            // constant itself.
            config.enabledBlocks = new ArrayList<>(SoftGlowOresConfig.DEFAULT_ENABLED_BLOCKS);
        }

        // When the clamped value differs, the stored level is overwritten, which also makes
        // needsRewrite persist the clamped level to disk.
        int clampedLightLevel = config.clampedLightLevel();
        if (clampedLightLevel != config.lightLevel) {
            SoftGlowOresMod.LOGGER.warn(
                "Configured light level {} is out of range. Clamping to {}.",
                config.lightLevel,
                clampedLightLevel
            );
            config.lightLevel = clampedLightLevel;
        }

        return config;
    }

    private static void writeDefaultConfig(Path configPath, SoftGlowOresConfig defaultConfig) {
        writeConfig(configPath, defaultConfig, "Wrote default config to {}.");
    }

    /**
     * Overwrites the file; an IOException is only logged, so callers keep using the in-memory
     * config.
     */
    private static void writeConfig(Path configPath, SoftGlowOresConfig config, String successMessage) {
        try (Writer writer = Files.newBufferedWriter(configPath, StandardCharsets.UTF_8)) {
            GSON.toJson(config, writer);
            SoftGlowOresMod.LOGGER.info(successMessage, configPath);
        } catch (IOException exception) {
            SoftGlowOresMod.LOGGER.error("Failed to write config to {}.", configPath, exception);
        }
    }

    /**
     * originalBlocksMissing is used as is because sanitize always fills a missing list; version
     * and level are compared against their sanitized values.
     */
    private static boolean needsRewrite(
        int originalConfigVersion,
        int originalLightLevel,
        boolean originalBlocksMissing,
        SoftGlowOresConfig sanitizedConfig
    ) {
        return originalConfigVersion != sanitizedConfig.configVersion
            || originalLightLevel != sanitizedConfig.lightLevel
            || originalBlocksMissing;
    }
}
