package org.bukkit;
// Stand-in for Paper's server and PluginManager; main() is the start example.
import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.SmithingTransformRecipe;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;
public class Server implements BukkitScheduler {
    public final List<Player> players = new ArrayList<>();
    public final Map<NamespacedKey, SmithingTransformRecipe> recipes = new HashMap<>();
    public final List<Thread> async = new ArrayList<>();
    private final List<Runnable> repeating = new ArrayList<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final File folder;
    public Server(File folder) { this.folder = folder; Bukkit.server = this; }
    public JavaPlugin enablePlugin(ClassLoader loader) throws Exception {
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
        plugin.dataFolder = new File(folder, plugin.getName());
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> plugin.commands.put(name, new Command(command.get("usage"))));
        plugin.onEnable();
        return plugin;
    }
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public handlers are found and they run in registration order; Bukkit also registers
        // non-public ones and orders them by priority.
        for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
    }
    public void callEvent(Object event) throws Exception {
        for (var handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
        }
    }
    /**
     * Delay and period are ignored here: the task runs once per tick() call, unlike Paper's
     * tick-based timing.
     */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) { repeating.add(task); return () -> repeating.remove(task); }
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) { Thread thread = new Thread(task); async.add(thread); thread.start(); return thread::interrupt; }
    public void tick() { new ArrayList<>(repeating).forEach(Runnable::run); }
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        JavaPlugin plugin = new Server(new File("plugins")).enablePlugin(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            Command command = plugin.getCommand(words[0]);
            if (command == null) System.out.println("Unknown command.");
            else command.execute(System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
