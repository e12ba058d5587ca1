package org.bukkit.scheduler;
// Stand-in for Paper's BukkitScheduler.
import org.bukkit.plugin.Plugin;
public interface BukkitScheduler {
    BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task);
    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
