/*
 * Adjusts the smithing result when an elytra is combined with a chestplate. It copies enchantments
 * from both inputs onto a clone of the recipe result and carries over the elytra's current damage,
 * so the upgrade neither strips enchantments nor repairs the item.
 */
package org.lanlador.elytraFusion.listeners;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class SmithingListener implements Listener {
    @EventHandler
    public void onPrepareSmithing(PrepareSmithingEvent event) {

        ItemStack elytra = event.getInventory().getInputEquipment();

        ItemStack chestplate = event.getInventory().getInputMineral();

        if (elytra == null || chestplate == null) return;

        // Any material whose name ends in _CHESTPLATE passes this check.
        if (elytra.getType() != Material.ELYTRA || !chestplate.getType().toString().endsWith("_CHESTPLATE")) return;

        ItemStack result = event.getResult();

        if (result == null || result.getType() != Material.ELYTRA) return;

        result = result.clone();

        elytra.getEnchantments().forEach(result::addUnsafeEnchantment);

        // Chestplate enchantments are added second, so where both inputs carry the same
        // enchantment, the chestplate's level replaces the elytra's.
        chestplate.getEnchantments().forEach(result::addUnsafeEnchantment);

        ItemMeta resultMeta = result.getItemMeta();
        ItemMeta elytraMeta = elytra.getItemMeta();
        if (resultMeta instanceof Damageable rDam && elytraMeta instanceof Damageable eDam) {
            rDam.setDamage(eDam.getDamage());
            result.setItemMeta(resultMeta);
        }

        event.setResult(result);
    }
}
