// Stand-in for a Minecraft server, with a short start.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.craftbukkit.v1_7_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    public World world = new World();
    public List<CraftPlayer> players = new ArrayList<>();
    public List<ShapelessRecipe> recipes = new ArrayList<>();
    public List<BukkitRunnable> tasks = new ArrayList<>();
    PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    public CraftPlayer join(double x, GameMode gameMode) {
        CraftPlayer player = world.spawn(new Location(world, x, 64, 0, 0, 0), CraftPlayer.class);
        player.gameMode = gameMode;
        players.add(player);
        return player;
    }

    public void splash(Entity shooter, ItemStack item, Location at) throws Exception {
        // Unlike a real thrown potion, this one is never spawned into the world, and the splash
        // event fires at once.
        ThrownPotion potion = new ThrownPotion();
        potion.location = at;
        potion.shooter = shooter;
        potion.item = item;
        pluginManager.callEvent(new PotionSplashEvent(potion));
    }

    /**
     * Ticks happen only when this is called, unlike a real server's own loop; a task with delay 2
     * first runs on the third call.
     */
    public void tick() {
        for (Entity entity : world.entities) {
            entity.ticksLived++;
        }
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (task.delay-- <= 0) {
                task.delay = task.period - 1;
                task.run();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = Bukkit.server = new Server();
        ((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
        CraftPlayer near = server.join(0, GameMode.SURVIVAL), far = server.join(20, GameMode.CREATIVE);
        server.splash(far, server.recipes.get(0).result, near.location);
        for (int tick = 1; tick <= 200; tick++) {
            server.tick();
            if (tick % 40 == 0) {
                System.out.println(tick + " ticks: " + server.world.entities.size() + " entities, near " + near.effects.keySet()
                        + ", far got " + far.getHandle().playerConnection.sent.size() + " packets");
            }
        }
    }
}
