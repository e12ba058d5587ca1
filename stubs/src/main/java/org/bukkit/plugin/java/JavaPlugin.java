package org.bukkit.plugin.java;
// Stand-in for Paper's JavaPlugin.
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.*;
public abstract class JavaPlugin implements Plugin {
    public final Map<String, Command> commands = new HashMap<>();
    public PluginDescriptionFile description;
    public File dataFolder;
    private YamlConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return description.getName(); }
    public PluginDescriptionFile getDescription() { return description; }
    public File getDataFolder() { return dataFolder; }
    /**
     * Always true here, even before onEnable.
     */
    public boolean isEnabled() { return true; }
    public Logger getLogger() { return Logger.getLogger(getName()); }
    public Command getCommand(String name) { return commands.get(name); }
    public YamlConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    /**
     * Unlike Paper, the jar's config.yml is not set as defaults, so missing keys read as absent.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        dataFolder.mkdirs();
        try { Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
