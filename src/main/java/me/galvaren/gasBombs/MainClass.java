/*
 * Turns splash potions into a toxic gas cloud. Each qualifying splash starts a timer that spawns
 * invisible bats where the potion is. One shared timer draws particles at every live bat and
 * poisons and confuses players near them. The bat list ties these timers together: splash timers
 * add bats and later kill old ones, while the shared timer prunes dead bats, which is what lets a
 * splash timer find an empty list and stop. A shapeless recipe registered at enable combines a
 * potion and TNT into the named bomb item.
 */
package me.galvaren.gasBombs;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.server.v1_7_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftPlayer;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class MainClass extends JavaPlugin implements Listener{
    /**
     * Shared by every splash task and by the particle task, which drops dead bats.
     */
    ArrayList<Bat> bats = new ArrayList<Bat>();
    /**
     * Set after the first splash so that the shared particle timer is scheduled only once per
     * enable.
     */
    private boolean gasStarted;

    public void onEnable() {
        // Registering the listener is what routes each PotionSplashEvent to onPotionSplash.
        getServer().getPluginManager().registerEvents(this, this);
        recipe();
        gasStarted = false;
    }


    private void recipe() {
        // The same item is rebuilt in onPotionSplash, and the equality check there relies on both
        // copies matching in type, data value, name and lore.
        ItemStack bomb = new ItemStack(Material.POTION, 1, (short) 16420);
        ItemMeta bombMeta = bomb.getItemMeta();
        bombMeta.setDisplayName("§d§lGas Bomb");
        bombMeta.setLore(Arrays.asList("§5Creates a cloud of toxic gas"));
        bomb.setItemMeta(bombMeta);


        ShapelessRecipe recipe = new ShapelessRecipe(bomb);
        recipe.addIngredient(1, Material.POTION, 16420);
        recipe.addIngredient(1, Material.TNT);

        Bukkit.addRecipe(recipe);
    }
    @EventHandler
    public void onPotionSplash(PotionSplashEvent event) {
        ItemStack bomb = new ItemStack(Material.POTION, 1, (short) 16420);
        ItemMeta bombMeta = bomb.getItemMeta();
        bombMeta.setDisplayName("§d§lGas Bomb");
        bombMeta.setLore(Arrays.asList("§5Creates a cloud of toxic gas"));
        bomb.setItemMeta(bombMeta);
        // Any splash potion thrown by a player outside creative starts this timer, whatever its
        // item, so a bomb thrown this way also starts the second timer below.
        if(event.getPotion().getShooter() instanceof Player) {
            Player p = (Player)event.getPotion().getShooter();

            if(p.getGameMode() != GameMode.CREATIVE) {

                Location loc = event.getPotion().getLocation();
                loc.getWorld().playSound(loc, Sound.FIZZ, 5, 1);
                new BukkitRunnable() {
                    private int counter;

                    public void run() {
                        // The timer runs once per tick, and each of the first 40 runs spawns one
                        // bat, so one timer spawns 40 bats; after that it only culls.
                        if (this.counter >= 40) {

                            // Walks the whole shared list, so it also kills bats spawned by other
                            // splashes once they are older than 130 ticks.
                            for (Bat b : bats) {
                                if(b.getTicksLived() > 130) {
                                    // move the bat far away before killing it
                                    Location loc = new Location(b.getWorld(), b.getLocation().getX(), b.getLocation().getY()+1000, b.getLocation().getZ(), b.getLocation().getYaw(), b.getLocation().getPitch());
                                    b.teleport(loc);
                                    b.setHealth(0);
                                }
                            }
                            // Entries leave the list only when the shared timer removes dead bats,
                            // so this timer keeps running until that pruning has emptied it of
                            // bats from every splash.
                            if(bats.isEmpty()) cancel();

                            return;
                        }
                        // The location is read from the thrown potion entity on each tick rather
                        // than captured once.
                        Location loc = event.getPotion().getLocation();

                        Bat b = loc.getWorld().spawn(loc, Bat.class);
                        bats.add(b);

                        // The bats act as invisible emitters, and this effect lasts well past the
                        // 130-tick cull; the cloud players see is the particles drawn at each bat.
                        b.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999, 1, false));
                        b.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 170, 1, false));


                        b.setCustomName("batBomb1");

                        this.counter += 1;

                    }
                }.runTaskTimer(this, 0L, 1L);

            }
        }

        // This check applies whatever the thrower's game mode, comparing the thrown item with the
        // rebuilt bomb.
        if(event.getPotion().getItem().equals(bomb)) {
            Location loc = event.getPotion().getLocation();
            loc.getWorld().playSound(loc, Sound.FIZZ, 5, 1);

            new BukkitRunnable() {
                private int counter;

                public void run() {
                    if (this.counter >= 40) {

                        for (Bat b : bats) {
                            if(b.getTicksLived() > 130) {
                                // move the bat far away before killing it
                                Location loc = new Location(b.getWorld(), b.getLocation().getX(), b.getLocation().getY()+1000, b.getLocation().getZ(), b.getLocation().getYaw(), b.getLocation().getPitch());
                                b.teleport(loc);
                                b.setHealth(0);
                            }
                        }
                        if(bats.isEmpty()) cancel();

                        return;
                    }
                    Location loc = event.getPotion().getLocation();

                    Bat b = loc.getWorld().spawn(loc, Bat.class);
                    bats.add(b);

                    b.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999, 1, false));
                    b.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 170, 1, false));


                    b.setCustomName("batBomb1");

                    this.counter += 1;

                }
            }.runTaskTimer(this, 0L, 1L);
        }

        // Once gasStarted is set just below, later splashes only add bats to the list this timer
        // already watches.
        if(!gasStarted) new BukkitRunnable() {
            public void run() {
                // Dead bats are removed before the loop, and this is the only place entries leave
                // the list.
                bats.removeIf(Bat::isDead);
                for(Bat b : bats) {
                    if(!b.isDead()) {
                        for (Player online : Bukkit.getOnlinePlayers()) {
                            ((CraftPlayer) online).getHandle().playerConnection.sendPacket(
                                    new PacketPlayOutWorldParticles("witchMagic", (float) b.getLocation().getX(), (float) b.getLocation().getY(), (float) b.getLocation().getZ(), 1, 1, 1, 0, 6));

                            // The nearby-player check sits inside the online-player loop, so it
                            // runs once per online player for each bat, every tick.
                            for(Entity nearby : b.getNearbyEntities(3,3,3)) {
                                if(nearby instanceof Player) {
                                    Player p = (Player)nearby;
                                    // Players within 3 blocks of a bat on each axis get 300 ticks
                                    // of poison and nausea at amplifier 3, renewed every tick
                                    // while they stay close.
                                    p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 300, 3, false));
                                    p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 3, false));
                                }

                            }

                        }
                    }
                }
            }
        }.runTaskTimer(this, 0, 1);
        gasStarted = true;



    }




    }
