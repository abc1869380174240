/*
 * Handles the donation command. With exactly one argument naming an online player, it broadcasts
 * every configured donation line to the whole server, replacing %target% with that player's name.
 * Any other input sends the usage lines back to the sender. Console senders skip the permission
 * check, while players need donormsg.* or receive the no-permission message.
 */
package me.bubbly.donormsg.cmds;

import me.bubbly.donormsg.Core;
import me.bubbly.donormsg.other.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DonateCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        //If console
        if (!(sender instanceof Player)) {
            // With no arguments there is no target to announce, so the usage text is shown.
            if (args.length == 0) {
                for (String s : Core.getInstance().getConfig().getStringList("Messages.Usage")) {
                    sender.sendMessage(Utils.getColor(s));
                }
            } else if (args.length == 1) {
                // Bukkit.getPlayer only finds online players and may match a name prefix, so "Ste"
                // can resolve to "Steve". The broadcast then uses the full name.
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    for (String s : Core.getInstance().getConfig().getStringList("Messages.Donation")) {
                        // Colour codes are translated first and the placeholder is replaced
                        // afterwards, so the player name is inserted unchanged into each line.
                        Bukkit.broadcastMessage(Utils.getColor(s).replace("%target%", target.getName()));
                    }
                } else {
                    for (String s : Core.getInstance().getConfig().getStringList("Messages.Usage")) {
                        sender.sendMessage(Utils.getColor(s));
                    }
                }
            } else {
                for (String s : Core.getInstance().getConfig().getStringList("Messages.Usage")) {
                    sender.sendMessage(Utils.getColor(s));
                }
            }
        //If player
        } else {
            Player player = (Player) sender;
                // The literal node donormsg.* is checked; no finer-grained permission is
                // consulted.
                if (player.hasPermission("donormsg.*")) {
                    if (args.length == 0) {
                        for (String s : Core.getInstance().getConfig().getStringList("Messages.Usage")) {
                            player.sendMessage(Utils.getColor(s));
                        }
                    } else if (args.length == 1) {
                        Player target = Bukkit.getPlayer(args[0]);
                        if (target != null) {
                            for (String s : Core.getInstance().getConfig().getStringList("Messages.Donation")) {
                                Bukkit.broadcastMessage(Utils.getColor(s).replace("%target%", target.getName()));
                            }
                        } else {
                            for (String s : Core.getInstance().getConfig().getStringList("Messages.Usage")) {
                                player.sendMessage(Utils.getColor(s));
                            }
                        }
                    } else {
                        for (String s : Core.getInstance().getConfig().getStringList("Messages.Usage")) {
                            player.sendMessage(Utils.getColor(s));
                        }
                    }
                } else {
                    // Read as a single string rather than a list, unlike the usage and donation
                    // messages.
                    player.sendMessage(Utils.getColor(Core.getInstance().getConfig().getString("Messages.No-Permission")));
                }
        }
        // Returns true on every path, so Bukkit never adds its own usage reply.
        return true;
    }
}
