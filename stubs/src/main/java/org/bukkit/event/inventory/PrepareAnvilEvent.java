package org.bukkit.event.inventory;
// Stand-in for Paper's PrepareAnvilEvent.
import org.bukkit.inventory.*;
import org.bukkit.inventory.view.AnvilView;
public class PrepareAnvilEvent {
    public final AnvilInventory inventory;
    public final AnvilView view = new AnvilView();
    public ItemStack result;
    public PrepareAnvilEvent(AnvilInventory inventory) { this.inventory = inventory; }
    public AnvilInventory getInventory() { return inventory; }
    /**
     * Typed Object here, not Paper's view type.
     */
    public Object getView() { return view; }
    public void setResult(ItemStack result) { this.result = result; }
}
