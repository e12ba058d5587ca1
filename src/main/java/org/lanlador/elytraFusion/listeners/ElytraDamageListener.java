/*
 * Wears down infused elytras when their wearer takes damage. Each qualifying hit on a player
 * wearing an elytra tagged with the plugin's infusion_type key may add one point of damage, with
 * the chance scaled by Unbreaking. The hit that reaches max damage plays a break sound and shows a
 * configured action-bar message. Elytras without the tag are left to vanilla handling.
 */
package org.lanlador.elytraFusion.listeners;

import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public class ElytraDamageListener implements Listener {
    private final NamespacedKey infusionKey;
    private final Plugin plugin;

    public ElytraDamageListener(Plugin plugin) {
        this.plugin = plugin;
        this.infusionKey = new NamespacedKey(plugin, "infusion_type");
    }

    @EventHandler
    public void onPlayerDamage(EntityDamageEvent event) {
        // 1. Basic validation
        if (!(event.getEntity() instanceof Player player)) return;
        // Drowning, starvation, suffocation and freezing never wear the elytra down.
        if (isEnvironmentalDamage(event.getCause())) return;

        ItemStack chest = player.getInventory().getChestplate();
        if (chest == null || chest.getType() != Material.ELYTRA) return;

        ItemMeta meta = chest.getItemMeta();
        if (meta == null) return;

        // 2. Check Identity
        if (!meta.getPersistentDataContainer().has(infusionKey, PersistentDataType.STRING)) return;

        if (!(meta instanceof Damageable damageable)) return;

        int currentDamage = damageable.getDamage();
        int maxDamage = damageable.getMaxDamage();

        // 3. STOP IF BROKEN
        // If the Elytra is already broken (damage >= max),
        // we return early so it doesn't take ANY more damage.
        if (currentDamage >= maxDamage) return;

        // 4. Unbreaking Logic
        int unbLevel = meta.getEnchantLevel(Enchantment.UNBREAKING);
        // With Unbreaking 0 the chance is 0.6 + 0.4/1 = 1.0, so every hit counts; with level 3 it
        // is 0.6 + 0.4/4 = 0.7, so about 70% of hits count.
        double chance = 0.6 + (0.4 / (unbLevel + 1.0));

        if (Math.random() < chance) {
            int newDamage = currentDamage + 1;
            damageable.setDamage(newDamage);
            // getItemMeta returns a copy, so the new damage only reaches the worn item once the
            // meta is written back to the stack.
            chest.setItemMeta(damageable);

            // If this hit is the one that breaks it, trigger the effect
            if (newDamage >= maxDamage) {
                triggerBreakEffect(player);
            }
        }
    }

    private void triggerBreakEffect(Player player) {
        // Get message from config
        String msg = plugin.getConfig().getString("messages.broken");
        if (msg != null && !msg.isEmpty()) {
            // The message uses legacy ampersand colour codes such as &c; a missing or empty key
            // skips the action bar, but the sound still plays.
            player.sendActionBar(LegacyComponentSerializer.legacyAmpersand().deserialize(msg));
        }
        player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
    }

    private boolean isEnvironmentalDamage(EntityDamageEvent.DamageCause cause) {
        return cause == EntityDamageEvent.DamageCause.DROWNING ||
                cause == EntityDamageEvent.DamageCause.STARVATION ||
                cause == EntityDamageEvent.DamageCause.SUFFOCATION ||
                cause == EntityDamageEvent.DamageCause.FREEZE;
    }

}
