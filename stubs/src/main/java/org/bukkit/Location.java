// Stand-in for the Bukkit server API: a place in a world.
package org.bukkit;

public class Location {

    private final World _world;

    public Location(World world, double x, double y, double z) {
        _world = world;
    }

    public World getWorld() {
        return _world;
    }
}
