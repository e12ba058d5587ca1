package org.bukkit.inventory;
// Stand-in for Paper's SmithingTransformRecipe.
import org.bukkit.NamespacedKey;
/**
 * Accessors lack Paper's get prefix.
 */
public record SmithingTransformRecipe(NamespacedKey key, ItemStack result, RecipeChoice template, RecipeChoice base, RecipeChoice addition) {}
