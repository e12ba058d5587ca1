package org.bukkit.inventory;
// Stand-in for Paper's EquipmentSlotGroup.
public enum EquipmentSlotGroup { CHEST }
