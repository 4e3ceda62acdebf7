/*
 * Plugin entry point. It holds the Language.yml accessor, writes that file's defaults on enable,
 * registers the menu and creeper-skill listeners, and answers the elementalcreepers command
 * according to how many arguments it gets.
 */
package ec.KohakuSaintCrown.ElementalCreepers;

import ec.KohakuSaintCrown.ElementalCreepers.Core.CreeperSkills;
import ec.KohakuSaintCrown.ElementalCreepers.Menu.GUI_Menu;
import ec.KohakuSaintCrown.ElementalCreepers.utils.ConfigAccessor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ElementalCreepers extends JavaPlugin implements Listener{
	//Language.yml
	public ConfigAccessor Language = new ConfigAccessor(this, "Language.yml");
	
	@Override
	public void onEnable(){
		// Defaults are copied and the file saved before CreeperSkills is registered, because its
		// handlers look names up in this config.
		Language.getConfig().options().copyDefaults(true);
		Language.saveDefaultConfig();
		
		Bukkit.getConsoleSender().sendMessage("§9Elemental Creepers: §a[Enabled]");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this); //Listener
		Bukkit.getPluginManager().registerEvents(new GUI_Menu(this), this); //Menu
		Bukkit.getPluginManager().registerEvents(new CreeperSkills(this), this);
	}
	
	@Override
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§9Elemental Creepers: §4[Disabled]");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player p = (Player) sender;
		int Parametros = args.length;
		
		// With no arguments it prints a banner and plays a creeper hiss at pitch 0. With one
		// argument it checks each known subcommand in turn. With more arguments it does nothing.
		if(cmd.getName().equalsIgnoreCase("elementalcreepers")){
			switch(Parametros){
				case 0:
					sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
					sender.sendMessage(" ");
					sender.sendMessage("§b§l▬ §cUse §e/ec help §c For more info. §b§l▬");
					sender.sendMessage(" ");
					sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
					
					p.playSound(p.getLocation(), Sound.CREEPER_HISS, 1, 0);
					break;
				case 1:
					// Subcommands are matched case-insensitively by separate ifs, and an unknown
					// word produces no output.
					if(args[0].equalsIgnoreCase("help")){
						sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
						sender.sendMessage("§2/ec help");
						sender.sendMessage("§2/ec eggs");
						sender.sendMessage("§2/ec spawn");
						sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
						p.playSound(p.getLocation(), Sound.LAVA_POP, 1, 10);
						
					}
					if(args[0].equalsIgnoreCase("test")){
						Bukkit.getConsoleSender().sendMessage(" ");
					}
					if(args[0].equalsIgnoreCase("eggs")){
						// The eggs and spawn subcommands pass the player to static GUI_Menu
						// methods.
						GUI_Menu.EggMenu(p);
					}
					if(args[0].equalsIgnoreCase("spawn")){
						GUI_Menu.SpawnMenu(p);
					}
					
					break;
				default:
					break;
			}
		}
		return false;
	}
}
