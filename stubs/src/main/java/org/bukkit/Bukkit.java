// Stand-in for the Bukkit API, and a server run from a console.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static List<Player> players;
    private static final CommandSender console = message -> System.out.println("[CONSOLE] " + message);

    public static void main(String[] args) throws Exception {
        players = new ArrayList<>();
        for (String arg : args) {
            players.add(new Player(arg.replaceFirst("^op:", ""), arg.startsWith("op:")));
        }
        Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] typed = in.nextLine().split(": /", 2);
            CommandSender sender = typed.length == 2 ? getPlayer(typed[0]) : console;
            String[] words = typed[typed.length - 1].trim().split(" +");
            plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static Player getPlayer(String name) {
        // Only an exact, case-insensitive name matches here, whereas Bukkit also falls back to the
        // closest online name starting with the given text.
        return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static void broadcastMessage(String message) {
        players.forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }
}
