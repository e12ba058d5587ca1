/*
 * Repeating task that finds online players gliding with an elytra in the chest slot and reads the
 * infusion type from the item's persistent data. It then spawns the particle named at
 * materials.<type>.particle at that player's location. Elytras without an infusion tag are
 * skipped.
 */
package org.lanlador.elytraFusion.tasks;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;
import org.lanlador.elytraFusion.ElytraFusion;

public class ElytraParticleTask extends BukkitRunnable {
    private final ElytraFusion plugin;
    private final NamespacedKey infusionKey;

    public ElytraParticleTask(ElytraFusion plugin) {
        this.plugin = plugin;
        this.infusionKey = new NamespacedKey(plugin, "infusion_type");
    }

    @Override
    public void run() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            ItemStack chest = player.getInventory().getChestplate();
            if (!player.isGliding() || chest == null || chest.getType() != Material.ELYTRA) continue;

            String type = chest.getItemMeta().getPersistentDataContainer().get(infusionKey, PersistentDataType.STRING);
            if (type == null) continue;

            String particle = plugin.getConfig().getString("materials." + type + ".particle");
            for (Particle value : Particle.values()) {
                // Names are matched case-insensitively, so flame and FLAME both work; a missing or
                // unknown name matches no constant and spawns nothing.
                if (value.name().equalsIgnoreCase(particle)) player.getWorld().spawnParticle(value, player.getLocation(), 3);
            }
        }
    }
}
