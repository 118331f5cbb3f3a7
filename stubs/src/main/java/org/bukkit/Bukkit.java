// Stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapelessRecipe;

public class Bukkit {
    public static Server server;

    /**
     * Returns nothing, whereas Bukkit returns whether the recipe was added.
     */
    public static void addRecipe(ShapelessRecipe recipe) { server.recipes.add(recipe); }
    public static Player[] getOnlinePlayers() { return server.players.toArray(new Player[0]); }
}
