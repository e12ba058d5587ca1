/*
 * Plugin entry point that wires every feature at enable time. It writes the default config,
 * registers the infused-elytra smithing recipes and starts the particle task. It then binds the
 * elytrafusion command, registers the smithing, anvil-repair and damage listeners, starts bStats
 * and asks SpigotUpdateChecker for the latest published version. The default config is saved
 * before the recipe manager reads the materials section, and the same recipe manager is handed to
 * the command.
 */
package org.lanlador.elytraFusion;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.lanlador.elytraFusion.commands.FusionCommand;
import org.lanlador.elytraFusion.listeners.ElytraDamageListener;
import org.lanlador.elytraFusion.listeners.ElytraRepairListener;
import org.lanlador.elytraFusion.listeners.SmithingListener;
import org.lanlador.elytraFusion.recipes.UpgradeElytraRecipes;
import org.lanlador.elytraFusion.tasks.ElytraParticleTask;

public final class ElytraFusion extends JavaPlugin {

    @Override
    public void onEnable() {



        saveDefaultConfig();
        UpgradeElytraRecipes recipeManager = new UpgradeElytraRecipes(this);
        recipeManager.registerAll();

        // Starts with no delay and repeats every 2 ticks, which is ten times a second at the
        // normal 20 ticks per second.
        new ElytraParticleTask(this).runTaskTimer(this, 0L, 2L);

        getCommand("elytrafusion").setExecutor(new FusionCommand(this, recipeManager));

        Bukkit.getPluginManager().registerEvents(new SmithingListener(), this);
        Bukkit.getPluginManager().registerEvents(new ElytraRepairListener(this), this);
        Bukkit.getPluginManager().registerEvents(new ElytraDamageListener(this), this);

        new ElytraBStat(this);

        SpigotUpdateChecker updateChecker = new SpigotUpdateChecker(this, 133045);
        updateChecker.getVersion(latestVersion -> {
            String currentVersion = this.getDescription().getVersion();

            // Only a strictly higher remote number prints the warning banner; an equal or lower
            // one logs the up-to-date message instead.
            if (Double.parseDouble(currentVersion) < Double.parseDouble(latestVersion)) {
                getLogger().warning("================================================");
                getLogger().warning("UPDATE AVAILABLE: v" + latestVersion);
                getLogger().warning("You are currently running: v" + currentVersion);
                getLogger().warning("Download: https://www.spigotmc.org/resources/133045");
                getLogger().warning("================================================");
            } else {
                getLogger().info("Check complete. Remote: v" + latestVersion + " | Local: v" + currentVersion);
                getLogger().info("You are running the latest version!");
            }
        });
    }

    @Override
    public void onDisable() {

    }
}
