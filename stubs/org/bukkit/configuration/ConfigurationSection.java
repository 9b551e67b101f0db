// Stand-in for the server's API (see README.md): values under dotted paths, where each part before
// a dot names a nested section.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {

    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * No defaults are consulted, unlike Bukkit's MemorySection.
     */
    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) return values.get(path);
        ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
        return section == null ? null : section.get(path.substring(dot + 1));
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /**
     * A null value removes the path.
     */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) values.remove(path);
            else values.put(path, value);
            return;
        }
        String key = path.substring(0, dot);
        ConfigurationSection section = getConfigurationSection(key);
        if (section == null) {
            if (value == null) return;
            section = new ConfigurationSection();
            values.put(key, section);
        }
        section.set(path.substring(dot + 1), value);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /**
     * Stores the map at path as a section, its nested maps as nested sections.
     */
    public ConfigurationSection createSection(String path, Map<?, ?> map) {
        ConfigurationSection section = new ConfigurationSection();
        section.setAll(map);
        set(path, section);
        return section;
    }

    protected void setAll(Map<?, ?> map) {
        map.forEach((key, value) -> {
            if (value instanceof Map) createSection(key.toString(), (Map<?, ?>) value);
            else set(key.toString(), value);
        });
    }

    /**
     * With deep set, the entries of nested sections follow their section under dotted keys.
     */
    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> result = new LinkedHashMap<>();
        values.forEach((key, value) -> {
            result.put(key, value);
            if (deep && value instanceof ConfigurationSection) {
                ((ConfigurationSection) value).getValues(true).forEach((path, nested) -> result.put(key + "." + path, nested));
            }
        });
        return result;
    }

}
