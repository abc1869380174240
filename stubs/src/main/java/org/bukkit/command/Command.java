// Stand-in for the Bukkit API: a command.
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            // Bukkit sends the plugin.yml usage text here when one is declared.
            sender.sendMessage("/" + label);
        }
    }
}
