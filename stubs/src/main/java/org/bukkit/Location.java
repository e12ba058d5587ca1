package org.bukkit;
// Stand-in for Paper's Location.
public class Location {}
