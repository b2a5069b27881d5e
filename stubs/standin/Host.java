// Stand-in for a Bukkit 1.8.8 server (no real server can be had here): it loads and enables the plug-in that
// plugin.yml names, keeps its listeners, commands, tasks and channels, and plays its players.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Host implements PluginManager, BukkitScheduler, Messenger, ScoreboardManager {

    public final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    public final List<Player> players = new ArrayList<Player>();
    public final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();
    public final Set<String> channels = new HashSet<String>();
    public final List<String> log = new ArrayList<String>();
    public final World world = () -> "world";
    public final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            log.add(message);
            System.out.println(message.replaceAll("\u00A7.", ""));
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private final List<Task> tasks = new ArrayList<Task>();
    private long currentTick;
    private boolean running = true;

    /** Loads and enables the plug-in, ticks until it is shut down, then disables it. */
    public void start() throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        plugins.add(plugin);
        console.sendMessage("[" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + description.getVersion());
        try {
            plugin.setEnabled(true);
        } catch (Throwable t) {
            console.sendMessage("Error occurred while enabling " + plugin.getName() + ": " + t);
        }
        while (running) {
            tick();
            Thread.sleep(50);
        }
        for (JavaPlugin enabled : plugins) {
            enabled.setEnabled(false);
        }
    }

    /** Asks the server to stop once the work at hand is done. */
    public void shutdown() {
        running = false;
    }

    /** Advances one tick and runs the tasks that are due. */
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<Task>();
        for (Task task : tasks) {
            if (task.tick <= currentTick) {
                due.add(task);
            }
        }
        tasks.removeAll(due);
        for (Task task : due) {
            task.runnable.run();
        }
    }

    public HostPlayer join(String name) {
        HostPlayer player = new HostPlayer(name, new Location(world, 0, 64, 0));
        players.add(player);
        callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** Fires the quit event and gives the quit message that the listeners left. */
    public String quit(Player player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game.");
        callEvent(event);
        players.remove(player);
        return event.getQuitMessage();
    }

    /** Runs a typed command line, without its slash. */
    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        for (JavaPlugin plugin : plugins) {
            // Only an exact name matches here; Bukkit lowercases the label and also tries aliases.
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.put(listener, plugin);
    }

    /** Calls each registered @EventHandler method that takes the event; a failing one is reported and the others go on. */
    @Override
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Plugin> listener : listeners.entrySet()) {
            for (Method method : listener.getKey().getClass().getMethods()) {
                // Unlike Bukkit, only public handler methods are found, and no priority or
                // ignoreCancelled setting applies, so handlers run in registration order, then in
                // the order reflection lists the methods.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener.getKey(), event);
                    } catch (InvocationTargetException | IllegalAccessException e) {
                        console.sendMessage("Could not pass event " + event.getClass().getSimpleName() + " to "
                                + listener.getValue().getName() + ": " + (e.getCause() == null ? e : e.getCause()));
                    }
                }
            }
        }
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        Task scheduled = new Task(task, currentTick + delay);
        tasks.add(scheduled);
        return scheduled;
    }

    @Override
    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        channels.add(plugin.getName() + ":" + channel);
    }

    @Override
    public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
        return channels.contains(plugin.getName() + ":" + channel);
    }

    @Override
    public Scoreboard getNewScoreboard() {
        return new HostScoreboard();
    }

    private static final class Task implements BukkitTask {

        private final Runnable runnable;
        private final long tick;

        private Task(Runnable runnable, long tick) {
            this.runnable = runnable;
            this.tick = tick;
        }
    }
}
