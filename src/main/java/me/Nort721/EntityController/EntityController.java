/*
 * Plugin entry point: on enable it writes the default config, loads its values into ConfigManager,
 * then registers one listener picked by the configured event mode. Listeners call summonEntity to
 * start an entity check on a player.
 */
package me.Nort721.EntityController;

import java.util.logging.Logger;

import me.Nort721.EntityController.Listeners.MoreCpsEvent;
import me.Nort721.EntityController.Listeners.PvEEvent;
import me.Nort721.EntityController.Listeners.PvPEvent;
import me.Nort721.EntityController.Managers.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityController extends JavaPlugin {
    public static EntityController instance;
    @Override
    public void onEnable() {
        // Set first so EntitysManager can schedule its timers against this plugin.
        instance=this;

        PluginDescriptionFile pdfFile = getDescription();
        Logger logger = getLogger();

        // The default config must exist before ConfigManager reads it, and registerEvents reads
        // the loaded event mode.
        registerConfig();
        ConfigManager.registerConfigData(instance);
        registerEvents();

        logger.info(pdfFile.getName() + " has been enabled");
    }

    @Override
    public void onDisable() {
        PluginDescriptionFile pdfFile = getDescription();
        Logger logger = getLogger();


        logger.info(pdfFile.getName() + " has been disabled");
    }


    /**
     * Runs as the console, so player Steve and time 100 give "aacadditionpro entitycheck Steve
     * 100"; time arrives in ticks.
     */
    public static void summonEntity(Player p, int time){
        String command = "aacadditionpro entitycheck " + p.getName() + " " + time;
        Bukkit.dispatchCommand(Bukkit.getServer().getConsoleSender(), command);
    }
    private void registerEvents(){
        PluginManager pm = getServer().getPluginManager();

        // ConfigManager keeps the mode between 1 and 3, so one branch always matches.
        if(ConfigManager.entityshowevent == 1){
            pm.registerEvents(new PvPEvent(),this);
        }
        else if(ConfigManager.entityshowevent == 2){
            pm.registerEvents(new PvEEvent(),this);
        }
        else if(ConfigManager.entityshowevent == 3){
            pm.registerEvents(new MoreCpsEvent(), this);
        }

    }
    private void registerConfig(){
        saveDefaultConfig();
    }

}
