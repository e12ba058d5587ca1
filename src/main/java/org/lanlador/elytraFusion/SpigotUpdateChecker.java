/*
 * Looks up the latest published version string for a resource id on an async thread and hands it
 * to the caller's consumer. The endpoint can be replaced through the elytrafusion.updateUrl system
 * property, and the id is appended to whichever base is used.
 */
package org.lanlador.elytraFusion;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotUpdateChecker {
    private final JavaPlugin plugin;
    private final int resourceId;

    public SpigotUpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        String url = System.getProperty("elytrafusion.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            try (Scanner scanner = new Scanner(new URL(url).openStream())) {
                // Only the first whitespace-separated token reaches the consumer, and it is called
                // on the async thread; an empty reply means the consumer is never called.
                if (scanner.hasNext()) consumer.accept(scanner.next());
            } catch (IOException e) {
                // A failed connection is only logged at info level, and the consumer is skipped.
                plugin.getLogger().info("Unable to check for updates: " + e.getMessage());
            }
        });
    }
}
