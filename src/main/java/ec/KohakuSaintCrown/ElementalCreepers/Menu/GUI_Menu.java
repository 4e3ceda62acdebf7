/*
 * Builds two 27-slot chest menus that list eleven creeper types as named spawn-egg items, taking
 * titles, names and lore from the language config and turning '&' color codes into section-sign
 * codes. SpawnMenu and EggMenu open the same item layout and differ only in their title. The click
 * listener tells the two menus apart by comparing the clicked inventory's title with the same
 * converted config titles. In the spawn menu a click spawns a creeper at the player through
 * SpawnMob, and in the egg menu it gives the player a lore-less egg with that name. Both static
 * menu methods read the static plugin reference that the constructor sets, so an instance must be
 * built before either is called.
 */
package ec.KohakuSaintCrown.ElementalCreepers.Menu;

import ec.KohakuSaintCrown.ElementalCreepers.ElementalCreepers;
import ec.KohakuSaintCrown.ElementalCreepers.utils.ItemUtil;
import ec.KohakuSaintCrown.ElementalCreepers.utils.SpawnMob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Serves both as a registered click listener and as a holder of static menu-building methods; the
 * listener only reacts once an instance is registered with the plugin manager.
 */
public class GUI_Menu implements Listener {

    /**
     * Static, so it is shared by the static menu methods and the listener instance; each new
     * GUI_Menu overwrites it, and the static methods dereference it without a null check.
     */
    static ElementalCreepers main;
    
    public GUI_Menu(ElementalCreepers instance) {
        main = instance;
    }
    
    /**
     * Keyed by Player; an entry exists only between the put and the remove inside SpawnMenu or
     * EggMenu, so outside those calls the map is empty.
     */
    static final HashMap<Player, Inventory> GuiMenu = new HashMap();

    /**
     * Opens the spawn menu for p; the click handler recognises it only by the title built here.
     */
    public static void SpawnMenu(Player p) {
    
        // Example: "&6&lSpawn" becomes "§6§lSpawn". The title pattern accepts a–o and digits,
        // while creeper names accept a–r, so "&r" stays literal in a title; onInventoryClick
        // rebuilds these strings with the same patterns, and both sides must match for clicks to
        // be recognised.
        String SpawnMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Spawn.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");
        String FireCreeper = main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        // Lore lines are passed on as read; no color conversion is applied to them here.
        List FireCreeperDesc = main.Language.getConfig().getList("Creepers.FireCreeper.Desc");
        String WaterCreeper = main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List WaterCreeperDesc = main.Language.getConfig().getList("Creepers.WaterCreeper.Desc");
        String ElectricCreeper = main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List ElectricCreeperDesc = main.Language.getConfig().getList("Creepers.ElectricCreeper.Desc");
        String CookieCreeper = main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List CookieCreeperDesc = main.Language.getConfig().getList("Creepers.CookieCreeper.Desc");
        String DarkCreeper = main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List DarkCreeperDesc = main.Language.getConfig().getList("Creepers.DarkCreeper.Desc");
        String LightCreeper = main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List LightCreeperDesc = main.Language.getConfig().getList("Creepers.LightCreeper.Desc");
        String EarthCreeper = main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List EarthCreeperDesc = main.Language.getConfig().getList("Creepers.EarthCreeper.Desc");
        String MagmaCreeper = main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List MagmaCreeperDesc = main.Language.getConfig().getList("Creepers.MagmaCreeper.Desc");
        String IceCreeper = main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List IceCreeperDesc = main.Language.getConfig().getList("Creepers.IceCreeper.Desc");
        String PsychicCreeper = main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List PsychicCreeperDesc = main.Language.getConfig().getList("Creepers.PsychicCreeper.Desc");
        String SpiderCreeper = main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List SpiderCreeperDesc = main.Language.getConfig().getList("Creepers.SpiderCreeper.Desc");
    
        // Every put below is followed by removing p inside the loop, so on a normal call the map
        // is empty here and the menu is built.
        if (!GuiMenu.containsKey(p)) {
        // A null holder and 27 slots give a three-row chest window whose title is the converted
        // config string.
        Inventory MainMenu = Bukkit.createInventory(null, 27, SpawnMenuTittle);
        GuiMenu.put(p, MainMenu);
            // At this point the map holds only p, so the loop runs once: it opens MainMenu for p
            // and then removes p, leaving the map empty again.
            for (Player pInv : GuiMenu.keySet()) {
                pInv.openInventory(MainMenu);
                    GuiMenu.remove(p);
            }
            
            // The items are created after the window is opened; the player is viewing this same
            // Inventory object, so the setItem calls below fill the open window. Every egg has
            // amount 1 and data 0, so the eggs differ only in display name and lore, and the
            // (ArrayList) casts require the config lists to be ArrayList instances at runtime.
            ItemStack FireC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, FireCreeper, (ArrayList) FireCreeperDesc);          
            ItemStack WaterC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, WaterCreeper, (ArrayList) WaterCreeperDesc);            
            ItemStack ElectricC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, ElectricCreeper, (ArrayList) ElectricCreeperDesc);
            ItemStack CookieC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, CookieCreeper, (ArrayList) CookieCreeperDesc);           
            ItemStack DarkC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, DarkCreeper, (ArrayList) DarkCreeperDesc);         
            ItemStack LightC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, LightCreeper, (ArrayList) LightCreeperDesc);
            ItemStack EarthC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, EarthCreeper, (ArrayList) EarthCreeperDesc);           
            ItemStack MagmaC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, MagmaCreeper, (ArrayList) MagmaCreeperDesc);
            ItemStack IceC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, IceCreeper, (ArrayList) IceCreeperDesc);         
            ItemStack PsyC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, PsychicCreeper, (ArrayList) PsychicCreeperDesc);
            ItemStack SpiderC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, SpiderCreeper, (ArrayList) SpiderCreeperDesc);
            
            // Slots 0–8 fill the first row of nine; slots 9 and 10 start the second row, and slots
            // 11–26 stay empty.
            MainMenu.setItem(0, FireC);
            MainMenu.setItem(1, WaterC);
            MainMenu.setItem(2, ElectricC);
            MainMenu.setItem(3, CookieC);
            MainMenu.setItem(4, DarkC);
            MainMenu.setItem(5, LightC);
            MainMenu.setItem(6, EarthC);
            MainMenu.setItem(7, MagmaC);
            MainMenu.setItem(8, IceC);
            // Psychic and Spider sit at slots 9 and 10, the first two cells of the second row.
            MainMenu.setItem(9, PsyC);
            MainMenu.setItem(10, SpiderC);
        }
    }
    
    /**
     * Builds exactly the same layout as SpawnMenu under the Creeper-Eggs title; that title alone
     * makes onInventoryClick hand out eggs instead of spawning mobs.
     */
    public static void EggMenu(Player p) {

        // Uses the same a–o pattern as the spawn title, and onInventoryClick compares against a
        // string converted the same way; if both configured titles end up equal, one click runs
        // both the spawn branch and the egg branch.
        String EggMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Eggs.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");
        String FireCreeper = main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List FireCreeperDesc = main.Language.getConfig().getList("Creepers.FireCreeper.Desc");
        String WaterCreeper = main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List WaterCreeperDesc = main.Language.getConfig().getList("Creepers.WaterCreeper.Desc");
        String ElectricCreeper = main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List ElectricCreeperDesc = main.Language.getConfig().getList("Creepers.ElectricCreeper.Desc");
        String CookieCreeper = main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List CookieCreeperDesc = main.Language.getConfig().getList("Creepers.CookieCreeper.Desc");
        String DarkCreeper = main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List DarkCreeperDesc = main.Language.getConfig().getList("Creepers.DarkCreeper.Desc");
        String LightCreeper = main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List LightCreeperDesc = main.Language.getConfig().getList("Creepers.LightCreeper.Desc");
        String EarthCreeper = main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List EarthCreeperDesc = main.Language.getConfig().getList("Creepers.EarthCreeper.Desc");
        String MagmaCreeper = main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List MagmaCreeperDesc = main.Language.getConfig().getList("Creepers.MagmaCreeper.Desc");
        String IceCreeper = main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List IceCreeperDesc = main.Language.getConfig().getList("Creepers.IceCreeper.Desc");
        String PsychicCreeper = main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List PsychicCreeperDesc = main.Language.getConfig().getList("Creepers.PsychicCreeper.Desc");
        String SpiderCreeper = main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        List SpiderCreeperDesc = main.Language.getConfig().getList("Creepers.SpiderCreeper.Desc");
    
        // The map guard, loop and slot layout work as in SpawnMenu: p is added, the window is
        // opened for p, p is removed, and slots 0–10 are filled afterwards.
        if (!GuiMenu.containsKey(p)) {
            Inventory MainMenu = Bukkit.createInventory(null, 27, EggMenuTittle);
            GuiMenu.put(p, MainMenu);
                for (Player pInv : GuiMenu.keySet()) {
                    pInv.openInventory(MainMenu);
                        GuiMenu.remove(p);
                }
            ItemStack FireC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, FireCreeper, (ArrayList) FireCreeperDesc);          
            ItemStack WaterC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, WaterCreeper, (ArrayList) WaterCreeperDesc);            
            ItemStack ElectricC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, ElectricCreeper, (ArrayList) ElectricCreeperDesc);
            ItemStack CookieC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, CookieCreeper, (ArrayList) CookieCreeperDesc);           
            ItemStack DarkC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, DarkCreeper, (ArrayList) DarkCreeperDesc);         
            ItemStack LightC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, LightCreeper, (ArrayList) LightCreeperDesc);
            ItemStack EarthC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, EarthCreeper, (ArrayList) EarthCreeperDesc);           
            ItemStack MagmaC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, MagmaCreeper, (ArrayList) MagmaCreeperDesc);
            ItemStack IceC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, IceCreeper, (ArrayList) IceCreeperDesc);         
            ItemStack PsyC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, PsychicCreeper, (ArrayList) PsychicCreeperDesc);
            ItemStack SpiderC = ItemUtil.createItemWithLore(Material.MONSTER_EGG, 1, (short) 0, SpiderCreeper, (ArrayList) SpiderCreeperDesc);
            
            MainMenu.setItem(0, FireC);
            MainMenu.setItem(1, WaterC);
            MainMenu.setItem(2, ElectricC);
            MainMenu.setItem(3, CookieC);
            MainMenu.setItem(4, DarkC);
            MainMenu.setItem(5, LightC);
            MainMenu.setItem(6, EarthC);
            MainMenu.setItem(7, MagmaC);
            MainMenu.setItem(8, IceC);
            MainMenu.setItem(9, PsyC);
            MainMenu.setItem(10, SpiderC);
        }
    }
    
    /**
     * Runs for every inventory click on the server and acts only when the top inventory's title
     * equals one of the two configured menu titles.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Casts the clicking HumanEntity to Player, assuming every clicker is a player.
        Player p = (Player) e.getWhoClicked();
        // Null when the click lands outside the window; calling getType on it then throws, and the
        // catch at the end ends the handler quietly.
        ItemStack clicked = e.getCurrentItem();
        // Bukkit gives the top inventory of the open view here, so clicks in the player's own
        // inventory section also pass the title check and are cancelled. An egg there with a
        // matching creeper name also triggers the action.
        Inventory inventory = e.getInventory();
    
        // These lookups sit outside the try, so an exception caused by a missing config key is not
        // caught by the handler below.
        String SpawnMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Spawn.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");
        String EggMenuTittle = main.Language.getConfig().getString("Menu-GUI.Creeper-Eggs.Tittle").replaceAll("(&([a-o0-9]))", "\u00A7$2");
        // Names are converted exactly as in the menu builders so they equal the display names on
        // the menu eggs.
        String FireCreeper = main.Language.getConfig().getString("Creepers.FireCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String WaterCreeper = main.Language.getConfig().getString("Creepers.WaterCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String ElectricCreeper = main.Language.getConfig().getString("Creepers.ElectricCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String CookieCreeper = main.Language.getConfig().getString("Creepers.CookieCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String DarkCreeper = main.Language.getConfig().getString("Creepers.DarkCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String LightCreeper = main.Language.getConfig().getString("Creepers.LightCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String EarthCreeper = main.Language.getConfig().getString("Creepers.EarthCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String MagmaCreeper = main.Language.getConfig().getString("Creepers.MagmaCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String IceCreeper = main.Language.getConfig().getString("Creepers.IceCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String PsychicCreeper = main.Language.getConfig().getString("Creepers.PsychicCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        String SpiderCreeper = main.Language.getConfig().getString("Creepers.SpiderCreeper.Name").replaceAll("(&([a-r0-9]))", "\u00A7$2");
        
        
        // Any NullPointerException inside this block ends the handler without effect, for example
        // a null clicked item or an egg without a display name.
        try {
            // Matching is exact string equality on the title, so any inventory given this same
            // title is treated as the spawn menu.
            if (inventory.getName().equals(SpawnMenuTittle)) {
                // Cancelled before the item is inspected, so no click in the menu can move an
                // item, including clicks on empty slots.
                e.setCancelled(true);
                // A click on anything other than a spawn egg is cancelled but leaves the window
                // open.
                if (clicked.getType() == Material.MONSTER_EGG) {
                    // Closes the window before acting, so each spawn needs a fresh SpawnMenu call.
                    p.closeInventory();
                    // Each name is checked in turn with no else, so if two creepers share a
                    // configured name, one click runs every matching branch.
                    if (clicked.getItemMeta().getDisplayName().equals(FireCreeper)) {
                        // Spawns a creeper in the player's current world at the player's own
                        // location and passes the matched display name to SpawnMob.
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), FireCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(WaterCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), WaterCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(ElectricCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), ElectricCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(CookieCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), CookieCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(DarkCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), DarkCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(LightCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), LightCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(EarthCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), EarthCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(MagmaCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), MagmaCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(IceCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), IceCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(PsychicCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), PsychicCreeper, 1, true);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(SpiderCreeper)) {
                        SpawnMob.spawnMob(EntityType.CREEPER, p.getWorld(), p.getLocation(), SpiderCreeper, 1, true);
                    }
                }
            }
            // A separate if rather than else-if, so an inventory whose title equals both
            // configured titles goes through both branches.
            if (inventory.getName().equals(EggMenuTittle)) {
                // As in the spawn branch, cancelling first keeps the menu's own eggs in place.
                e.setCancelled(true);
                if (clicked.getType() == Material.MONSTER_EGG) {
                    p.closeInventory();
                    // Display names are compared in the same order and with the same no-else rule
                    // as the spawn branch.
                    if (clicked.getItemMeta().getDisplayName().equals(FireCreeper)) {
                        // Builds a fresh egg with only the display name, without the lore, instead
                        // of handing out the clicked menu item.
                        ItemStack FireC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, FireCreeper);
                        // addItem returns whatever it could not place, and that result is not used
                        // here, so with a full inventory the player receives nothing.
                        p.getInventory().addItem(FireC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(WaterCreeper)) {
                        ItemStack WaterC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, WaterCreeper);
                        p.getInventory().addItem(WaterC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(ElectricCreeper)) {
                        ItemStack ElectricC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, ElectricCreeper);
                        p.getInventory().addItem(ElectricC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(CookieCreeper)) {
                        ItemStack CookieC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, CookieCreeper);
                        p.getInventory().addItem(CookieC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(DarkCreeper)) {
                        ItemStack DarkC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, DarkCreeper);
                        p.getInventory().addItem(DarkC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(LightCreeper)) {
                        ItemStack LightC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, LightCreeper);
                        p.getInventory().addItem(LightC);
                    }
                    // Each remaining branch repeats the same pattern: build a one-egg stack with
                    // data 0 and the matched name, then add it to the player's inventory.
                    if (clicked.getItemMeta().getDisplayName().equals(EarthCreeper)) { 
                        ItemStack EarthC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, EarthCreeper);
                        p.getInventory().addItem(EarthC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(MagmaCreeper)) {
                        ItemStack MagmaC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, MagmaCreeper);
                        p.getInventory().addItem(MagmaC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(IceCreeper)) { 
                        ItemStack IceC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, IceCreeper);
                        p.getInventory().addItem(IceC);
                    }
                    if (clicked.getItemMeta().getDisplayName().equals(PsychicCreeper)) { 
                        ItemStack PsyC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, PsychicCreeper);
                        p.getInventory().addItem(PsyC);
                    }
                    // Spider is the last of the eleven checks, matching slot 10 of the menu.
                    if (clicked.getItemMeta().getDisplayName().equals(SpiderCreeper)) { 
                        ItemStack SpiderC = ItemUtil.createItemWithoutLore(Material.MONSTER_EGG, 1, (short) 0, SpiderCreeper);
                        p.getInventory().addItem(SpiderC);
                    }
                }
            }
            
        } catch (NullPointerException ex) {
            // clicks on empty slots or items without a display name are ignored
        }
    }
}
