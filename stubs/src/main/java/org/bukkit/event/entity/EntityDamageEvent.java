package org.bukkit.event.entity;
// Stand-in for Paper's EntityDamageEvent.
public record EntityDamageEvent(Object getEntity, DamageCause getCause) {
    /**
     * Only five of Paper's causes exist here.
     */
    public enum DamageCause { ENTITY_ATTACK, DROWNING, STARVATION, SUFFOCATION, FREEZE }
}
