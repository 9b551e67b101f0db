/*
 * Checks that YAMLDataStoreManager gives nothing for absent keys, reads back plain values and
 * nested maps, and writes each change to its file so a second manager on the same path sees the
 * same data.
 */
package net.garvotor.nCore.DataStore.YAML;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YAMLDataStoreManagerTest {

    @TempDir
    Path folder;

    @Test
    void keepsValuesAndMapsInTheFileForTheNextManager() {
        String file = folder.resolve("data.yml").toString();
        YAMLDataStoreManager store = new YAMLDataStoreManager(file);
        assertFalse(store.has("name"));
        assertNull(store.get("name"));
        assertNull(store.getMap("home"));

        store.set("name", "Steve");
        store.set("level", 3);
        store.setMap("home", Map.of("world", "overworld", "position", Map.of("x", 10)));
        assertEquals("Steve", store.get("name"));
        Map<String, Object> home = store.getMap("home");
        assertEquals("overworld", home.get("world"));
        // The nested map comes back flattened, with position's x under the dotted key position.x.
        assertEquals(10, home.get("position.x"));

        store.remove("name");
        assertFalse(store.has("name"));
        // Reopening shows that set, setMap and remove were all written out, not just held in
        // memory.
        YAMLDataStoreManager reopened = new YAMLDataStoreManager(file);
        assertFalse(reopened.has("name"));
        assertEquals(3, reopened.get("level"));
        assertEquals(10, reopened.getMap("home").get("position.x"));
    }

}
