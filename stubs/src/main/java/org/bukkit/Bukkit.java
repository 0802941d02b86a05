// Stand-in for Bukkit's static entry point.
package org.bukkit;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static void dispatchCommand(Server sender, String commandLine) {
        sender.dispatchCommand(commandLine);
    }
}
