package org.bukkit.plugin;
// Stand-in for Paper's Plugin.
import java.io.File;
import org.bukkit.configuration.file.YamlConfiguration;
public interface Plugin {
    String getName();
    YamlConfiguration getConfig();
    File getDataFolder();
    boolean isEnabled();
}
