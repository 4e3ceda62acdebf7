// Stand-in for Bukkit's org.bukkit.ChatColor: only the translation of alternate colour codes.
package org.bukkit;

public final class ChatColor {
    private ChatColor() {
    }

    /** altColorChar followed by a colour or format code (0-9, a-f, k-o, r) becomes the section sign and that code. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
