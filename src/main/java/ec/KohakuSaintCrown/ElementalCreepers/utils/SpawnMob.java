/*
 * Spawns one entity of the given type at a location in a world, then gives it a custom name shown
 * only when visibleName is true.
 */
package ec.KohakuSaintCrown.ElementalCreepers.utils;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class SpawnMob {
    public static void spawnMob(EntityType mob, World w, Location loc, String mobName, int cant, boolean visibleName) {

        Entity monster = w.spawnEntity(loc, mob);
        monster.setCustomName(mobName);
        monster.setCustomNameVisible(visibleName);
    }
}
