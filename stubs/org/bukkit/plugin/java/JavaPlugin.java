// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plug-in described by the plugin.yml on its classpath, with its data in plugins/<name>. */
public abstract class JavaPlugin implements Plugin {

    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private FileConfiguration config;
    private boolean enabled;

    public JavaPlugin() {
        for (String name : description.getCommands().keySet()) {
            commands.put(name, new PluginCommand(name));
        }
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return description.getName();
    }

    public File getDataFolder() {
        return new File("plugins", getName());
    }

    /** The command that plugin.yml names, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** config.yml in the data folder, with the config.yml on the classpath as its defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
            // With no config.yml on the classpath this throws, where Bukkit leaves the defaults
            // unset.
            config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(
                    getClass().getClassLoader().getResourceAsStream("config.yml"), StandardCharsets.UTF_8)));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Enables (onEnable) or disables (onDisable) the plug-in once. */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
