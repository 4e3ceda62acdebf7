// Stand-in for Bukkit's org.bukkit.entity.Player: prints what the player receives and keeps it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory(this);
    public final List<String> messages = new ArrayList<>();
    public final List<PotionEffect> potionEffects = new ArrayList<>();
    /** The inventory the player has open, or null. */
    public Inventory openInventory;

    public Player(int id, String name, Location location) {
        super(id, EntityType.PLAYER, location);
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(this + " receives: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(this + " hears " + sound);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(this + " opens inventory " + inventory.getName());
    }

    public void closeInventory() {
        System.out.println(this + " closes inventory " + openInventory.getName());
        openInventory = null;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * This stub ignores force and lets effects pile up in the list, unlike Bukkit, which keeps one
     * effect per type and uses force to replace it.
     */
    public void addPotionEffect(PotionEffect effect, boolean force) {
        potionEffects.add(effect);
        System.out.println(this + " gets potion effect " + effect);
    }

    @Override
    public String toString() {
        return name;
    }
}
