// Bukkit API stand-in.
package org.bukkit.plugin;

// the top-level lines of plugin.yml
public class PluginDescriptionFile extends java.util.Properties {
  public String getName() { return getProperty("name"); }
  public String getMain() { return getProperty("main"); }
}
