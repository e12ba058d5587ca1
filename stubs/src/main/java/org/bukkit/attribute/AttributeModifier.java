package org.bukkit.attribute;
// Stand-in for Paper's AttributeModifier.
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.EquipmentSlotGroup;
public record AttributeModifier(NamespacedKey key, double getAmount, Operation operation, EquipmentSlotGroup slot) {
    /**
     * Paper also defines ADD_SCALAR and MULTIPLY_SCALAR_1.
     */
    public enum Operation { ADD_NUMBER }
}
