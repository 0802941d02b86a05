/*
 * Listens for AAC violation events and, on fight-speed violations, starts an entity check on the
 * offending player unless one is already pending for them.
 */
package me.Nort721.EntityController.Listeners;

import me.Nort721.EntityController.EntityController;
import me.Nort721.EntityController.Managers.ConfigManager;
import me.Nort721.EntityController.Managers.EntitysManager;
import me.konsolas.aac.api.HackType;
import me.konsolas.aac.api.PlayerViolationEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class MoreCpsEvent implements Listener {

    @EventHandler
    public void onCps(PlayerViolationEvent e) {

        if(e.getHackType().equals(HackType.FIGHTSPEED)) {

            Player p = e.getPlayer();

            // The UUID stays in checking until EntitysManager's timer removes it, so repeat
            // violations in that window start no new check.
            if(!EntitysManager.checking.contains(p.getUniqueId())) {
                EntitysManager.checking.add(p.getUniqueId());

                EntityController.summonEntity(p, ConfigManager.entityshowtime);
                EntitysManager.startRemoveTimer(p.getUniqueId());
            }
        }
    }
}
