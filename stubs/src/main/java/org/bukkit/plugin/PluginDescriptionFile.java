package org.bukkit.plugin;
// Stand-in for Paper's PluginDescriptionFile.
public record PluginDescriptionFile(String getName, String getVersion) {}
