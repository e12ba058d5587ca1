package org.bukkit;
// Stand-in for Paper's Particle.
public enum Particle { CLOUD, CRIT, WAX_ON, END_ROD, FLAME }
