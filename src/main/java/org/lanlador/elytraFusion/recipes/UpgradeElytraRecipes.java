/*
 * Builds infused elytras from the materials section of the config and registers a smithing recipe
 * for each one. Each recipe takes a netherite upgrade template, an elytra and the tier's
 * chestplate and produces the configured elytra. getInfusedElytra turns one config subsection into
 * an item with armor, toughness and knockback attributes, a max durability, fire resistance and
 * the infusion_type tag that the damage and repair listeners look for. registerAll calls it once
 * per key.
 */
package org.lanlador.elytraFusion.recipes;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.EquipmentSlotGroup;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.SmithingTransformRecipe;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public class UpgradeElytraRecipes {
    private final Plugin plugin;
    private final NamespacedKey infusionKey;

    public UpgradeElytraRecipes(Plugin plugin) {
        this.plugin = plugin;
        this.infusionKey = new NamespacedKey(plugin, "infusion_type");
    }

    public void registerAll() {
        ConfigurationSection section = plugin.getConfig().getConfigurationSection("materials");
        if (section == null) return;

        for (String key : section.getKeys(false)) {

            // The config key names the chestplate, so netherite becomes NETHERITE_CHESTPLATE; keys
            // with no matching chestplate material are skipped.
            Material mat = Material.matchMaterial(key.toUpperCase() + "_CHESTPLATE");


            if (mat == null) continue;

            ItemStack result = getInfusedElytra(key);

            if (result == null) continue;

            NamespacedKey recipeKey = new NamespacedKey(plugin, key + "_infused_elytra");

            // Removing any recipe already stored under this key first lets a repeated registerAll
            // replace it with the current config's result.
            if (Bukkit.getRecipe(recipeKey) != null) Bukkit.removeRecipe(recipeKey);

            SmithingTransformRecipe smithingRecipe = new SmithingTransformRecipe(

                    recipeKey,
                    result,
                    new RecipeChoice.MaterialChoice(Material.NETHERITE_UPGRADE_SMITHING_TEMPLATE),
                    new RecipeChoice.MaterialChoice(Material.ELYTRA),
                    new RecipeChoice.MaterialChoice(mat)

            );
            Bukkit.addRecipe(smithingRecipe);
        }
    }

    public ItemStack getInfusedElytra(String type) {
        ConfigurationSection section = plugin.getConfig().getConfigurationSection("materials." + type);
        // Returns null for an unknown type, and registerAll skips that key.
        if (section == null) return null;

        ItemStack elytra = new ItemStack(Material.ELYTRA);
        ItemMeta meta = elytra.getItemMeta();

        if (meta != null) {
            meta.setDisplayName(section.getString("name"));

            // Armor Modifier
            double armor = section.getDouble("armor", 0);
            meta.addAttributeModifier(Attribute.ARMOR, new AttributeModifier(
                    new NamespacedKey(plugin, type + "_armor"), armor, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlotGroup.CHEST));

            // Toughness
            double toughness = section.getDouble("toughness", 0);
            if (toughness > 0) {
                meta.addAttributeModifier(Attribute.ARMOR_TOUGHNESS, new AttributeModifier(
                        new NamespacedKey(plugin, type + "_toughness"), toughness, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlotGroup.CHEST));
            }

            // Knockback Resistance
            double kb = section.getDouble("knockback_resistance", 0);
            if (kb > 0) {
                meta.addAttributeModifier(Attribute.KNOCKBACK_RESISTANCE, new AttributeModifier(
                        new NamespacedKey(plugin, type + "_kb"), kb, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlotGroup.CHEST));
            }

            if (meta instanceof Damageable damageable) {
                // Defaults to 432 when max_durability is absent; the damage and repair listeners
                // read this value back through getMaxDamage.
                damageable.setMaxDamage(section.getInt("max_durability", 432));
            }

            boolean fireRes = section.getBoolean("fire_resistant", false);
            meta.setFireResistant(fireRes);


            // The config key itself is stored as the tag value, so the repair listener can look it
            // up in its repairMaterials map.
            meta.getPersistentDataContainer().set(infusionKey, PersistentDataType.STRING, type);

            elytra.setItemMeta(meta);
        }
        return elytra;
    }
}
