// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

public class Player extends Entity {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * This stub derives the UUID by hashing the name's bytes, unlike Bukkit, which returns the
     * UUID the server assigned to the player.
     */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
}
