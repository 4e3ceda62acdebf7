// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfigurationOptions.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private boolean copyDefaults;

    /**
     * Here the flag is only stored; in Bukkit, setting it copies the defaults into the
     * configuration.
     */
    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
