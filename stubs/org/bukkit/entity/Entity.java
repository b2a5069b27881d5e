// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public interface Entity {

    Location getLocation();

    boolean teleport(Location location);

    UUID getUniqueId();
}
