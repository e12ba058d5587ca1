package org.bukkit.event.inventory;
// Stand-in for Paper's PrepareSmithingEvent.
import org.bukkit.inventory.*;
public class PrepareSmithingEvent {
    public final SmithingInventory inventory;
    public ItemStack result;
    /**
     * Takes no view, unlike Paper's constructor.
     */
    public PrepareSmithingEvent(SmithingInventory inventory, ItemStack result) { this.inventory = inventory; this.result = result; }
    public SmithingInventory getInventory() { return inventory; }
    public ItemStack getResult() { return result; }
    public void setResult(ItemStack result) { this.result = result; }
}
