// Stand-in for Bukkit's org.bukkit.inventory.PlayerInventory.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
    private final Player owner;

    public PlayerInventory(Player owner) {
        super(36, "Inventory");
        this.owner = owner;
    }

    /** Puts each item in the first empty slot. */
    public void addItem(ItemStack... items) {
        // Unlike Bukkit, items never stack onto similar ones, and no map of leftover items is
        // returned.
        for (ItemStack item : items) {
            for (int slot = 0; slot < contents.length; slot++) {
                if (contents[slot] == null) {
                    contents[slot] = item;
                    System.out.println(owner + " gets " + item);
                    break;
                }
            }
        }
    }
}
