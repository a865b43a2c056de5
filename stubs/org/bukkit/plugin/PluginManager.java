// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
  private final List<Plugin> plugins = new ArrayList<>();
  final Map<Listener, Plugin> listeners = new LinkedHashMap<>();
  /**
   * Unlike Bukkit, this also enables the plugin and reads plugin.yml as Java properties rather
   * than YAML.
   */
  public void loadPlugin(File path) throws Exception {
    URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, getClass().getClassLoader());
    PluginDescriptionFile description = new PluginDescriptionFile();
    description.load(loader.findResource("plugin.yml").openStream());
    Plugin plugin = (Plugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
    plugin.description = description;
    plugins.add(plugin);
    plugin.getPluginLoader().enablePlugin(plugin);
  }
  public Plugin getPlugin(String name) {
    for (Plugin plugin : plugins) if (plugin.getDescription().getName().equals(name)) return plugin;
    return null;
  }
  public Plugin[] getPlugins() { return plugins.toArray(new Plugin[0]); }
  public void registerEvents(Listener listener, Plugin plugin) { listeners.put(listener, plugin); }
  /**
   * Ignores handler priority, unlike Bukkit.
   */
  public void callEvent(Object event) throws Exception {
    for (Listener listener : new ArrayList<>(listeners.keySet()))
      for (Method method : listener.getClass().getMethods())
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
  }
}
