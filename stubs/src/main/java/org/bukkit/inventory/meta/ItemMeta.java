package org.bukkit.inventory.meta;
// Stand-in for Paper's ItemMeta.
import java.util.*;
import org.bukkit.attribute.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataType;
public class ItemMeta {
    protected final Map<NamespacedKey, Object> data = new HashMap<>();
    public final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
    public final Map<Attribute, AttributeModifier> modifiers = new HashMap<>();
    public String displayName = "";
    public boolean fireResistant;
    public ItemMeta getPersistentDataContainer() { return this; }
    /**
     * The type is ignored here; Paper's has also checks it.
     */
    public boolean has(NamespacedKey key, PersistentDataType<?> type) { return data.containsKey(key); }
    /**
     * A mismatched type throws ClassCastException here, where Paper throws
     * IllegalArgumentException.
     */
    public <T> T get(NamespacedKey key, PersistentDataType<T> type) { return type.type().cast(data.get(key)); }
    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) { data.put(key, value); }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public void setFireResistant(boolean fireResistant) { this.fireResistant = fireResistant; }
    public int getEnchantLevel(Enchantment enchantment) { return enchants.getOrDefault(enchantment, 0); }
    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) { modifiers.put(attribute, modifier); }
}
