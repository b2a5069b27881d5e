// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values under dotted paths ("MySQL.host"); a value this configuration lacks is read from its defaults. */
public abstract class FileConfiguration {

    protected final Map<String, Object> map = new LinkedHashMap<String, Object>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();
    private FileConfiguration defaults;

    public FileConfigurationOptions options() {
        return options;
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    /**
     * A section path gives the raw nested Map here, where Bukkit gives a ConfigurationSection.
     */
    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /** Sets the value, turning each part of the path that holds no section into one. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        // A null value is stored here and then read from the defaults; Bukkit removes the key
        // instead.
        section.put(keys[keys.length - 1], value);
    }

    /** Writes the values, with the missing defaults when copyDefaults is on, creating missing folders. */
    public void save(File file) throws IOException {
        if (options.copyDefaults() && defaults != null) {
            copy(defaults.map, map);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public abstract String saveToString();

    @SuppressWarnings("unchecked")
    private static void copy(Map<String, Object> from, Map<String, Object> into) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object mine = into.get(entry.getKey());
            if (mine == null) {
                mine = entry.getValue() instanceof Map ? new LinkedHashMap<String, Object>() : entry.getValue();
                into.put(entry.getKey(), mine);
            }
            if (entry.getValue() instanceof Map && mine instanceof Map) {
                copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) mine);
            }
        }
    }
}
