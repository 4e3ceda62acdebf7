/*
 * Gives creepers elemental variants by tagging them with a display name when they spawn and
 * matching that name again when they explode. The spawn handler picks a random index, looks up
 * that variant's name in the Language config, turns &-colour codes into § codes and sets the
 * result as the visible custom name. The explode handler builds the same name strings and compares
 * each one with the exploding creeper's name. On a match it empties the explosion's block list and
 * runs that variant's effect, mostly through CreeperBuildings. Both handlers reach the plugin
 * through the static field that the constructor sets.
 */
package ec.KohakuSaintCrown.ElementalCreepers.Core;

import ec.KohakuSaintCrown.ElementalCreepers.ElementalCreepers;
import ec.KohakuSaintCrown.ElementalCreepers.utils.NearbyEntity;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CreeperSkills implements Listener{
	 
	  /**
	   * Shared by every instance and overwritten by each constructor call; both handlers
	   * dereference it, so an instance must be constructed before any event arrives.
	   */
	  static ElementalCreepers main;
	  public CreeperSkills(ElementalCreepers instance) {
	    main = instance;
	  }
	  
	//------------
	//--EXPLODE-EVENT
	//------------
	@EventHandler(priority = EventPriority.HIGH)
	
	public void onEntityExplodeEvent(EntityExplodeEvent e){
		Entity creeper = e.getEntity();
		// Explosions without a source entity, such as beds, are left alone
		if(creeper == null) return;
		// The block the creeper occupies; it is passed with the creeper to every CreeperBuildings
		// generator call below.
		Block b = creeper.getLocation().getBlock();
		World w = creeper.getWorld();
		
		// Plain creepers carry no custom name
		if(creeper instanceof Creeper && creeper.getCustomName() != null){
			// Each check rebuilds the name from config. The regex replaces an ampersand followed
			// by a-r or a digit with a section sign plus that character, so a value "&cFire
			// Creeper" becomes "§cFire Creeper", which is what the spawn handler set. The checks
			// are separate ifs, so if two config names were identical, both effects would run.
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				// A new explosion of power 5 at the creeper's block coordinates that sets fire but
				// breaks no blocks.
				creeper.getWorld().createExplosion(creeper.getLocation().getBlockX(), creeper.getLocation().getBlockY(), creeper.getLocation().getBlockZ(), 5, true, false);
				// Emptying blockList stops the creeper's own blast from destroying blocks; every
				// variant below does the same before applying its effect.
				e.blockList().clear();
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				CreeperBuildings.CreeperWater(creeper.getLocation());
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				
				// Strikes one lightning bolt at each entity that NearbyEntity returns for radius
				// 10 around the creeper.
				for(Entity en : NearbyEntity.getNearbyEntities(creeper.getLocation(), 10)){
					w.strikeLightning(en.getLocation());
				}
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				// Drops one stack of three cookies at the creeper's location with natural scatter.
				creeper.getWorld().dropItemNaturally(creeper.getLocation(), new ItemStack(Material.COOKIE, 3));
				
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				// Ten successive GenerateStructure calls on the same creeper and block, differing
				// only in the materials and the boolean passed.
				CreeperBuildings.GenerateStructure(creeper, b, Material.JACK_O_LANTERN, Material.AIR, true, Material.JACK_O_LANTERN);
				CreeperBuildings.GenerateStructure(creeper, b, Material.TORCH, Material.AIR, true, Material.TORCH);
				CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(74), Material.AIR, false, Material.AIR);
				CreeperBuildings.GenerateStructure(creeper, b, Material.ENDER_CHEST, Material.AIR, true, Material.ENDER_CHEST);
				CreeperBuildings.GenerateStructure(creeper, b, Material.REDSTONE_TORCH_ON, Material.AIR, true, Material.REDSTONE_TORCH_ON);
				CreeperBuildings.GenerateStructure(creeper, b, Material.REDSTONE_LAMP_ON, Material.AIR, true, Material.REDSTONE_LAMP_ON);
				CreeperBuildings.GenerateStructure(creeper, b, Material.GLOWSTONE, Material.AIR, true, Material.GLOWSTONE);
				CreeperBuildings.GenerateStructure(creeper, b, Material.LAVA, Material.AIR, false, Material.AIR);
				CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(11), Material.AIR, false, Material.AIR );
				CreeperBuildings.GenerateStructure(creeper, b, Material.FIRE, Material.AIR, false, Material.AIR);
				
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				// GenerateStructurePercent gets AIR weighted 90 and GLOWSTONE weighted 10, and the
				// two weights sum to 100; the Earth variant uses the same call with DIRT.
				CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 90, Material.GLOWSTONE, 10);
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 90, Material.DIRT, 10);
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				// Places lava directly at random offsets around the creeper instead of going
				// through CreeperBuildings.
				Random r = new Random();
				int minX = -5;
				int maxX = 5;
				
				int minY = -1;
				int maxY = 1;

				int minZ = -5;
				int maxZ = 5;
				
				// c runs from 0 through 17, giving 18 placements; offsets can repeat, so fewer
				// distinct blocks may turn to lava.
				for(int c = 0; c<=17; c++){
					// nextInt(max - min + 1) + min gives an inclusive range: here it is
					// nextInt(11) - 5, so -5 to 5; the Y line gives -1 to 1.
					int X = r.nextInt((maxX - minX) +1) + minX; 
					int Y = r.nextInt((maxY - minY)+1) + minY; 
					int Z = r.nextInt((maxZ - minZ) +1) + minZ; 
					Location loc = creeper.getLocation().add(X, Y, Z);
					// Whatever the target block held is replaced with lava.
					loc.getBlock().setType(Material.LAVA);
				}
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				// Four GenerateStructure calls pair material codes with ICE or OBSIDIAN, then a
				// percent pass weights AIR 70 against SNOW_BLOCK 30.
				CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(9), Material.ICE, false, Material.AIR);
				CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(8), Material.ICE, false, Material.AIR);
				CreeperBuildings.GenerateStructure(creeper, b, Material.LAVA, Material.OBSIDIAN, false, Material.AIR);
				CreeperBuildings.GenerateStructure(creeper, b, Material.getMaterial(11), Material.OBSIDIAN, false, Material.AIR);
				CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 70, Material.SNOW_BLOCK, 30);
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				// The direction comes from the explosion's location, not from the entity.
				Vector creeperDirection = e.getLocation().getDirection();
				// setY changes this vector in place and returns it, so upwardVector is that
				// direction with Y forced to 10.
				Vector upwardVector = creeperDirection.setY(10);
				for(Entity en : NearbyEntity.getNearbyEntities(creeper.getLocation(), 7)){
					// The same vector object is applied to every entity returned for radius 7.
					en.setVelocity(upwardVector);
				}
			}
			if(creeper.getCustomName().equals(main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2"))){
				e.blockList().clear();
				// Weights AIR 95 against WEB 5, then poisons the players that NearbyEntity returns
				// for radius 7.
				CreeperBuildings.GenerateStructurePercent(creeper, b, Material.AIR, 95, Material.WEB, 5);
				for(Player p : NearbyEntity.getNearbyPlayers(creeper.getLocation(), 7)){
					// Poison lasts 250 ticks at amplifier 500; the true argument forces it over
					// any existing poison effect.
					p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 250, 500), true);
					
				}
				
			}
		}
	}
	
	//--------------
	//--SPAWN-EVENT
	//--------------
	
	@EventHandler(priority = EventPriority.HIGH)
	
	public void onCreatureSpawnEvent(CreatureSpawnEvent e){
		Random r = new Random();
		int min = 0;
		int max = 11;
		// nextInt(12) + 0 gives an index from 0 to 11 inclusive. Indexes 1 to 11 pick a
		// config-named variant, and 0 falls to default, which leaves the name unchanged.
		int i = r.nextInt((max - min) +1) + min; 
	    // Runs for every spawn of any entity type and sets the world's monster spawn limit to 350
	    // each time.
	    e.getEntity().getWorld().setMonsterSpawnLimit(350);
	    
	    EntityType type = e.getEntity().getType();
	    // Only creepers are named; other spawns are still affected by the spawn-limit change
	    // above.
	    if(type == EntityType.CREEPER){
	    	switch(i){
	    	case 1:
	    		// Each case uses the same config key and colour-code conversion that the explode
	    		// handler compares against, so the two must be kept in step.
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Fire Creeper
	    		break;
	    	case 2:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Water Creeper
	    		break;
	    	case 3:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Electric Creeper
	    		break;
	    	case 4:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Cookie Creeper
	    		break;
	    	case 5:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Dark Creeper
	    		break;
	    	case 6:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Light Creeper
	    		break;
	    	case 7:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Earth Creeper
	    		break;
	    	case 8:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Magma Creeper
	    		break;
	    	case 9:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Ice Creeper
	    		break;
	    	case 10:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Psychic Creeper
	    		break;
	    	case 11:
	    		e.getEntity().setCustomName(main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "§$2")); // Spider Creeper
	    		break;
	    	case 12:
	    		e.getEntity().setCustomName("§4§lPsychic Creeper");
	    		break;
	    	case 13:
	    		e.getEntity().setCustomName("");
	    		break;
	    	case 14:
	    		e.getEntity().setCustomName("");
	    		break;
	    	case 15:
	    		e.getEntity().setCustomName("§7§lSpider Creeper");
	    		break;
	    	case 16:
	    		e.getEntity().setCustomName("§c§lFriendly Creeper");
	    		break;
	    	case 17:
	    		e.getEntity().setCustomName("§7§lStone Creeper");
	    		break;
	    	case 18:
	    		e.getEntity().setCustomName("§f§lWind Creeper");
	    		break;
	    	case 19:
	    		e.getEntity().setCustomName("§5§lEnder Creeper");
	    		break;
	    	case 20:
	    		e.getEntity().setCustomName("§e§lSolar Creeper");
	    		break;
	    	case 21:
	    		e.getEntity().setCustomName("§8§lDark Creeper");
	    		break;
	    	case 22:
	    		e.getEntity().setCustomName("§3§lHydrogen Creeper");
	    		break;
	    	case 23:
	    		e.getEntity().setCustomName("§2§lFirework Creeper");
	    		break;
	    	case 24:
	    		e.getEntity().setCustomName("§c§lCake Creeper");
	    		break;
	    	case 25:
	    		e.getEntity().setCustomName("§c§lSpring Creeper");
	    		break;
	    	case 26:
	    		e.getEntity().setCustomName("§a§lBig Bad Creep");
	    		break;
	    	case 27:
	    		e.getEntity().setCustomName("§7§lCreeperfish");
	    		break;
	    	case 28:
	    		e.getEntity().setCustomName("§7§lFurnace Creeper");
	    		break;
	    	default:
	    		break;
	    	}
	    	// Runs for every creeper, including index 0, whose name is left as it was.
	    	e.getEntity().setCustomNameVisible(true);
	    }
	}
}
