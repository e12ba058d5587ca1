package org.bukkit.inventory;
// Stand-in for Paper's SmithingInventory.
public record SmithingInventory(ItemStack getInputEquipment, ItemStack getInputMineral) {}
