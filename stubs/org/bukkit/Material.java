// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, LAPIS_BLOCK, LEVER, PAPER, REDSTONE_BLOCK, TRIPWIRE_HOOK }
