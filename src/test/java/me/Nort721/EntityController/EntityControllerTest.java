/*
 * Exercises the plugin end to end on the stub server. Each test builds a fresh Server and may
 * first write a config.yml into a temporary plugins folder. It then enables the plugin from the
 * test class loader, fires damage or violation events and compares the server's recorded console
 * commands. Each expected line is CHECK followed by the show time: 100 from the bundled default,
 * or 40 from the written config.
 */
package me.Nort721.EntityController;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import me.Nort721.EntityController.Managers.ConfigManager;
import me.Nort721.EntityController.Managers.EntitysManager;
import me.konsolas.aac.api.HackType;
import me.konsolas.aac.api.PlayerViolationEvent;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityControllerTest {
    private static final Player ALICE = new Player("Alice");
    private static final Player BOB = new Player("Bob");
    private static final Entity MOB = new Entity();
    private static final String CHECK = "aacadditionpro entitycheck Alice ";
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Server server;

    private void enable(String showEvent) throws Exception {
        // checking is static, so without this entries from an earlier test would survive into the
        // next.
        EntitysManager.checking.clear();
        server = new Server(plugins.getRoot());
        if (showEvent != null) {
            // Written before enabling because the stub's saveDefaultConfig copies the bundled file
            // only when none exists.
            Files.write(plugins.newFolder("EntityController").toPath().resolve("config.yml"),
                    ("Time type: ticks\nEntity show time: 40\nEntity show event: " + showEvent).getBytes());
        }
        server.enablePlugin(getClass().getClassLoader());
    }

    private void hit(Entity damager, Entity target) throws Exception {
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, target));
    }

    @Test
    public void enableWritesDefaultConfig() throws Exception {
        enable(null);
        assertEquals(100, ConfigManager.entityshowtime);
        EntityController.instance.onDisable();
    }

    @Test
    public void pvp() throws Exception {
        enable(null);
        hit(BOB, MOB);
        // Bob hitting a non-player dispatches nothing; Alice damaging a player, here herself,
        // dispatches one check.
        hit(ALICE, ALICE);
        assertEquals(asList(CHECK + 100), server.commandLines);
    }

    @Test
    public void pve() throws Exception {
        enable("2");
        hit(MOB, BOB);
        // Under event 2, a mob hitting a player is ignored and a player hitting a mob dispatches.
        hit(ALICE, MOB);
        assertEquals(asList(CHECK + 40), server.commandLines);
    }

    @Test
    public void fightSpeed() throws Exception {
        enable("3");
        hit(BOB, BOB);
        // Neither a hit nor a KILLAURA violation dispatches under event 3; only FIGHTSPEED does.
        server.getPluginManager().callEvent(new PlayerViolationEvent(BOB, HackType.KILLAURA));
        server.getPluginManager().callEvent(new PlayerViolationEvent(ALICE, HackType.FIGHTSPEED));
        assertEquals(asList(CHECK + 40), server.commandLines);
    }

    @Test
    public void removeTimer() throws Exception {
        enable("1");
        hit(ALICE, ALICE);
        server.tick(40);
        // This hit, 40 ticks after the first, dispatches nothing; the next, one tick later,
        // dispatches a second check.
        hit(ALICE, ALICE);
        server.tick(1);
        hit(ALICE, ALICE);
        assertEquals(asList(CHECK + 40, CHECK + 40), server.commandLines);
    }

    @Test
    public void showEventOutsideRangeFallsBackToPvp() throws Exception {
        // Value 4 matches no event, and the assertion expects the same result as PvP.
        enable("4");
        hit(BOB, MOB);
        hit(ALICE, ALICE);
        assertEquals(asList(CHECK + 40), server.commandLines);
    }
}
