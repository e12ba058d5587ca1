package org.bukkit;
// Stand-in for Paper's Material.
public enum Material {
    ELYTRA, NETHERITE_UPGRADE_SMITHING_TEMPLATE, LEATHER_CHESTPLATE, CHAINMAIL_CHESTPLATE, GOLDEN_CHESTPLATE,
    IRON_CHESTPLATE, DIAMOND_CHESTPLATE, NETHERITE_CHESTPLATE, LEATHER, IRON_INGOT, GOLD_INGOT, DIAMOND, NETHERITE_INGOT;
    public static Material matchMaterial(String name) {
        // Only uppercases; Paper also normalises spaces.
        try { return valueOf(name.toUpperCase()); } catch (IllegalArgumentException e) { return null; }
    }
}
