package org.bukkit.inventory;
// Stand-in for Paper's AnvilInventory.
public record AnvilInventory(ItemStack... items) {
    public ItemStack getItem(int index) { return items[index]; }
}
