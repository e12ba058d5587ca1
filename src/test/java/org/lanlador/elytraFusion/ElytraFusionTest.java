/*
 * Exercises the plugin end to end. Each test builds a Server on a JUnit temp folder and enables
 * the plugin from its plugin.yml. It then reads registered recipes, fires events through callEvent
 * and runs repeating tasks with tick(). Messages logged under the ElytraFusion logger and replies
 * to commands all land in the sent list, and item stats are compared as one string built by stats.
 */
package org.lanlador.elytraFusion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bstats.charts.CustomChart;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ElytraFusionTest {
    /**
     * A fresh folder is made for each test, so no config.yml survives from an earlier one.
     */
    @TempDir
    Path dir;
    Path config;
    Server server;
    ElytraFusion plugin;
    /**
     * This is the same Logger that JavaPlugin.getLogger returns, because both look it up by the
     * plugin name ElytraFusion.
     */
    Logger logger = Logger.getLogger("ElytraFusion");
    List<String> sent = new ArrayList<>();

    @BeforeEach
    void enable() throws Exception {
        // ArrayList.add returns true, so every message is recorded and the record is still
        // published.
        logger.setFilter(record -> sent.add(record.getMessage()));
        config = dir.resolve("ElytraFusion/config.yml");
        server = new Server(dir.toFile());
        // The Server constructor has already set Bukkit.server, which the plugin's static Bukkit
        // calls need during enable.
        plugin = (ElytraFusion) server.enablePlugin(getClass().getClassLoader());
    }

    ItemStack infused() {
        // Returns the ItemStack stored in the recipe itself, not a copy, so edits to it also
        // change the registered result.
        return Bukkit.getRecipe(new NamespacedKey(plugin, "netherite_infused_elytra")).result();
    }

    String stats(ItemStack elytra) {
        var meta = elytra.getItemMeta();
        // Modifier amounts are sorted because the HashMap order is not fixed. Max damage, fire
        // resistance and display name follow, separated by spaces.
        return meta.modifiers.values().stream().map(modifier -> modifier.getAmount()).sorted().toList() + " " + meta.getMaxDamage() + " " + meta.fireResistant + " " + meta.getDisplayName();
    }

    @Test
    void enablingRegistersRecipesChecksForUpdatesAndReloads() throws Exception {
        // The literal namespace works because a key built from the plugin lowercases the plugin
        // name.
        var recipe = Bukkit.getRecipe(new NamespacedKey("elytrafusion", "netherite_infused_elytra"));
        assertEquals("MaterialChoice[material=NETHERITE_CHESTPLATE]", recipe.addition().toString());
        assertEquals("[0.1, 3.0, 8.0] 592 true Netherite Infused Elytra", stats(recipe.result()));
        // Joins the async threads started during enable, so anything they log is in sent before
        // the check.
        for (Thread thread : server.async) thread.join();
        assertTrue(sent.contains("UPDATE AVAILABLE: v9.9"));

        // Edits the file on disk; the plugin sees the change only after the reload command rereads
        // config.yml.
        Files.writeString(config, Files.readString(config).replace("armor: 8", "armor: 9"));
        plugin.getCommand("elytrafusion").execute(sent::add, "elytrafusion", new String[] {"reload"});
        // With no arguments onCommand returns false, so Command sends the usage line that is
        // checked below.
        plugin.getCommand("elytrafusion").execute(sent::add, "elytrafusion", new String[0]);
        assertEquals("[0.1, 3.0, 9.0] 592 true Netherite Infused Elytra", stats(infused()));
        assertTrue(sent.contains("/elytrafusion reload"));
    }

    @Test
    void smithingKeepsEnchantmentsAndDamageAndTheAnvilRepairs() throws Exception {
        var elytra = new ItemStack(Material.ELYTRA);
        var chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
        elytra.addUnsafeEnchantment(Enchantment.MENDING, 1);
        chestplate.addUnsafeEnchantment(Enchantment.PROTECTION, 4);
        // Works without setItemMeta because getItemMeta hands out the live meta.
        elytra.getItemMeta().setDamage(300);
        var smithing = new PrepareSmithingEvent(new SmithingInventory(elytra, chestplate), infused());
        server.callEvent(smithing);
        assertEquals("{MENDING=1, PROTECTION=4}", smithing.result.getItemMeta().enchants.toString());

        // Both anvil events use the same smithed elytra as the left input; only the right-hand
        // material differs.
        var anvil = new PrepareAnvilEvent(new AnvilInventory(smithing.result, new ItemStack(Material.NETHERITE_INGOT, 5)));
        var other = new PrepareAnvilEvent(new AnvilInventory(smithing.result, new ItemStack(Material.DIAMOND)));
        server.callEvent(anvil);
        server.callEvent(other);
        assertEquals(0, anvil.result.getItemMeta().getDamage());
        assertEquals(3, anvil.view.repairItemCountCost);
        assertEquals(2, anvil.view.repairCost);
        assertNull(other.result);
    }

    @Test
    void aWornElytraTrailsParticlesIsCountedAndWearsUntilItBreaks() throws Exception {
        var player = new Player();
        player.inventory.chestplate = infused();
        server.players.add(player);
        // Writing the name in lowercase checks that the particle lookup ignores case; the chart
        // later reports the name as written.
        Files.writeString(config, Files.readString(config).replace("FLAME", "flame"));
        plugin.reloadConfig();
        // The player is not gliding yet, so this tick must spawn nothing.
        server.tick();
        player.gliding = true;
        server.tick();
        // The World from Player records one entry per spawnParticle call and drops the count, so
        // [FLAME] means exactly one spawn.
        assertEquals("[FLAME]", player.particles.toString());

        String charts = "";
        // Reads the charts that ElytraBStat registered by reflecting through private fields of the
        // bStats objects, then joins each chart's request JSON into one string.
        for (Object chart : (Iterable<?>) field(field(field(new ElytraBStat(plugin), "metrics"), "metricsBase"), "customCharts")) {
            charts += ((CustomChart) chart).getRequestJsonObject(null, false);
        }
        assertTrue(charts.contains("{\"value\":\"flame\"}") && charts.contains("{\"value\":\"Netherite\"}")
                && charts.contains("\"infused_elytras_in_use\",\"data\":{\"value\":1}"), charts);

        player.inventory.chestplate.getItemMeta().setDamage(590);
        // Drowning must not wear the elytra, while the attack adds one point, taking damage from
        // 590 to 591.
        server.callEvent(new EntityDamageEvent(player, DamageCause.DROWNING));
        server.callEvent(new EntityDamageEvent(player, DamageCause.ENTITY_ATTACK));
        assertTrue(player.inventory.chestplate.getItemMeta().getDamage() == 591 && player.sounds.isEmpty());
        // With a max damage of 592, as the first test's stats show, this second attack breaks the
        // elytra.
        server.callEvent(new EntityDamageEvent(player, DamageCause.ENTITY_ATTACK));
        assertTrue(player.actionBars.toString().contains("Your Infused Elytra has broken!"));
        assertEquals("[ENTITY_ITEM_BREAK]", player.sounds.toString());
    }

    /**
     * getDeclaredField searches only the object's own runtime class, so a field inherited from a
     * superclass is not found.
     */
    Object field(Object owner, String name) throws Exception {
        var field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
