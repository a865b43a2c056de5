// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
  static Server server;
  public static Server getServer() { return server; }
  /**
   * Ignores the owner and skips Bukkit's multiple-of-nine size check.
   */
  public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, size); }
}
