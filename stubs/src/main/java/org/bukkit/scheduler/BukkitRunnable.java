// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait;
    private long period;
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /**
     * Void, with no reschedule check; Bukkit returns a BukkitTask and throws.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        plugin.getServer().schedule(this);
    }

    // One server tick; false once cancelled.
    public boolean tick() {
        if (--wait <= 0 && !cancelled) {
            wait = period;
            run();
        }
        return !cancelled;
    }
}
