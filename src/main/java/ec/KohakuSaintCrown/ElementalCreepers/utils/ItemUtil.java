/*
 * Builds item stacks from a material, amount and data value with a display name, optionally adding
 * lore whose '&' colour codes are translated.
 */
package ec.KohakuSaintCrown.ElementalCreepers.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {
    public static ItemStack createItemWithLore(Material material, int amount, short data, String nombre, ArrayList lore)
	{
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		List<String> finalLore = new ArrayList<>();
		for (Object s : lore) {
			// Entries are cast to String, so a non-String element throws ClassCastException; the
			// display name gets no '&' translation.
			finalLore.add(ChatColor.translateAlternateColorCodes('&', (String)s));
		}
		meta.setDisplayName(nombre);
		meta.setLore(finalLore);
		// getItemMeta returns a copy, so the edits take effect only once written back.
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack createItemWithoutLore(Material material, int amount, short data, String nombre)
	{
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(nombre);
		item.setItemMeta(meta);
		return item;
	}
}
