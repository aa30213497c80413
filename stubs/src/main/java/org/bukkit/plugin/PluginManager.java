// Stand-in for the Bukkit server API: hands each event to the listeners' @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Map.Entry<Listener, Method>> _handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for(Method method : listener.getClass().getMethods()) {
            if(method.isAnnotationPresent(EventHandler.class)) {
                _handlers.add(Map.entry(listener, method));
            }
        }
    }

    public void callEvent(Object event) {
        for(Map.Entry<Listener, Method> handler : _handlers) {
            if(handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch(ReflectiveOperationException e) {
                    // Rethrows a handler's failure; Bukkit logs it and passes the event on to the
                    // other handlers.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
