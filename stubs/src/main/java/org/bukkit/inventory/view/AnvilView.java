package org.bukkit.inventory.view;
// Stand-in for Paper's AnvilView.
public class AnvilView {
    public int repairCost, repairItemCountCost;
    public void setRepairCost(int repairCost) { this.repairCost = repairCost; }
    public void setRepairItemCountCost(int amount) { repairItemCountCost = amount; }
}
