package org.bukkit.entity;
// Stand-in for Paper's Player.
import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;
public class Player {
    public final PlayerInventory inventory = new PlayerInventory();
    public final List<Component> actionBars = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public boolean gliding;
    public PlayerInventory getInventory() { return inventory; }
    public Location getLocation() { return new Location(); }
    /**
     * Records only the particle kind and drops location and count, instead of spawning anything.
     */
    public World getWorld() { return (particle, location, count) -> particles.add(particle); }
    public boolean isGliding() { return gliding; }
    public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }
    public void sendActionBar(Component message) { actionBars.add(message); }
}
