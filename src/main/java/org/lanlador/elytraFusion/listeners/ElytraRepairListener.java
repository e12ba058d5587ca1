/*
 * Lets an anvil repair an infused elytra with the material of its tier. When slot 0 holds an
 * elytra whose infusion_type tag maps to a repair material and slot 1 holds that material, it
 * builds a repaired copy and sets it as the anvil result with a fixed level cost. The
 * repairMaterials map ties each tag value to its item; chainmail and iron both use iron ingots.
 */
package org.lanlador.elytraFusion.listeners;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.view.AnvilView;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public class ElytraRepairListener implements Listener {
    private final NamespacedKey infusionKey;
    private final Plugin plugin;

    public ElytraRepairListener(Plugin plugin) {
        this.plugin = plugin;
        this.infusionKey = new NamespacedKey(plugin, "infusion_type");
    }

    private final Map<String, Material> repairMaterials = Map.of(
            "leather", Material.LEATHER,
            "chainmail", Material.IRON_INGOT,
            "golden", Material.GOLD_INGOT,
            "iron", Material.IRON_INGOT,
            "diamond", Material.DIAMOND,
            "netherite", Material.NETHERITE_INGOT
    );

    @EventHandler
    public void onAnvilRepair(PrepareAnvilEvent event) {
        ItemStack elytra = event.getInventory().getItem(0);
        ItemStack repairItem = event.getInventory().getItem(1);

        // 1. Basic validation
        if (elytra == null || repairItem == null) return;
        if (elytra.getType() != Material.ELYTRA) return;

        ItemMeta meta = elytra.getItemMeta();
        if (meta == null) return;

        // 2. Check if it's an Infused Elytra
        String materialKey = meta.getPersistentDataContainer().get(infusionKey, PersistentDataType.STRING);
        // Tag values missing from repairMaterials leave the anvil untouched, even if the config
        // defines that tier.
        if (materialKey == null || !repairMaterials.containsKey(materialKey)) return;

        // 3. Ensure the correct repair material is being used
        Material requiredMaterial = repairMaterials.get(materialKey);
        if (repairItem.getType() != requiredMaterial) return;

        // 4. Perform the repair calculation
        Damageable damageable = (Damageable) elytra.getItemMeta();
        if (damageable == null || damageable.getDamage() == 0) return;

        ItemStack result = elytra.clone();
        Damageable resultMeta = (Damageable) result.getItemMeta();

        // Settings for repair amount (e.g., 25% of max durability per material)
        int maxDur = resultMeta.hasMaxDamage() ? resultMeta.getMaxDamage() : 432;
        int repairAmount = maxDur / 4;
        // Ceiling division uses only as many items as needed: with a max of 432, repairAmount is
        // 108, and damage 200 needs (200 + 107) / 108 = 2 items even if 5 are supplied.
        int itemsUsed = Math.min(repairItem.getAmount(), (resultMeta.getDamage() + repairAmount - 1) / repairAmount);

        // Clamped at zero so the last item cannot push damage below zero.
        int newDamage = Math.max(0, resultMeta.getDamage() - (repairAmount * itemsUsed));
        resultMeta.setDamage(newDamage);

        result.setItemMeta(resultMeta);
        event.setResult(result);

        // 5. Set repair cost to 2
        if (event.getView() instanceof AnvilView view) {
            view.setRepairCost(2);
            // Consumes exactly the items counted above rather than the whole stack in slot 1.
            view.setRepairItemCountCost(itemsUsed);
        }
    }

}
