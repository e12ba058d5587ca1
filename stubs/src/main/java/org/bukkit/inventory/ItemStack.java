package org.bukkit.inventory;
// Stand-in for Paper's ItemStack.
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;
public class ItemStack {
    private final Material type;
    private final int amount;
    private Damageable meta = new Damageable();
    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    /**
     * Returns the live meta, so edits apply without setItemMeta; Paper hands out a copy.
     */
    public Damageable getItemMeta() { return meta; }
    public boolean setItemMeta(ItemMeta meta) { this.meta = (Damageable) meta; return true; }
    public Map<Enchantment, Integer> getEnchantments() { return meta.enchants; }
    public void addUnsafeEnchantment(Enchantment enchantment, int level) { meta.enchants.put(enchantment, level); }
    @Override public ItemStack clone() { ItemStack copy = new ItemStack(type, amount); copy.meta = meta.clone(); return copy; }
}
