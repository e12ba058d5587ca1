package org.bukkit.configuration.file;
// Stand-in for Paper's YamlConfiguration.
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;
public class YamlConfiguration extends org.bukkit.configuration.ConfigurationSection {
    public YamlConfiguration(Map<String, Object> map) { super(map); }
    public static YamlConfiguration loadConfiguration(File file) {
        Map<String, Object> map = null;
        try { map = new Yaml().load(Files.readString(file.toPath())); } catch (IOException e) { }
        return new YamlConfiguration(map == null ? new LinkedHashMap<>() : map);
    }
    /**
     * Writes into the live map under the literal path, unlike Paper's separate defaults section.
     */
    public void addDefault(String path, Object value) { map.putIfAbsent(path, value); }
    public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }
    public void save(File file) throws IOException { file.getParentFile().mkdirs(); Files.writeString(file.toPath(), new Yaml().dump(map)); }
}
