/*
 * Wraps a Bukkit YAML configuration loaded once from a file path. Reads go to the in-memory copy,
 * while set, setMap and remove each write the whole configuration back through save. Keys are
 * configuration paths, so a dot in a key reaches into nested sections.
 */
package net.garvotor.nCore.DataStore.YAML;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Key-value store backed by one YAML file. Every write saves the whole file straight away, and a
 * failed save throws UncheckedIOException.
 */
public class YAMLDataStoreManager {

    private File file;
    private FileConfiguration data;

    public YAMLDataStoreManager(String filePath) {
        try {
            file = new File(filePath);
            // createNewFile leaves an existing file untouched, so stored data survives and
            // loadConfiguration reads it; a newly created file loads as an empty configuration.
            file.createNewFile();
        } catch (IOException e) {}
        data = YamlConfiguration.loadConfiguration(file);
    }

    public void set(String key, Object value) {
        data.set(key, value);
        save();
    }

    public void setMap(String key, Map<String, Object> value) {
        // createSection replaces whatever was stored at key with a new section built from the
        // map's entries.
        data.createSection(key, value);
        save();
    }

    public Map<String, Object> getMap(String key) {
        if (!has(key)) return null;
        // With deep set to true, nested sections are included, so an entry y under a section x
        // comes back under the key x.y.
        return data.getConfigurationSection(key).getValues(true);
    }

    public Object get(String key) {
        if (!has(key)) return null;
        return data.get(key);
    }

    public boolean has(String key) {
        return data.contains(key);
    }
    
    public void remove(String key) {
        if (!has(key)) return;
        // Setting a path to null is how the configuration deletes it, so the key no longer counts
        // for has.
        data.set(key, null);
        save();
    }

    public void save() {
        try { data.save(file); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

}
