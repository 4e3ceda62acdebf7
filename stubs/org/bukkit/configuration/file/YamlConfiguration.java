// Stand-in for Bukkit's org.bukkit.configuration.file.YamlConfiguration, backed by SnakeYAML as Bukkit's is.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    /** A file that is not there yet loads as an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return file.exists() ? loadConfiguration(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) : new YamlConfiguration();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Reads the YAML and closes the reader. */
    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader in = reader) {
            Object root = new Yaml().load(in);
            if (root instanceof Map) {
                config.root = (Map<?, ?>) root;
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return config;
    }
}
