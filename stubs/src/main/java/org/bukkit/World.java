package org.bukkit;
// Stand-in for Paper's World.
public interface World {
    void spawnParticle(Particle particle, Location location, int count);
}
