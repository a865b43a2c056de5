// Bukkit API stand-in: the server.
package org.bukkit;

import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  public PluginManager getPluginManager() { return pluginManager; }
  /**
   * Unlike Bukkit's Server interface, main replays standard input: click lines fire clicks, op and
   * deop set the op flag, and other lines become commands for each enabled plugin.
   */
  public static void main(String[] args) throws Exception {
    Bukkit.server = new Server();
    PluginManager manager = Bukkit.server.getPluginManager();
    for (String path : args) manager.loadPlugin(new java.io.File(path));
    Player player = new Player();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String line = in.nextLine();
      if (line.startsWith("click ")) {
        if (player.getOpenInventory() == null) continue;
        int slot = Integer.parseInt(line.substring(6));
        InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot);
        manager.callEvent(event);
      } else if (line.matches("(de)?op")) {
        player.setOp(line.equals("op"));
      } else {
        CommandSender sender = line.startsWith("/") ? player : new CommandSender();
        String[] words = line.replaceFirst("^/", "").split(" +");
        for (Plugin plugin : manager.getPlugins())
          if (plugin.isEnabled()) plugin.onCommand(sender, new Command(words[0]), words[0], java.util.Arrays.copyOfRange(words, 1, words.length));
      }
    }
  }
}
