// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration: dotted paths into nested maps, with defaults.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
    Map<?, ?> root = new LinkedHashMap<>();
    private FileConfiguration defaults;
    /**
     * copyDefaults is stored but never read; Bukkit copies defaults into the saved file.
     */
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    /** The value at a dotted path; one missing from this file comes from the defaults. */
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<?> getList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<?>) value : null;
    }
}
