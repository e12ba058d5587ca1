package org.bukkit;
// Stand-in for Paper's Sound.
public enum Sound { ENTITY_ITEM_BREAK }
