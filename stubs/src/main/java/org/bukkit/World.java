// Stand-in for the Bukkit server API: a world keeps the entities spawned into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

    private final List<Object> _entities = new ArrayList<>();

    public <T> T spawn(Location location, Class<T> clazz) {
        try {
            T entity = clazz.getDeclaredConstructor().newInstance();
            _entities.add(entity);
            return entity;
        } catch(ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<Object> getEntities() {
        return _entities;
    }
}
