/*
 * Handles the plugin command. Exactly one argument equal to reload, in any case, rereads
 * config.yml, rebuilds the upgrade recipes and confirms to the sender. Anything else returns
 * false, so the command framework replies with the usage text.
 */
package org.lanlador.elytraFusion.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.lanlador.elytraFusion.ElytraFusion;
import org.lanlador.elytraFusion.recipes.UpgradeElytraRecipes;

public class FusionCommand implements CommandExecutor {
    private final ElytraFusion plugin;
    private final UpgradeElytraRecipes recipeManager;

    public FusionCommand(ElytraFusion plugin, UpgradeElytraRecipes recipeManager) {
        this.plugin = plugin;
        this.recipeManager = recipeManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) return false;

        plugin.reloadConfig();
        // Runs after reloadConfig so the rebuilt recipes are made from the newly read values.
        recipeManager.registerAll();
        sender.sendMessage("ElytraFusion reloaded.");
        return true;
    }
}
