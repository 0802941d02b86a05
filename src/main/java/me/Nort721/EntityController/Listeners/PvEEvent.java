/*
 * Starts an entity check whenever a player damages any entity, at most once per player until their
 * entry in EntitysManager.checking expires.
 */
package me.Nort721.EntityController.Listeners;

import me.Nort721.EntityController.EntityController;
import me.Nort721.EntityController.Managers.ConfigManager;
import me.Nort721.EntityController.Managers.EntitysManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PvEEvent implements Listener {

    @EventHandler
    public void onPvE(EntityDamageByEntityEvent e) {

        // Only the damager must be a player; the damaged entity can be anything.
        if(e.getDamager() instanceof Player) {
            final Player Damager = (Player) e.getDamager();

            // Adding to checking before summoning keeps further hits in the same window from
            // sending duplicate commands.
            if(!EntitysManager.checking.contains(Damager.getUniqueId())) {
                EntitysManager.checking.add(Damager.getUniqueId());

                EntityController.summonEntity(Damager, ConfigManager.entityshowtime);
                EntitysManager.startRemoveTimer(Damager.getUniqueId());
            }
        }
    }
}
