package org.bukkit.scheduler;
// Stand-in for Paper's BukkitRunnable.
public abstract class BukkitRunnable implements Runnable {
    /**
     * No already-scheduled check, unlike Paper.
     */
    public BukkitTask runTaskTimer(org.bukkit.plugin.Plugin plugin, long delay, long period) { return org.bukkit.Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period); }
}
