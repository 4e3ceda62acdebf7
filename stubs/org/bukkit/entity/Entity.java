// Stand-in for Bukkit's org.bukkit.entity.Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final int id;
    private final EntityType type;
    private final Location location;
    private String customName;
    public boolean customNameVisible;
    public Vector velocity = new Vector(0, 0, 0);

    public Entity(int id, EntityType type, Location location) {
        this.id = id;
        this.type = type;
        this.location = location.clone();
    }

    /** A copy, as in Bukkit. */
    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public EntityType getType() {
        return type;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
        System.out.println(this + " named " + name);
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
        System.out.println(this + " name visible " + visible);
    }

    /**
     * Velocity is only stored; unlike Bukkit, the entity never moves, since its location stays
     * fixed at spawn.
     */
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        System.out.println(this + " velocity " + velocity);
    }

    @Override
    public String toString() {
        return type + " #" + id;
    }
}
