// Bukkit API stand-in.
package org.bukkit;

public enum Material { LAPIS_BLOCK, LEVER, PAPER, REDSTONE_BLOCK, TRIPWIRE_HOOK }
