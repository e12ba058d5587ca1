package org.bukkit.inventory;
// Stand-in for Paper's PlayerInventory.
public class PlayerInventory {
    public ItemStack chestplate;
    public ItemStack getChestplate() { return chestplate; }
}
