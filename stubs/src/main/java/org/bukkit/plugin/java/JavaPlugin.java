// Stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class JavaPlugin {
    /**
     * Returns the Bukkit stub's static field, not a server set when the plugin loads.
     */
    public Server getServer() { return Bukkit.server; }
    public void onEnable() {}
}
