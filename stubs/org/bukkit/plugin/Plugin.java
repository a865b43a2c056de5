// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.File;

public abstract class Plugin {
  private static final PluginLoader loader = new PluginLoader();
  PluginDescriptionFile description;
  boolean enabled;
  public PluginDescriptionFile getDescription() { return description; }
  public PluginLoader getPluginLoader() { return loader; }
  public File getDataFolder() { return new File("plugins", description.getName()); }
  public boolean isEnabled() { return enabled; }
  public void onEnable() {}
  public void onDisable() {}
  public boolean onCommand(org.bukkit.command.CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) { return false; }
}
