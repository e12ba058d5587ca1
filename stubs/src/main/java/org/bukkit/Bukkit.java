package org.bukkit;
// Stand-in for Paper's Bukkit.
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.SmithingTransformRecipe;
import org.bukkit.scheduler.BukkitScheduler;
public final class Bukkit {
    static Server server;
    public static Server getPluginManager() { return server; }
    public static BukkitScheduler getScheduler() { return server; }
    public static List<Player> getOnlinePlayers() { return server.players; }
    public static SmithingTransformRecipe getRecipe(NamespacedKey key) { return server.recipes.get(key); }
    public static void removeRecipe(NamespacedKey key) { server.recipes.remove(key); }
    /**
     * Returns nothing here, while Paper's addRecipe returns a boolean.
     */
    public static void addRecipe(SmithingTransformRecipe recipe) { server.recipes.putIfAbsent(recipe.key(), recipe); }
}
