/*
 * Bukkit plugin entry point: writes the default config if absent, registers the donation command
 * handler, and stores itself in a static field for shared access.
 */
package me.bubbly.donormsg;

import me.bubbly.donormsg.cmds.DonateCMD;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {

    public static Core instance;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("donation").setExecutor(new DonateCMD());
        // Assigned after registering the handler; this is fine because commands run only after
        // onEnable returns.
        instance = this;
    }

    public static Core getInstance() {
        return instance;
    }
}
