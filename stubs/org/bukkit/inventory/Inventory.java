// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
  private final String title;
  private final ItemStack[] items;
  public Inventory(String title, int size) { this.title = title; items = new ItemStack[size]; }
  public String getName() { return title; }
  public int getSize() { return items.length; }
  public ItemStack getItem(int slot) { return items[slot]; }
  public void setItem(int slot, ItemStack item) { items[slot] = item; }
  /**
   * Drops the item when the inventory is full, whereas Bukkit returns the leftovers.
   */
  public void addItem(ItemStack item) {
    for (int i = 0; i < items.length; i++) if (items[i] == null) { items[i] = item; return; }
  }
  public String toString() {
    String text = title;
    for (int i = 0; i < items.length; i++) if (items[i] != null) text += "\n  " + i + " " + items[i];
    return text;
  }
}
