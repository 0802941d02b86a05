/*
 * Reads three settings from the plugin config into static fields that the plugin and listeners
 * read later.
 */
package me.Nort721.EntityController.Managers;

import me.Nort721.EntityController.EntityController;

public class ConfigManager {
    public static String timetype;
    public static int entityshowtime;
    public static int entityshowevent;
    public static void registerConfigData(EntityController plugin){
        timetype = plugin.getConfig().getString("Time type");
        entityshowtime = plugin.getConfig().getInt("Entity show time");
        // For seconds the time becomes ticks at 20 per second, so 5 turns into 100.
        if(timetype.equalsIgnoreCase("seconds")) {
            entityshowtime = entityshowtime*20;
        }
        entityshowevent = plugin.getConfig().getInt("Entity show event");
        // Out-of-range modes such as 0 or 4 fall back to 1, the PvP listener.
        if(entityshowevent>3 || entityshowevent<1) {
            entityshowevent = 1;
        }
    }
}
