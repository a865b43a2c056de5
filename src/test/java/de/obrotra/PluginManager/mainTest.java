/*
 * Runs the plugin in target/classes end to end on the stub server and checks the printed
 * transcript. run writes a plugin.yml for a second, empty plugin, feeds the given lines to
 * Server.main through System.in, and returns what was printed. Tests compare either the whole
 * transcript or only its end.
 */
package de.obrotra.PluginManager;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class mainTest {
  /**
   * An empty plugin, loaded from target/other, that gives the menus a second entry at slot 1.
   */
  public static class Other extends JavaPlugin {}

  /**
   * Matches the format of Inventory.toString: the title, then each filled slot as its index,
   * material and display name.
   */
  static final String PLUGINS = "Open menu: Plugins!\n  0 PAPER PluginManager\n  1 PAPER Other\n";
  static final String DONE = "\n§eThe Plugin has been ";

  /**
   * The expected text includes the plugins menu because the edit menu only opens after a click in
   * that menu.
   */
  static String edit(String name) {
    return PLUGINS + "Open menu: Edit Plugin\n  0 LAPIS_BLOCK §dRELOAD\n  4 REDSTONE_BLOCK §cRESET\n  8 LEVER §cDISBALE\n  13 PAPER " + name + "\n  17 TRIPWIRE_HOOK §aENABLE\n";
  }

  static String run(String... lines) throws Exception {
    Path other = Files.createDirectories(Paths.get("target/other"));
    // main names the nested Other class, which the folder's URLClassLoader finds through its
    // parent loader.
    Files.write(other.resolve("plugin.yml"), ("name: Other\nmain: " + Other.class.getName()).getBytes());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
    // UTF-8 is used here and again when decoding, so the § colour codes survive capture.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    // The folders are loaded in this order, so PluginManager is enabled before Other, as
    // opensPluginsMenu expects.
    Server.main(new String[] {"target/classes", other.toString()});
    System.setOut(console);
    return out.toString("UTF-8");
  }

  static void ends(String expected, String... lines) throws Exception {
    // Checks only the end of the transcript, so the enabling lines and earlier menus are ignored.
    assertTrue(run(lines).endsWith(expected));
  }

  @Test
  public void opensPluginsMenu() throws Exception {
    assertEquals("Enabling PluginManager\nEnabling Other\n" + PLUGINS, run("/editplugins"));
  }

  @Test
  public void refusesConsoleAndNonOp() throws Exception {
    // With no leading slash, the stub server sends the command from a console sender rather than
    // the player.
    ends("\nYou can only use this command as a player\n", "editplugins");
    // deop clears the op flag, and the stub Player also uses that flag for every permission check.
    ends("\n§cYou dont have acess to this command!\n", "deop", "/editplugins");
  }

  @Test
  public void paperOpensEditMenu() throws Exception {
    ends(edit("Other"), "/editplugins", "click 1", "click 13");
  }

  @Test
  public void reloads() throws Exception {
    // The final /editplugins and click 0 must still open the edit menu after RELOAD, so the
    // reloaded plugin answers again.
    ends("Disabling PluginManager\nEnabling PluginManager" + DONE + "reloaded succesfully\n" + edit("PluginManager"), "/editplugins", "click 0", "click 0", "/editplugins", "click 0");
  }

  @Test
  public void disablesAndEnables() throws Exception {
    ends("Disabling Other" + DONE + "disabled succesfully\n" + edit("Other") + "Enabling Other" + DONE + "enabled succesfully\n", "/editplugins", "click 1", "click 8", "/editplugins", "click 1", "click 17");
  }

  @Test
  public void clickOutside() throws Exception {
    // -999 lies outside the menu and slot 5 is empty, so nothing prints after the plugins menu.
    ends(PLUGINS, "/editplugins", "click -999", "click 5");
  }

  @Test
  public void resets() throws Exception {
    // plugins/Other is Other's data folder under the stub Plugin, and RESET at slot 4 must delete
    // it and restart Other.
    Files.write(Files.createDirectories(Paths.get("plugins/Other")).resolve("config.yml"), new byte[1]);
    ends("Disabling Other\nEnabling Other" + DONE + "reseted succesfully\n", "/editplugins", "click 1", "click 4");
    assertFalse(new File("plugins/Other").exists());
  }
}
