// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
  GREEN('a'), LIGHT_PURPLE('d'), RED('c'), YELLOW('e');
  private final char code;
  ChatColor(char code) { this.code = code; }
  public String toString() { return "\u00A7" + code; }
}
