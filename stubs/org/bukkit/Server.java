// Stand-in for Bukkit's org.bukkit.Server: holds the plugin manager and the data folder of the plugin being loaded.
package org.bukkit;

import java.io.File;

import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    /** Set by the loader before it creates a plugin, as Bukkit's loader does. */
    public File nextDataFolder;

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
