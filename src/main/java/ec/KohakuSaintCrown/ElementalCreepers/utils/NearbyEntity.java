/*
 * Finds entities, and among them players, whose distance to a location is within a radius by
 * scanning every entity of that location's world; getNearbyPlayers filters the result of
 * getNearbyEntities.
 */
package ec.KohakuSaintCrown.ElementalCreepers.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class NearbyEntity {
    public static List<Entity> getNearbyEntities(Location l, int radius) {
        List<Entity> entities = new ArrayList<>();
        for (Entity e : l.getWorld().getEntities()) {
            // The comparison includes the boundary, so an entity exactly radius blocks away
            // counts.
            if (e.getLocation().distance(l) <= radius) {
                entities.add(e);
            }
        }
        return entities;
    }

    public static List<Player> getNearbyPlayers(Location l, int radius) {
        List<Player> players = new ArrayList<>();
        for (Entity e : getNearbyEntities(l, radius)) {
            if (e instanceof Player) {
                players.add((Player) e);
            }
        }
        return players;
    }
}
