// Stand-in for the relocated NBT library (see README.md): the kinds of tag that an item holds.
package net.garvotor.nCore.shaded.de.tr7zw.itemnbtapi;

/**
 * Lacks kinds such as NBTTagEnd and NBTTagList.
 */
public enum NBTType {
    NBTTagDouble,
    NBTTagInt,
    NBTTagFloat,
    NBTTagLong,
    NBTTagString,
    NBTTagCompound;
}
