// Stand-in for the Bukkit server API: runs each repeating task when the server's ticks make it due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final List<Task> _tasks = new ArrayList<>();
    private long _ticks;

    /**
     * The task runs first after delay ticks, then every period ticks.
     */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        _tasks.add(new Task(task, _ticks + delay, period));
        return _tasks.size();
    }

    public void tick() {
        _ticks++;
        for(Task task : _tasks) {
            if(task._next == _ticks) {
                task._next += task._period;
                task._runnable.run();
            }
        }
    }

    private static class Task {

        private final Runnable _runnable;
        private final long _period;
        private long _next;

        private Task(Runnable runnable, long next, long period) {
            _runnable = runnable;
            _next = next;
            _period = period;
        }
    }
}
