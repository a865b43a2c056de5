// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
  private final Player who;
  private final Inventory inventory;
  private final int slot;
  public InventoryClickEvent(Player who, Inventory inventory, int slot) { this.who = who; this.inventory = inventory; this.slot = slot; }
  public Player getWhoClicked() { return who; }
  public ItemStack getCurrentItem() { return slot < 0 || slot >= inventory.getSize() ? null : inventory.getItem(slot) == null ? new ItemStack(org.bukkit.Material.AIR) : inventory.getItem(slot); }
  public Inventory getInventory() { return inventory; }
  /**
   * Does nothing, whereas in Bukkit this cancels the click.
   */
  public void setCancelled(boolean cancelled) {}
}
