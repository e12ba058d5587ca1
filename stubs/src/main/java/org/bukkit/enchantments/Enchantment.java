package org.bukkit.enchantments;
// Stand-in for Paper's Enchantment.
public enum Enchantment { UNBREAKING, MENDING, PROTECTION }
