// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The plug-in's plugin.yml. */
public final class PluginDescriptionFile {

    private final Map<?, ?> map;

    public PluginDescriptionFile(InputStream stream) {
        map = (Map<?, ?>) new Yaml().load(stream);
    }

    public String getName() {
        return String.valueOf(map.get("name"));
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public String getMain() {
        return String.valueOf(map.get("main"));
    }

    public List<String> getAuthors() {
        // Reads only author, not authors as Bukkit does; a missing key gives the string null.
        return Collections.singletonList(String.valueOf(map.get("author")));
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) map.get("commands");
    }
}
