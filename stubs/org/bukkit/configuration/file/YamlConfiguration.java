// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private final Yaml yaml;

    public YamlConfiguration() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        yaml = new Yaml(options);
    }

    @Override
    public String saveToString() {
        return yaml.dump(map);
    }

    @SuppressWarnings("unchecked")
    private void load(Reader reader) {
        Object values = yaml.load(reader);
        // A top level that is not a map is ignored here; Bukkit rejects it with
        // InvalidConfigurationException.
        if (values instanceof Map) {
            map.putAll((Map<String, Object>) values);
        }
    }

    /** Loads the file, or gives an empty configuration when it does not exist yet. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                // Unlike Bukkit, malformed YAML escapes this call unlogged.
                config.load(reader);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        config.load(reader);
        return config;
    }
}
