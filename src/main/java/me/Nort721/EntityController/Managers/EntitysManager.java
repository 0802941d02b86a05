package me.Nort721.EntityController.Managers;

import java.util.ArrayList;
import java.util.UUID;

import me.Nort721.EntityController.EntityController;

import org.bukkit.scheduler.BukkitRunnable;

public class EntitysManager {
    /**
     * Shared by every listener and the remove timers; all of them run on the server main thread.
     */
    public static ArrayList<UUID> checking = new ArrayList<>();

    /**
     * The player leaves checking one entityshowtime period after the call, for example 100 ticks,
     * about 5 seconds.
     */
    public static void startRemoveTimer(final UUID u) {
        new BukkitRunnable() {
            boolean first = true;

            public void run() {
                // the first run fires at once; the player is removed on the next one, one period later
                if(!first) {
                    EntitysManager.checking.remove(u);
                    this.cancel();
                }

                first = false;
            }
        }.runTaskTimer(EntityController.instance, 0, ConfigManager.entityshowtime);
    }
}
