package org.bukkit.inventory;
// Stand-in for Paper's RecipeChoice.
public interface RecipeChoice {
    record MaterialChoice(org.bukkit.Material material) implements RecipeChoice {}
}
