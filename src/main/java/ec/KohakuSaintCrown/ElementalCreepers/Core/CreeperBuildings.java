/*
 * Rewrites blocks within radius 5 of a centre block. Esfera lists the positions in that ball, and
 * each public method walks the list to swap one material for another, fill air at random, or fill
 * air with water.
 */
package ec.KohakuSaintCrown.ElementalCreepers.Core;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class CreeperBuildings {

	static final int Radio = 5;

	// Blocks within Radio of the centre (a sphere)
	static List<Block> Esfera(Block centro){
		List<Block> bloques = new ArrayList<>();
		for(int x = -Radio; x <= Radio; x++){
			for(int y = -Radio; y <= Radio; y++){
				for(int z = -Radio; z <= Radio; z++){
					// Squared distances avoid a root: (3,4,0) gives 25 and is kept, while (3,4,1)
					// gives 26 and is left out.
					if(x*x + y*y + z*z <= Radio*Radio){
						bloques.add(centro.getRelative(x, y, z));
					}
				}
			}
		}
		return bloques;
	}

	public static void GenerateStructure(Entity creeper, Block b, Material from, Material to, boolean drop, Material dropItem){
		for(Block bloque : Esfera(b)){
			if(bloque.getType() == from){
				bloque.setType(to);
				if(drop){
					creeper.getWorld().dropItemNaturally(bloque.getLocation(), new ItemStack(dropItem, 1));
				}
			}
		}
	}

	public static void GenerateStructurePercent(Entity creeper, Block b, Material first, int firstPercent, Material second, int secondPercent){
		Random r = new Random();
		for(Block bloque : Esfera(b)){
			if(bloque.getType() == Material.AIR){
				// i runs 0 to 99, so with 30 and 20, i below 30 sets first, 30 to 49 sets second,
				// and the rest stays air.
				int i = r.nextInt(100);
				if(i < firstPercent){
					bloque.setType(first);
				}else if(i < firstPercent + secondPercent){
					bloque.setType(second);
				}
			}
		}
	}

	public static void CreeperWater(Location loc){
		for(Block bloque : Esfera(loc.getBlock())){
			if(bloque.getType() == Material.AIR){
				bloque.setType(Material.WATER);
			}
		}
	}
}
