/*
 * Gives access to one named YAML file of the plugin. getConfig reads it once and caches it, and
 * saveDefaultConfig copies the jar's packed file into the data folder only when none exists there
 * yet.
 */
package ec.KohakuSaintCrown.ElementalCreepers.utils;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigAccessor {

    private final JavaPlugin plugin;
    private final String fileName;
    private final File configFile;
    private FileConfiguration fileConfiguration;

    public ConfigAccessor(JavaPlugin plugin, String fileName) {
        this.plugin = plugin;
        this.fileName = fileName;
        this.configFile = new File(plugin.getDataFolder(), fileName);
    }

    // The file in the data folder, with the jar's own copy as its defaults
    public FileConfiguration getConfig() {
        // Loaded on the first call only; later calls return the cached object, so changes made to
        // the file after that are not seen.
        if (fileConfiguration == null) {
            fileConfiguration = YamlConfiguration.loadConfiguration(configFile);
            fileConfiguration.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource(fileName), StandardCharsets.UTF_8)));
        }
        return fileConfiguration;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            plugin.saveResource(fileName, false);
        }
    }
}
