// Stand-in for Bukkit's org.bukkit.event.inventory.InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final Inventory inventory;
    private final int slot;
    public boolean cancelled;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    /** The item in the clicked slot, null on an empty one. */
    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }

    /**
     * Gives the inventory that was clicked, while Bukkit's gives the top inventory of the open
     * view.
     */
    public Inventory getInventory() {
        return inventory;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
