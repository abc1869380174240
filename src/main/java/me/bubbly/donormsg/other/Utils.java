/*
 * Converts &-style colour codes in config text into chat colour codes.
 */
package me.bubbly.donormsg.other;

import org.bukkit.ChatColor;

public class Utils {

    public static String getColor(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
