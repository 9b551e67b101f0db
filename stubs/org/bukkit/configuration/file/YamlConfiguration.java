// Stand-in for the server's API (see README.md): a configuration read from and written as YAML
// by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /**
     * A file that is missing or cannot be read gives an empty configuration, as an empty file does.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Malformed YAML throws here, where Bukkit logs it and returns an empty configuration.
            Map<?, ?> map = new Yaml().load(reader);
            if (map != null) configuration.setAll(map);
        } catch (IOException e) {
            // A missing file is reported here too, while Bukkit stays silent for it.
            System.err.println("Cannot load " + file + ": " + e);
        }
        return configuration;
    }

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(toMap(this));
    }

    private static Map<String, Object> toMap(ConfigurationSection section) {
        Map<String, Object> map = new LinkedHashMap<>();
        section.getValues(false).forEach((key, value) ->
            map.put(key, value instanceof ConfigurationSection ? toMap((ConfigurationSection) value) : value));
        return map;
    }

}
