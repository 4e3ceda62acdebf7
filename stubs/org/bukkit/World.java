// Stand-in for Bukkit's org.bukkit.World: holds its blocks (AIR where none is set) and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
    /** The blocks that are not AIR, by their x, y, z. */
    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public int monsterSpawnLimit = 70;
    private int lastEntityId;

    public Entity spawnEntity(Location loc, EntityType type) {
        Entity entity = type == EntityType.CREEPER ? new Creeper(++lastEntityId, loc) : new Entity(++lastEntityId, type, loc);
        entities.add(entity);
        System.out.println(entity + " spawned at " + loc);
        Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(entity));
        return entity;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    /** The stand-in prints the explosion; breakBlocks is false at its only caller, so it breaks nothing. */
    public void createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
        System.out.println("explosion at " + x + " " + y + " " + z + " power " + power + " fire " + setFire + " breaks blocks " + breakBlocks);
    }

    public void strikeLightning(Location loc) {
        System.out.println("lightning at " + loc);
    }

    public void dropItemNaturally(Location loc, ItemStack item) {
        System.out.println("dropped " + item + " at " + loc);
    }

    public void setMonsterSpawnLimit(int limit) {
        monsterSpawnLimit = limit;
    }
}
