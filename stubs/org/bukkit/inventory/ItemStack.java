// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private final Material type;
  private String name;
  public ItemStack(Material type) { this.type = type; }
  public Material getType() { return type; }
  public ItemMeta getItemMeta() { if (type == Material.AIR) return null; ItemMeta meta = new ItemMeta(); meta.setDisplayName(name); return meta; }
  /**
   * Keeps only the display name, whereas Bukkit stores the whole meta.
   */
  public void setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); }
  public String toString() { return type + " " + name; }
}
