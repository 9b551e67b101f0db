// Stand-in for the relocated NBT library (see README.md): reads and writes the NBT tags that the
// server's stand-in ItemStack keeps. Objects are kept as JSON strings through Gson.
package net.garvotor.nCore.shaded.de.tr7zw.itemnbtapi;

import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

import com.google.gson.Gson;

public class NBTItem {

    private static final Gson gson = new Gson();

    private final ItemStack item;
    private final Map<String, Object> tags;

    public NBTItem(ItemStack item) {
        this.item = item;
        this.tags = item.getTags();
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean hasNBTData() {
        return !tags.isEmpty();
    }

    public Set<String> getKeys() {
        return tags.keySet();
    }

    public boolean hasKey(String key) {
        return tags.containsKey(key);
    }

    /**
     * Any tag that is not a double, int, float, long or string, such as a map, is a compound.
     */
    public NBTType getType(String key) {
        Object value = tags.get(key);
        if (value instanceof Double) return NBTType.NBTTagDouble;
        if (value instanceof Integer) return NBTType.NBTTagInt;
        if (value instanceof Float) return NBTType.NBTTagFloat;
        if (value instanceof Long) return NBTType.NBTTagLong;
        if (value instanceof String) return NBTType.NBTTagString;
        return NBTType.NBTTagCompound;
    }

    /**
     * A missing key gives null here, and a tag of another kind throws ClassCastException; the
     * library's getters give the default, such as 0.
     */
    public Double getDouble(String key) {
        return (Double) tags.get(key);
    }

    public Integer getInteger(String key) {
        return (Integer) tags.get(key);
    }

    public Float getFloat(String key) {
        return (Float) tags.get(key);
    }

    public Long getLong(String key) {
        return (Long) tags.get(key);
    }

    public String getString(String key) {
        return (String) tags.get(key);
    }

    public void setObject(String key, Object value) {
        tags.put(key, gson.toJson(value));
    }

    public <T> T getObject(String key, Class<T> type) {
        return gson.fromJson(getString(key), type);
    }

}
