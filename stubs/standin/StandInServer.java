// Stand-in for a Minecraft 1.8.8 server: loads the plugin as Bukkit does and plays one player's actions.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public final World world = new World();
    public final Player steve = new Player(0, "Steve", new Location(world, 0, 64, 0));
    public final JavaPlugin plugin;
    private final Map<String, Command> commands = new HashMap<>();

    /** Loads the plugin from the classpath's plugin.yml, its data folder under pluginsFolder, and enables it. */
    public StandInServer(File pluginsFolder) throws ReflectiveOperationException {
        Server server = new Server();
        Bukkit.setServer(server);
        world.entities.add(steve);
        Map<?, ?> description = (Map<?, ?>) new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        server.nextDataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) description.get("commands")).entrySet()) {
            Command command = new Command((String) entry.getKey());
            commands.put(command.getName(), command);
            for (Object alias : (List<?>) ((Map<?, ?>) entry.getValue()).get("aliases")) {
                commands.put((String) alias, command);
            }
        }
        plugin.onEnable();
    }

    /** Plays one of Steve's actions, then prints the inventory he opened and the blocks it changed. */
    public void play(String line) {
        Map<List<Integer>, Material> before = new HashMap<>(world.blocks);
        Inventory open = steve.openInventory;
        String[] words = line.trim().split("\\s+");
        if (words[0].startsWith("/")) {
            Command command = commands.get(words[0].substring(1).toLowerCase());
            if (command == null) {
                System.out.println("Unknown command");
            } else {
                // The return value is ignored, whereas Bukkit sends the command's usage from
                // plugin.yml when onCommand returns false.
                plugin.onCommand(steve, command, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
            }
        } else if (words[0].equals("click")) {
            Inventory inventory = steve.openInventory != null ? steve.openInventory : steve.getInventory();
            InventoryClickEvent click = new InventoryClickEvent(steve, inventory, Integer.parseInt(words[1]));
            Bukkit.getPluginManager().callEvent(click);
            System.out.println(click.cancelled ? "click cancelled" : "click done");
        } else if (words[0].equals("setblock")) {
            world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])).setType(Material.valueOf(words[4]));
        } else if (words[0].equals("summon")) {
            world.spawnEntity(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])), EntityType.CREEPER);
        } else if (words[0].equals("explode") && words.length == 4) {
            explode(null, new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
        } else if (words[0].equals("explode")) {
            for (Entity creeper : world.getEntities()) {
                if (creeper instanceof Creeper) {
                    explode(creeper, creeper.getLocation());
                }
            }
        } else if (!words[0].isEmpty()) {
            System.out.println("Unknown action: " + line);
        }
        if (steve.openInventory != null && steve.openInventory != open) {
            for (int slot = 0; slot < steve.openInventory.contents.length; slot++) {
                if (steve.openInventory.contents[slot] != null) {
                    System.out.println("  slot " + slot + ": " + steve.openInventory.contents[slot]);
                }
            }
        }
        Map<Material, Integer> changed = new TreeMap<>();
        for (Map.Entry<List<Integer>, Material> entry : world.blocks.entrySet()) {
            if (entry.getValue() != before.remove(entry.getKey())) {
                changed.merge(entry.getValue(), 1, Integer::sum);
            }
        }
        before.forEach((position, material) -> changed.merge(Material.AIR, 1, Integer::sum));
        if (!changed.isEmpty()) {
            System.out.println("blocks changed: " + changed);
        }
    }

    /** The creeper (or, if null, a bed) explodes: the blocks left in the event's blockList (those within 3 blocks) break. */
    private void explode(Entity creeper, Location at) {
        System.out.println((creeper == null ? "A bed" : creeper) + " explodes at " + at);
        Block centre = at.getBlock();
        List<Block> blocks = new ArrayList<>();
        // Every stored block within 3 of the centre goes into the list, whereas a real explosion
        // picks blocks along rays of random strength.
        for (List<Integer> position : world.blocks.keySet()) {
            Block block = world.getBlockAt(position.get(0), position.get(1), position.get(2));
            if (block.getLocation().distance(centre.getLocation()) <= 3) {
                blocks.add(block);
            }
        }
        EntityExplodeEvent event = new EntityExplodeEvent(creeper, at, blocks);
        Bukkit.getPluginManager().callEvent(event);
        // Listed blocks only turn to air: unlike a real explosion, nothing drops and no entity is
        // hurt.
        for (Block block : event.blockList()) {
            block.setType(Material.AIR);
        }
        if (creeper != null) {
            world.entities.remove(creeper);
            System.out.println(creeper + " removed");
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            server.play(line);
        }
        server.stop();
    }
}
