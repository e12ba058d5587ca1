package org.bukkit.inventory.view;
// Stand-in for Paper's AnvilView.
public class AnvilView {
    public int repairCost;
    public void setRepairCost(int repairCost) { this.repairCost = repairCost; }
}
