// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.command;

public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getUsage() {
        return "/" + name;
    }

    /** Runs the command for the sender; a false result shows the sender the usage. */
    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
