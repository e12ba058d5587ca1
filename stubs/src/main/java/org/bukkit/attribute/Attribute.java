package org.bukkit.attribute;
// Stand-in for Paper's Attribute.
public enum Attribute { ARMOR, ARMOR_TOUGHNESS, KNOCKBACK_RESISTANCE }
