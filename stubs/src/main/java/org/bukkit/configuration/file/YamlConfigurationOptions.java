package org.bukkit.configuration.file;
// Stand-in for Paper's YamlConfigurationOptions.
public class YamlConfigurationOptions {
    /**
     * Both settings are ignored here, unlike Paper.
     */
    public YamlConfigurationOptions header(String header) { return this; }
    public YamlConfigurationOptions copyDefaults(boolean copy) { return this; }
}
