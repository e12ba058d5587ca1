package org.bukkit.event;
// Stand-in for Paper's EventHandler.
import java.lang.annotation.*;
/**
 * Unlike Paper, no priority or ignoreCancelled elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}
