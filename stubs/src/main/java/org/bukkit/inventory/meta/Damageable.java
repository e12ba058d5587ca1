package org.bukkit.inventory.meta;
// Stand-in for Paper's Damageable.
public class Damageable extends ItemMeta {
    private int damage;
    private Integer maxDamage;
    public int getDamage() { return damage; }
    public void setDamage(int damage) { this.damage = damage; }
    public boolean hasMaxDamage() { return maxDamage != null; }
    /**
     * When no max is set, this unboxing throws NullPointerException, where Paper throws
     * IllegalStateException.
     */
    public int getMaxDamage() { return maxDamage; }
    public void setMaxDamage(Integer maxDamage) { this.maxDamage = maxDamage; }
    public Damageable clone() {
        Damageable copy = new Damageable();
        copy.data.putAll(data); copy.enchants.putAll(enchants); copy.modifiers.putAll(modifiers);
        copy.displayName = displayName; copy.fireResistant = fireResistant; copy.damage = damage; copy.maxDamage = maxDamage;
        return copy;
    }
}
