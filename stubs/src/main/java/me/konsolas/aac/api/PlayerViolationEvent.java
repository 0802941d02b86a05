// Stand-in for AAC's PlayerViolationEvent.
package me.konsolas.aac.api;

import org.bukkit.entity.Player;

/**
 * A plain class; AAC's version extends Bukkit's Event.
 */
public class PlayerViolationEvent {
    private final Player player;
    private final HackType hackType;

    public PlayerViolationEvent(Player player, HackType hackType) {
        this.player = player;
        this.hackType = hackType;
    }

    public Player getPlayer() {
        return player;
    }

    public HackType getHackType() {
        return hackType;
    }
}
