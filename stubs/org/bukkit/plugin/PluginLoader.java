// Bukkit API stand-in.
package org.bukkit.plugin;

public class PluginLoader {
  public void enablePlugin(Plugin plugin) {
    if (plugin.enabled) return;
    System.out.println("Enabling " + plugin.getDescription().getName());
    plugin.enabled = true;
    plugin.onEnable();
  }
  public void disablePlugin(Plugin plugin) {
    if (!plugin.enabled) return;
    System.out.println("Disabling " + plugin.getDescription().getName());
    plugin.enabled = false;
    org.bukkit.Bukkit.getServer().getPluginManager().listeners.values().removeIf(plugin::equals);
    plugin.onDisable();
  }
}
