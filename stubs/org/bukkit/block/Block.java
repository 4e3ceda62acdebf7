// Stand-in for Bukkit's org.bukkit.block.Block: one position of its world, whose blocks it reads and sets.
package org.bukkit.block;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    private List<Integer> position() {
        return Arrays.asList(x, y, z);
    }

    public Material getType() {
        return world.blocks.getOrDefault(position(), Material.AIR);
    }

    /**
     * This stub only records the material, with no neighbour updates, unlike Bukkit, which applies
     * physics on this call.
     */
    public void setType(Material type) {
        if (type == Material.AIR) {
            world.blocks.remove(position());
        } else {
            world.blocks.put(position(), type);
        }
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public World getWorld() {
        return world;
    }

    public Block getRelative(int dx, int dy, int dz) {
        return new Block(world, x + dx, y + dy, z + dz);
    }
}
