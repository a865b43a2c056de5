// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public class Player extends org.bukkit.command.CommandSender {
  private boolean op = true;
  private Inventory open;
  /**
   * Grants any permission exactly when the player is op, unlike Bukkit's per-permission check.
   */
  public boolean hasPermission(String permission) { return op; }
  public boolean isOp() { return op; }
  public void setOp(boolean op) { this.op = op; }
  public Inventory getOpenInventory() { return open; }
  public void openInventory(Inventory menu) { System.out.println("Open menu: " + (open = menu)); }
  public void closeInventory() { open = null; }
}
