// Stand-in for Bukkit's org.bukkit.inventory.Inventory: its slots and its title.
package org.bukkit.inventory;

public class Inventory {
    public final ItemStack[] contents;
    private final String title;

    public Inventory(int size, String title) {
        this.contents = new ItemStack[size];
        this.title = title;
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    /** The item in that slot, null on an empty one. */
    public ItemStack getItem(int index) {
        return contents[index];
    }

    public String getName() {
        return title;
    }
}
