// Stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe {
    public ItemStack result;
    public List<ItemStack> ingredients = new ArrayList<>();

    public ShapelessRecipe(ItemStack result) { this.result = result; }
    public void addIngredient(int count, Material type) { addIngredient(count, type, 0); }
    /**
     * There is no cap of nine ingredients here, unlike Bukkit, which throws past it.
     */
    public void addIngredient(int count, Material type, int damage) { ingredients.add(new ItemStack(type, count, (short) damage)); }
}
