/*
 * Reports anonymous usage statistics through bStats. The one-argument constructor creates a
 * Metrics instance and registers five charts. Their suppliers read the plugin config or scan
 * online players each time bStats collects data. The three-argument constructor only stores the
 * values it is given and registers no charts.
 */
package org.lanlador.elytraFusion;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bstats.bukkit.Metrics;
import org.bstats.charts.SimplePie;
import org.bstats.charts.SingleLineChart;

public class ElytraBStat {
    private final Plugin plugin;
    private final int pluginId;
    private final Metrics metrics;

    public ElytraBStat(Plugin plugin) {
        this.plugin = plugin;
        // The fixed id is passed to Metrics on the next line, and Metrics must exist before
        // initializeCharts runs because every chart is added to it.
        this.pluginId = 29857;
        this.metrics = new Metrics(plugin, pluginId);

        initializeCharts();
    }

    private void initializeCharts() {
        // Particle configured for the netherite tier
        metrics.addCustomChart(new SimplePie("preferred_particles", () ->
                plugin.getConfig().getString("materials.netherite.particle", "FLAME")
        ));

        // Armor Tier
        metrics.addCustomChart(new SimplePie("highest_armor_tier", () -> {
            // Only the presence of a key is checked, so a config with a netherite section reports
            // Netherite even if diamond is also present; the section's contents are never read.
            if (plugin.getConfig().contains("materials.netherite")) return "Netherite";
            if (plugin.getConfig().contains("materials.diamond")) return "Diamond";
            return "Lower Tiers";
        }));

        // Fire Resistance
        metrics.addCustomChart(new SimplePie("netherite_fire_res_enabled", () -> {
            boolean enabled = plugin.getConfig().getBoolean("materials.netherite.fire_resistant", true);
            return enabled ? "Enabled" : "Disabled";
        }));

        // Active Infused Elytras
        metrics.addCustomChart(new SingleLineChart("infused_elytras_in_use", () -> {
            int count = 0;
            for (Player player : Bukkit.getOnlinePlayers()) {
                ItemStack chest = player.getInventory().getChestplate();
                // Check if wearing Elytra AND if the name contains "Infused"
                if (chest != null && chest.getType() == Material.ELYTRA) {
                    // A player counts only when the worn elytra's display name contains the
                    // literal text Infused; the infusion_type tag is not consulted, so a renamed
                    // infused elytra is not counted.
                    if (chest.getItemMeta() != null && chest.getItemMeta().getDisplayName().contains("Infused")) {
                        count++;
                    }
                }
            }
            return count;
        }));

        // Always reports "True"
        metrics.addCustomChart(new SimplePie("particles_enabled_globally", () -> "True"));
    }

    public ElytraBStat(Plugin plugin, int pluginId, Metrics metrics) {
        this.plugin = plugin;
        this.pluginId = pluginId;
        this.metrics = metrics;
    }
}
