package org.bukkit.configuration;
// Stand-in for Paper's ConfigurationSection.
import java.util.Map;
import java.util.Set;
public class ConfigurationSection {
    protected final Map<String, Object> map;
    public ConfigurationSection(Map<String, Object> map) { this.map = map; }
    public Object get(String path) {
        Object value = map;
        for (String part : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(part) : null;
        return value;
    }
    public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map section ? new ConfigurationSection(section) : null; }
    /**
     * The deep flag is ignored and only top-level keys are returned, unlike Paper, which lists
     * nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public String getString(String path) { return getString(path, null); }
    public String getString(String path, String def) { Object value = get(path); return value == null ? def : value.toString(); }
    public int getInt(String path, int def) { return get(path) instanceof Number number ? number.intValue() : def; }
    public double getDouble(String path, double def) { return get(path) instanceof Number number ? number.doubleValue() : def; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
    public boolean contains(String path) { return get(path) != null; }
    public boolean isSet(String path) { return contains(path); }
}
