// Stand-in for a Bukkit server, its own console.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Logger;

import me.konsolas.aac.api.HackType;
import me.konsolas.aac.api.PlayerViolationEvent;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    public final List<String> commandLines = new ArrayList<>();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
    }

    /**
     * Loads the main class named in plugin.yml through the given class loader; Bukkit's loader
     * reads plugin jars instead.
     */
    public JavaPlugin enablePlugin(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
        return plugin;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Returns the server itself; Bukkit returns a separate console sender.
     */
    public Server getConsoleSender() {
        return this;
    }

    /**
     * Only logs and records the line; Bukkit runs the command.
     */
    public void dispatchCommand(String commandLine) {
        Logger.getLogger("Server").info(commandLine);
        commandLines.add(commandLine);
    }

    public void schedule(BukkitRunnable task) {
        tasks.add(task);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tasks.removeIf(task -> !task.tick());
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        JavaPlugin plugin = server.enablePlugin(Server.class.getClassLoader());
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            String[] words = line.split(" ");
            if (words[0].equals("hit")) {
                Entity target = words.length > 2 ? new Player(words[2]) : new Entity();
                server.pluginManager.callEvent(new EntityDamageByEntityEvent(new Player(words[1]), target));
            } else if (words[0].equals("violation")) {
                server.pluginManager.callEvent(new PlayerViolationEvent(new Player(words[1]), HackType.valueOf(words[2])));
            } else if (words[0].equals("tick")) {
                server.tick(Integer.parseInt(words[1]));
            }
        }
        plugin.onDisable();
    }
}
