/*
 * Drives the Elemental Creepers plugin through StandInServer: each test plays text actions as the
 * player Steve, then checks what the server printed to the captured System.out, Steve's messages
 * and inventories, and the world's blocks and entities. start() redirects System.out and builds a
 * fresh server over the rule's temporary plugins folder, which loads and enables the plugin, and
 * restoreOut() puts the real stream back after each test. play() returns only the output of the
 * lines it was given, at() and count() read the world's block map, and explode() runs one menu
 * creeper's explosion beside a marker block. NAMES fixes the eleven creeper names in menu slot
 * order, and the menu, spawn and explosion tests all index it by slot.
 */
package ec.KohakuSaintCrown.ElementalCreepers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class ElementalCreepersTest {
    /**
     * Slot i of the eggs menu holds NAMES.get(i), checked for slots 0 to 10, and slot 8 of the
     * spawn menu gives NAMES.get(8); explode(slot) relies on the same order, and a spawned creeper
     * may carry only these names.
     */
    static final List<String> NAMES = Arrays.asList("§c§lFire Creeper", "§9§lWater Creeper", "§e§lElectric Creeper",
            "§d§lCookie Creeper", "§8§lDark Creeper", "§f§lLight Creeper", "§2§lEarth Creeper", "§6§lMagma Creeper",
            "§b§lIce Creeper", "§4§lPsychic Creeper", "§7§lSpider Creeper");

    /**
     * Gives each test its own plugins root, so a Language.yml edited by one test is never read by
     * another.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Redirected before the server is built, so the enable message printed during onEnable
        // lands in out; the first test reads it before any play call resets the buffer.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Loads plugin.yml, creates the plugin with its data folder under the temporary root and
        // enables it; Language.yml is already on disk after this.
        server = new StandInServer(plugins.getRoot());
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    /** Plays the lines and returns what the server printed meanwhile. */
    private String play(String... lines) {
        // Clears earlier output, including the enable message, so the returned text covers only
        // these lines.
        out.reset();
        for (String line : lines) {
            server.play(line);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private Material at(int x, int y, int z) {
        return server.world.getBlockAt(x, y, z).getType();
    }

    private long count(Material material) {
        return server.world.blocks.values().stream().filter(material::equals).count();
    }

    @Test
    public void enablesAnswersCommandsAndDisables() {
        // The enable message was printed in start(), before any play call reset out.
        assertTrue(new String(out.toByteArray(), StandardCharsets.UTF_8).contains("Elemental Creepers: §a[Enabled]"));
        String banner = play("/ec");
        assertTrue(server.steve.messages.contains("§b§l▬ §cUse §e/ec help §c For more info. §b§l▬"));
        assertTrue(banner.contains("Steve hears CREEPER_HISS"));
        // Cleared so the containsAll below can only match the help lines.
        server.steve.messages.clear();
        // The long alias reaches the same Command as /ec, because the server maps each alias from
        // plugin.yml to one Command.
        String help = play("/elementalcreepers help");
        assertTrue(server.steve.messages.containsAll(Arrays.asList("§2/ec help", "§2/ec eggs", "§2/ec spawn")));
        assertTrue(help.contains("Steve hears LAVA_POP"));
        // An exact match: /ec test prints this line and nothing else, with no inventory or block
        // changes.
        assertEquals("[console]  \n", play("/ec test"));
        // An unknown subcommand prints nothing at all.
        assertEquals("", play("/ec nothing"));
        // /nope is not declared in plugin.yml, so the server answers before the plugin sees it.
        assertEquals("Unknown command\n", play("/nope"));
        // Reset so the check below sees only what onDisable printed.
        out.reset();
        server.stop();
        assertTrue(new String(out.toByteArray(), StandardCharsets.UTF_8).contains("Elemental Creepers: §4[Disabled]"));
    }

    @Test
    public void languageFileIsWrittenThenReadWithTheJarsDefaults() throws Exception {
        // The data folder takes the name from plugin.yml, and the first enable in start() has
        // already written Language.yml there.
        File language = new File(plugins.getRoot(), "ElementalCreepers/Language.yml");
        assertTrue(language.isFile());
        // Overwrites the file with only the Fire Creeper's name, written with & colour codes.
        Files.write(language.toPath(), "Creepers:\n  FireCreeper:\n    Name: '&aHot Creeper'\n".getBytes(StandardCharsets.UTF_8));
        // A second server over the same folder enables the plugin again, and it now reads the
        // edited file.
        server = new StandInServer(plugins.getRoot());
        play("/ec eggs");
        // The edited name reached slot 0, with &a turned into §a.
        assertEquals("§aHot Creeper", server.steve.openInventory.getItem(0).getItemMeta().getDisplayName());
        // Keys missing from the edited file fall back to the jar's defaults, so slot 1's name and
        // slot 0's lore are unchanged.
        assertEquals(NAMES.get(1), server.steve.openInventory.getItem(1).getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("§7Its explosion sets", "§7everything on fire"), server.steve.openInventory.getItem(0).getItemMeta().getLore());
        // Enabling did not overwrite the edited file.
        assertTrue(new String(Files.readAllBytes(language.toPath()), StandardCharsets.UTF_8).contains("Hot Creeper"));
    }

    @Test
    public void eggsMenuGivesTheClickedEgg() {
        play("/ec eggs");
        assertEquals("§2§lElemental Creeper Eggs", server.steve.openInventory.getName());
        // Slots 0 to 10 each hold a spawn egg named in NAMES order, and the first lore line of
        // each starts grey.
        for (int slot = 0; slot < 11; slot++) {
            ItemStack egg = server.steve.openInventory.getItem(slot);
            assertEquals(Material.MONSTER_EGG, egg.getType());
            assertEquals(NAMES.get(slot), egg.getItemMeta().getDisplayName());
            assertTrue(egg.getItemMeta().getLore().get(0).startsWith("§7"));
        }
        // Clicking an egg cancels the click, closes the menu and puts that egg into Steve's first
        // empty slot, 0.
        assertTrue(play("click 0").contains("click cancelled"));
        assertNull(server.steve.openInventory);
        ItemStack given = server.steve.getInventory().getItem(0);
        assertEquals(Material.MONSTER_EGG, given.getType());
        assertEquals(NAMES.get(0), given.getItemMeta().getDisplayName());

        // Slot 20 of the menu is empty, so the menu stays open and nothing lands in Steve's slot
        // 1.
        play("/ec eggs", "click 20");
        assertEquals("§2§lElemental Creeper Eggs", server.steve.openInventory.getName());
        assertNull(server.steve.getInventory().getItem(1));
    }

    @Test
    public void spawnMenuSpawnsTheClickedCreeperAtThePlayer() {
        play("/ec spawn");
        assertEquals("§2§lSpawn Elemental Creepers", server.steve.openInventory.getName());
        assertTrue(play("click 8").contains("click cancelled"));
        assertNull(server.steve.openInventory);
        // Steve is index 0 of world.entities, so the creeper spawned by the click is at index 1.
        Entity creeper = server.world.entities.get(1);
        assertTrue(creeper instanceof Creeper);
        assertEquals(NAMES.get(8), creeper.getCustomName());
        assertTrue(creeper.customNameVisible);
        // A delta of 0 means the creeper spawned exactly at Steve's location.
        assertEquals(0, creeper.getLocation().distance(server.steve.getLocation()), 0);
    }

    @Test
    public void spawnedCreepersGetAnElementalNameOrNone() {
        // Each summon goes through World.spawnEntity, which fires a CreatureSpawnEvent that the
        // plugin handles.
        for (int i = 0; i < 100; i++) {
            play("summon 3 64 3");
        }
        // Entities 1 to 100 are the summoned creepers: a creeper may stay unnamed, but any name it
        // gets must come from NAMES, and every one is marked name-visible.
        for (Entity creeper : server.world.entities.subList(1, 101)) {
            assertTrue(creeper.getCustomName() == null || NAMES.contains(creeper.getCustomName()));
            assertTrue(creeper.customNameVisible);
        }
        // At least one of the 100 got a name, so the plugin names some spawns but not necessarily
        // all of them.
        assertTrue(server.world.entities.stream().anyMatch(creeper -> creeper.getCustomName() != null));
        assertEquals(350, server.world.monsterSpawnLimit);
    }

    /** Spawns the creeper of that menu slot at Steve (0 64 0), with DIRT beside it, and explodes it. */
    private String explode(int slot, String... setblocks) {
        // Starts from an empty block map, so each call's counts see only this explosion.
        server.world.blocks.clear();
        play("setblock 1 64 0 DIRT");
        play(setblocks);
        // Spawns the slot's creeper at Steve through the spawn menu, then explodes every creeper;
        // creepers from earlier calls were removed when they exploded.
        String printed = play("/ec spawn", "click " + slot, "explode");
        assertEquals(Material.DIRT, at(1, 64, 0));
        return printed;
    }

    @Test
    public void eachNamedCreeperExplodesInItsOwnWay() {
        // Fire Creeper: the plugin asks the world for a power-5 explosion with fire at the
        // creeper, with block breaking off.
        assertTrue(explode(0).contains("explosion at 0.0 64.0 0.0 power 5.0 fire true breaks blocks false"));

        explode(1);
        // Water Creeper: water reaches y 69, 5 above the creeper, and x 4 at y 67, with air just
        // past each of those points.
        assertEquals(Material.WATER, at(0, 69, 0));
        assertEquals(Material.WATER, at(4, 67, 0));
        assertEquals(Material.AIR, at(4, 68, 0));
        assertEquals(Material.AIR, at(0, 70, 0));

        // Electric Creeper: the split gives one more part than there are strikes, so "a lightning
        // at b lightning at c" splits into 3 parts and counts 2.
        assertEquals(2, explode(2).split("lightning at").length - 1);
        // Cookie Creeper: it drops one stack of three cookies.
        assertTrue(explode(3).contains("dropped COOKIE x3"));

        // Dark Creeper: each of the five light sources is 2 or 3 blocks from the creeper, within
        // range.
        String dark = explode(4, "setblock 0 66 0 TORCH", "setblock 2 64 0 GLOWING_REDSTONE_ORE", "setblock 0 64 3 FIRE", "setblock 0 62 0 GLOWSTONE",
                "setblock -2 64 0 STATIONARY_LAVA");
        // All five were removed, leaving only the marker DIRT.
        assertEquals(1, count(Material.DIRT));
        assertEquals(1, server.world.blocks.size());
        assertTrue(dark.contains("dropped TORCH x1 at 0.0 66.0 0.0") && dark.contains("dropped GLOWSTONE x1 at 0.0 62.0 0.0"));
        // Three parts from the split means exactly two drops: the torch and the glowstone, each
        // where it stood.
        assertEquals(3, dark.split("dropped").length);

        // Light Creeper (slot 5) fills with glowstone and Earth Creeper (slot 6) with dirt; with
        // the marker counted, more than one block of the fill means at least one was added, and
        // only fill and marker remain.
        for (Material fill : new Material[] {Material.GLOWSTONE, Material.DIRT}) {
            explode(fill == Material.GLOWSTONE ? 5 : 6);
            assertTrue(count(fill) > 1);
            assertTrue(server.world.blocks.values().stream().allMatch(m -> m == fill || m == Material.DIRT));
        }

        // Magma Creeper: 1 to 18 lava blocks, and every block but the marker lies within 5 blocks
        // across and 1 up or down of the creeper.
        explode(7);
        assertTrue(count(Material.LAVA) >= 1 && count(Material.LAVA) <= 18);
        // The marker is skipped by comparing keys with Arrays.asList, since List.equals compares
        // element by element.
        server.world.blocks.keySet().stream().filter(p -> !p.equals(Arrays.asList(1, 64, 0))).forEach(p ->
                assertTrue(Math.abs(p.get(0)) <= 5 && Math.abs(p.get(1) - 64) <= 1 && Math.abs(p.get(2)) <= 5));

        // Ice Creeper: flowing and still water become ice, flowing and still lava become obsidian,
        // and snow blocks are added.
        explode(8, "setblock 2 64 0 WATER", "setblock 0 65 0 STATIONARY_WATER", "setblock 0 64 2 LAVA", "setblock 0 64 -2 STATIONARY_LAVA");
        assertEquals(Material.ICE, at(2, 64, 0));
        assertEquals(Material.ICE, at(0, 65, 0));
        assertEquals(Material.OBSIDIAN, at(0, 64, 2));
        assertEquals(Material.OBSIDIAN, at(0, 64, -2));
        assertTrue(count(Material.SNOW_BLOCK) > 1);

        // Psychic Creeper: Steve stands on the creeper and is thrown up with a y velocity of
        // exactly 10.
        explode(9);
        assertEquals(10, server.steve.velocity.getY(), 0);

        // Spider Creeper: cobwebs appear and Steve gets poison.
        String spider = explode(10);
        assertTrue(count(Material.WEB) > 1);
        assertTrue(spider.contains("Steve gets potion effect POISON"));
    }

    @Test
    public void creeperWithoutNameOrExplosionWithoutEntityBreaksTheBlocksOfItsBlockList() {
        play("summon 3 64 3", "setblock 4 64 3 DIRT", "setblock 3 64 7 DIRT");
        // Cleared because the spawn event may have given this creeper a random name.
        server.world.entities.get(1).setCustomName(null);
        play("explode");
        // With no name, the plugin leaves the block list alone, so the near DIRT breaks, the far
        // one stays, and only Steve remains after the creeper is removed.
        assertEquals(Material.AIR, at(4, 64, 3));
        assertEquals(Material.DIRT, at(3, 64, 7));
        assertEquals(1, server.world.entities.size());
        // Explode with coordinates fires the event with a null entity, and the block at its centre
        // breaks as well.
        play("setblock 0 70 0 DIRT", "explode 0 70 0");
        assertEquals(Material.AIR, at(0, 70, 0));
    }
}
