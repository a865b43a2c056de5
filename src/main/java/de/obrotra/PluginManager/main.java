/*
 * A Bukkit plugin that lets players manage other loaded plugins through chest menus. The
 * editplugins command opens a "Plugins!" menu holding one paper per plugin, named after it;
 * clicking one opens an "Edit Plugin" menu with four action blocks and the plugin's name on a
 * paper in slot 13. Clicking an action block looks that name up again and disables, enables or
 * reloads the plugin. The menus keep no state of their own: titles and item display names carry
 * everything between calls, and this class must be registered as a listener for clicks to do
 * anything.
 */
package de.obrotra.PluginManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
  public void onEnable() {
     // Without this registration the menus still open, but onInventoryClick never runs.
     Bukkit.getServer().getPluginManager().registerEvents(this,this);
  }

  public void onDisable() {

  }

  @EventHandler
  public void onInventoryClick(InventoryClickEvent event) {
	 Player p = (Player) event.getWhoClicked();
	 ItemStack clicked = event.getCurrentItem();
	 Inventory inventory = event.getInventory();
	 // clicks outside the inventory window have no item
	 if (clicked == null) {
		 return;
	 }
    // Menus are told apart only by title, so these strings must match the titles passed to
    // createInventory below.
    if (inventory.getName().equals("Plugins!")) {
    	if(p.hasPermission("pluginmanager.edit")||p.isOp()==true) {
        // The paper's display name is the bare plugin name set in onCommand, so it can be looked
        // up directly.
        ItemMeta meta = clicked.getItemMeta();
        Plugin click = meta == null ? null : Bukkit.getServer().getPluginManager().getPlugin(meta.getDisplayName());
        if (click != null) {
          p.closeInventory();
          editPlugin(click,p);
        }
        // Cancelling keeps the paper from being taken out of the menu.
        event.setCancelled(true);
    	}
    }else if(inventory.getName().equals("Edit Plugin")) {
    	if(p.hasPermission("pluginmanager.edit")||p.isOp()==true) {
    		// the plugin being edited is shown by name in slot 13
    		Plugin plug=Bukkit.getServer().getPluginManager().getPlugin(inventory.getItem(13).getItemMeta().getDisplayName());
    	    // The material picks the action and matches the layout from editPlugin: lapis in slot
    	    // 0, redstone in 4, lever in 8, tripwire hook in 17. A click on the name paper matches
    	    // none of these and is only cancelled.
    	    if((clicked.getType()==Material.LAPIS_BLOCK)){
    	    	// A reload is a disable followed by an enable through the plugin's own loader.
    	    	plug.getPluginLoader().disablePlugin(plug);            	    	
       	    	plug.getPluginLoader().enablePlugin(plug);
       	    	p.closeInventory();
       	    	p.sendMessage(ChatColor.YELLOW+"The Plugin has been reloaded succesfully");
       	    }
    	    if((clicked.getType()==Material.REDSTONE_BLOCK)){
    	    	plug.getPluginLoader().disablePlugin(plug);
    	    	// The data folder is removed while the plugin is disabled, before it is enabled
    	    	// again.
    	    	delete(plug.getDataFolder());
    	    	plug.getPluginLoader().enablePlugin(plug);
    	    	p.closeInventory();
    	    	p.sendMessage(ChatColor.YELLOW+"The Plugin has been reseted succesfully");
       	    }
    	    if((clicked.getType()==Material.LEVER)){
    	    	plug.getPluginLoader().disablePlugin(plug);
    	    	p.closeInventory();
    	    	p.sendMessage(ChatColor.YELLOW+"The Plugin has been disabled succesfully");
        	}
    	    if((clicked.getType()==Material.TRIPWIRE_HOOK)){
    	    	plug.getPluginLoader().enablePlugin(plug);
    	    	p.closeInventory();
    	    	p.sendMessage(ChatColor.YELLOW+"The Plugin has been enabled succesfully");
    	    }
    	    event.setCancelled(true);
    	}
    }
    
  }
  public void delete(File file) {
	  if (file.isDirectory()) for (File f : file.listFiles()) delete(f);
	  file.delete();
  }
  public void editPlugin(Plugin plug,Player p) {
	  // There are 18 slots, which is two rows. Slot 13 sits in the middle of the second row and is
	  // read back by onInventoryClick.
	  Inventory plugins = Bukkit.createInventory(null, 18, "Edit Plugin");
	  ItemStack stck = new ItemStack(Material.LAPIS_BLOCK);
	  ItemMeta mta = stck.getItemMeta();
	  mta.setDisplayName(ChatColor.LIGHT_PURPLE+"RELOAD");
	  stck.setItemMeta(mta);
	  plugins.setItem(0, stck);
	  ItemStack stck1 = new ItemStack(Material.REDSTONE_BLOCK);
	  ItemMeta mta1 = stck1.getItemMeta();
	  mta1.setDisplayName(ChatColor.RED+"RESET");
	  stck1.setItemMeta(mta1);
	  plugins.setItem(4, stck1);
	  ItemStack stck2= new ItemStack(Material.LEVER);
	  ItemMeta mta2 = stck2.getItemMeta();
	  mta2.setDisplayName(ChatColor.RED+"DISBALE");
	  stck2.setItemMeta(mta2);
	  plugins.setItem(8, stck2);
	  ItemStack stck3  = new ItemStack(Material.PAPER);
	  ItemMeta mta3 = stck3.getItemMeta();
	  // No colour prefix is added here, so the name still resolves through getPlugin.
	  mta3.setDisplayName(plug.getDescription().getName());
	  stck3.setItemMeta(mta3);
	  plugins.setItem(13,stck3);
	  ItemStack stck4 = new ItemStack(Material.TRIPWIRE_HOOK);
	  ItemMeta mta4 = stck4.getItemMeta();
	  mta4.setDisplayName(ChatColor.GREEN+"ENABLE");
	  stck4.setItemMeta(mta4);
	  plugins.setItem(17, stck4);
	  p.openInventory(plugins);
  }
  public boolean onCommand(CommandSender sender, Command cmd,String commandlabel, String[] args) {
    if (cmd.getName().equalsIgnoreCase("editplugins")) {
       // Only a player can have a menu opened, so the console is refused.
       if(!(sender instanceof Player)) {
           sender.sendMessage("You can only use this command as a player");
           return true;
       }
       Player p = (Player) sender;
       if(p.hasPermission("pluginmanager.edit")||p.isOp()==true ) {
    	   // inventory size must be a multiple of 9, at most 54
    	   Integer size = Bukkit.getServer().getPluginManager().getPlugins().length/9; 
    	   size = size+1;
    	   size=Math.min(size*9,54);
    	   Plugin[] plugs = Bukkit.getServer().getPluginManager().getPlugins();
    	   Inventory plugins = Bukkit.createInventory(null, size, "Plugins!");
    	   for(int i=0; i < plugs.length;i++){
    		   ItemStack stck = new ItemStack(Material.PAPER);
    		   ItemMeta mta = stck.getItemMeta();
    		   mta.setDisplayName(plugs[i].getDescription().getName());
    		   stck.setItemMeta(mta);
    		   // addItem fills the first empty slot, so the papers appear in the order getPlugins
    		   // returns them.
    		   plugins.addItem(stck);
    	   }
           p.openInventory(plugins);
           return true;
       }
       // After denying access, control falls through and returns false.
       p.sendMessage(ChatColor.RED+"You dont have acess to this command!");
    }
  // Commands other than editplugins are not handled here and return false.
  return false;
  }
}
