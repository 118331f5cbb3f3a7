/*
 * Runs the plugin's MainClass against the stub server classes and checks what the gas bomb recipe
 * and splash do. JUnit builds a new instance for each test, so each test gets a fresh server, a
 * survival player at x 0 and a creative player at x 20, and an enabled plugin. The splash helper
 * fires a PotionSplashEvent at the near player's spot and then advances the server's ticks. The
 * assertions read what the stubs record: entities, potion effects, sent particle packets, sounds
 * and scheduled tasks.
 */
package me.galvaren.gasBombs;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainClassTest {
    Server server = Bukkit.server = new Server();
    CraftPlayer near = server.join(0, GameMode.SURVIVAL), far = server.join(20, GameMode.CREATIVE);
    {
        // This block must run after the players join and before bomb is read, because field
        // initializers and this block run in textual order and bomb takes the first recipe, which
        // only exists once onEnable has run.
        new MainClass().onEnable();
    }
    ItemStack bomb = server.recipes.get(0).result, plain = new ItemStack(Material.POTION, 1, (short) 16420);

    int splash(Entity shooter, ItemStack item, int ticks) throws Exception {
        server.splash(shooter, item, near.location);
        for (int tick = 0; tick < ticks; tick++) {
            server.tick();
        }
        // The two joined players are in the world list and the splashed potion is never spawned,
        // so the result counts only entities added after the players joined.
        return server.world.entities.size() - 2;
    }

    @Test
    public void recipe() {
        assertEquals("POTION 16420 §d§lGas Bomb [§5Creates a cloud of toxic gas]",
                bomb.type + " " + bomb.damage + " " + bomb.getItemMeta().displayName + " " + bomb.getItemMeta().lore);
        assertEquals(Arrays.asList(plain, new ItemStack(Material.TNT, 1, (short) 0)),
                server.recipes.get(0).ingredients);
    }

    @Test
    public void bombSpawnsFortyHiddenBats() throws Exception {
        assertEquals(40, splash(far, bomb, 50));
        assertSame(near.location, server.world.sounds.get(Sound.FIZZ));
        // Indices 0 and 1 hold the players, so index 41 is the fortieth entity spawned after them.
        Entity bat = server.world.entities.get(41);
        assertEquals("batBomb1", bat.customName);
        assertTrue(bat.effects.containsKey(INVISIBILITY));
    }

    @Test
    public void gasPoisonsNearPlayers() throws Exception {
        splash(far, bomb, 1);
        // The effects map is an EnumMap, so the key order follows the enum's declaration order,
        // not the order in which the effects were added.
        assertEquals("[POISON, CONFUSION]", near.effects.keySet().toString());
        assertEquals(3, near.effects.get(POISON).amplifier);
        assertEquals(300, near.effects.get(POISON).duration);
        assertTrue(far.effects.isEmpty());
        assertEquals("witchMagic", far.getHandle().playerConnection.sent.get(0).name);
    }

    @Test
    public void batsAreKilled() throws Exception {
        splash(near, plain, 0);
        assertEquals(0, splash(far, bomb, 200));
        // 40 * (131 + 130) = 40 * 261 = 10440 packets expected.
        assertEquals(40 * (131 + 130), far.getHandle().playerConnection.sent.size());
        assertEquals(1, server.tasks.size());
    }

    @Test
    public void plainPotionNeedsSurvivalThrower() throws Exception {
        assertEquals(0, splash(far, plain, 40));
        assertEquals(40, splash(near, plain, 50));
    }
}
