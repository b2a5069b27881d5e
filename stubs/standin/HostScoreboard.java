// Stand-in for a scoreboard on the Bukkit 1.8.8 server stand-in: its objectives and their scores.
package standin;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class HostScoreboard implements Scoreboard {

    private final Map<String, HostObjective> objectives = new LinkedHashMap<String, HostObjective>();

    @Override
    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        HostObjective objective = new HostObjective();
        objectives.put(name, objective);
        return objective;
    }

    @Override
    public Objective getObjective(DisplaySlot slot) {
        for (HostObjective objective : objectives.values()) {
            if (objective.slot == slot) {
                return objective;
            }
        }
        return null;
    }

    @Override
    public Set<String> getEntries() {
        Set<String> entries = new LinkedHashSet<String>();
        for (HostObjective objective : objectives.values()) {
            entries.addAll(objective.scores.keySet());
        }
        return entries;
    }

    private static final class HostObjective implements Objective {

        private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
        private String displayName;
        private DisplaySlot slot;

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            // An objective that already had this slot keeps it here, so getObjective gives the
            // first registered of them; Bukkit takes the slot away from the objective that had it.
            this.slot = slot;
        }

        @Override
        public Score getScore(final String entry) {
            return score -> scores.put(entry, score);
        }
    }
}
