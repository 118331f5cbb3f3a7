// Stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long delay, period;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.delay = delay;
        this.period = period;
        Bukkit.server.tasks.add(this);
    }

    /**
     * An unscheduled task is silently ignored here, whereas Bukkit throws IllegalStateException.
     */
    public void cancel() { Bukkit.server.tasks.remove(this); }
}
