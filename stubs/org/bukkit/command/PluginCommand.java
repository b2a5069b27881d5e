// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.command;

public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor != null && executor.onCommand(sender, this, label, args);
        if (!success) {
            // Bukkit skips an empty usage and puts the label for <command>.
            sender.sendMessage(getUsage());
        }
        return success;
    }
}
