package org.bukkit.persistence;
// Stand-in for Paper's PersistentDataType.
public record PersistentDataType<T>(Class<T> type) {
    /**
     * Only STRING is defined here.
     */
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
}
