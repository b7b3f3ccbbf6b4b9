/*
 * A Bukkit plugin hands out fixed gear kits to players through three commands: starter, diamondkit
 * and OwnerKit. Everything happens in onCommand, which rejects non-player senders and then checks
 * the command name against each kit in turn. Each kit branch checks its own permission node and
 * builds six item stacks: a sword, ten golden apples and four armour pieces. It then names them
 * through item meta and adds them to the player's inventory one stack at a time. No state is kept
 * between calls apart from the constant chat prefix.
 */
package com.dratarel.kitpvp;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * The prefix is built once per plugin instance and put before every player-facing message, so
	 * all replies start with the same gold-and-green tag.
	 */
	final String prefix = ChatColor.GOLD + "["+ChatColor.GREEN+"Randomkit"+ChatColor.GOLD+ "]";
	/**
	 * Nothing needs setting up at enable time. JavaPlugin is its own default command executor, so
	 * commands declared for this plugin reach onCommand without being registered here.
	 */
	@Override
	public void onEnable() {

	}

	@SuppressWarnings({ "static-access" })
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Kits go into a player inventory, so any other sender, such as the console, is turned
		// away. Returning true marks the command as handled, so Bukkit does not also print the
		// usage text.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED+"You can not use this command in Console!");
			return true;
		}
		
		Player p = (Player) sender;
		PlayerInventory pi = p.getInventory();
		// The kit checks are separate if statements rather than else-if. Each compares against a
		// different name ignoring case, so at most one branch runs for a given command.
		if(cmd.getName().equalsIgnoreCase("starter")){

			// The permission is checked on sender, which is the same object as p, and the method
			// stops before any item is built or given.
			if(!sender.hasPermission("random.starter")) {
				sender.sendMessage(prefix + ChatColor.RED + "You are not permitted to do this!");
				return true;
			}

			sender.sendMessage(prefix + ChatColor.AQUA+ "Here is Your PvP kit");
			// Each stack is created with an explicit amount. Here the apples come as a single
			// stack of 10, and every other piece is a single item.
			ItemStack iron_sword = new ItemStack(Material.IRON_SWORD,1);
			ItemStack iron_golden = new ItemStack(Material.GOLDEN_APPLE,10);
			ItemStack iron_helmet = new ItemStack(Material.IRON_HELMET,1);
			ItemStack iron_chestplate = new ItemStack(Material.IRON_CHESTPLATE,1);
			ItemStack iron_legs = new ItemStack(Material.IRON_LEGGINGS,1);
			ItemStack iron_boots = new ItemStack(Material.IRON_BOOTS,1);
	//sword 
			iron_sword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
			// addUnsafeEnchantment skips Bukkit's checks on level range and item type, which
			// addEnchantment enforces. The unsafe form is what allows projectile protection on a
			// sword and levels such as 10 below.
			iron_sword.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);


// helmet
			iron_helmet.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
			iron_helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
			iron_helmet.addEnchantment(Enchantment.THORNS, 2);
			iron_helmet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
	//chestplate
			iron_chestplate.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
			iron_chestplate.addEnchantment(Enchantment.THORNS, 1);
	//legs
			iron_legs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
			iron_legs.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
			iron_legs.addEnchantment(Enchantment.THORNS, 1);
	//boots
			iron_boots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
			iron_boots.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
			iron_boots.addEnchantment(Enchantment.THORNS, 1);

			// getItemMeta returns a copy that already holds the enchantments added above. It must
			// be written back with setItemMeta, so any enchantment added between these two steps
			// would be overwritten.
			ItemMeta iron_swordmeta  = iron_sword.getItemMeta();
			ItemMeta iron_goldenmeta  = iron_golden.getItemMeta();
			ItemMeta iron_helmetmeta  = iron_helmet.getItemMeta();
			ItemMeta iron_chestplatemeta  = iron_chestplate.getItemMeta();
			ItemMeta iron_legsmeta  = iron_legs.getItemMeta();
			ItemMeta iron_bootsmeta  = iron_boots.getItemMeta();


			iron_swordmeta.setDisplayName(ChatColor.GOLD+"PvP Sword");
			iron_goldenmeta.setDisplayName(ChatColor.GOLD+"PvP Golden");
			iron_helmetmeta.setDisplayName(ChatColor.GOLD+"PvP Helmet");
			iron_chestplatemeta.setDisplayName(ChatColor.GOLD+"Pvp Chestplate");
			iron_legsmeta.setDisplayName(ChatColor.GOLD+"PvP Legs");
			iron_bootsmeta.setDisplayName(ChatColor.GOLD+"PvP Boots");

			// Writing the edited meta back is what makes the display names stick. Without it, the
			// stacks would keep their default names.
			iron_sword.setItemMeta(iron_swordmeta);
			iron_golden.setItemMeta(iron_goldenmeta);
			iron_helmet.setItemMeta(iron_helmetmeta);
			iron_chestplate.setItemMeta(iron_chestplatemeta);
			iron_legs.setItemMeta(iron_legsmeta);
			iron_boots.setItemMeta(iron_bootsmeta);



			// Each stack is added in its own call, so the sword is placed first and the boots
			// last. The map of leftovers that addItem returns is ignored, so anything that does
			// not fit in a full inventory is not given.
			pi.addItem(new ItemStack[] {iron_sword});
			pi.addItem(new ItemStack[] {iron_golden});
			pi.addItem(new ItemStack[] {iron_helmet});
			pi.addItem(new ItemStack[] {iron_chestplate});
			pi.addItem(new ItemStack[] {iron_legs});
			pi.addItem(new ItemStack[] {iron_boots});



		}
		// The diamond kit repeats the starter kit's enchantment layout piece for piece. It differs
		// only in the diamond materials, the aqua names and its own permission node.
		if(cmd.getName().equalsIgnoreCase("diamondkit")) {
			
			// A separate permission node lets this kit be granted apart from the starter kit.
			if(!sender.hasPermission("random.diamondkit")) {
				sender.sendMessage(prefix + ChatColor.RED + "You are not permitted to do this!");
				return true;
			}
		
			sender.sendMessage(prefix + ChatColor.GREEN + "Here is your PvP kit");
			ItemStack diamond_sword = new ItemStack(Material.DIAMOND_SWORD,1);
			ItemStack diamond_golden = new ItemStack(Material.GOLDEN_APPLE,10);
			ItemStack diamond_helmet = new ItemStack(Material.DIAMOND_HELMET,1);
			ItemStack diamond_chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE,1);
			ItemStack diamond_legs = new ItemStack(Material.DIAMOND_LEGGINGS,1);
			ItemStack diamond_boots = new ItemStack(Material.DIAMOND_BOOTS,1);
	//sword 
			diamond_sword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
			diamond_sword.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);


// helmet
			diamond_helmet.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
			diamond_helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
			diamond_helmet.addEnchantment(Enchantment.THORNS, 2);
			diamond_helmet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
	//chestplate
			diamond_chestplate.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
			diamond_chestplate.addEnchantment(Enchantment.THORNS, 1);
	//legs
			diamond_legs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
			diamond_legs.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
			diamond_legs.addEnchantment(Enchantment.THORNS, 1);
	//boots
			diamond_boots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
			diamond_boots.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
			diamond_boots.addEnchantment(Enchantment.THORNS, 1);
			
			ItemMeta diamond_swordmeta  = diamond_sword.getItemMeta();
			ItemMeta diamond_goldenmeta  = diamond_golden.getItemMeta();
			ItemMeta diamond_helmetmeta  = diamond_helmet.getItemMeta();
			ItemMeta diamond_chestplatemeta  = diamond_chestplate.getItemMeta();
			ItemMeta diamond_legsmeta  = diamond_legs.getItemMeta();
			ItemMeta diamond_bootsmeta  = diamond_boots.getItemMeta();
			
			
			diamond_swordmeta.setDisplayName(ChatColor.AQUA+"Diamond PvPSword");
			diamond_goldenmeta.setDisplayName(ChatColor.AQUA+"Golden Apple");
			diamond_helmetmeta.setDisplayName(ChatColor.AQUA+"Diamond Helmet");
			diamond_chestplatemeta.setDisplayName(ChatColor.AQUA+"Diamond Chestplate");
			diamond_legsmeta.setDisplayName(ChatColor.AQUA+"Diamonds Legs");
			diamond_bootsmeta.setDisplayName(ChatColor.AQUA+"Diamond Boots");
			
			diamond_sword.setItemMeta(diamond_swordmeta);
			diamond_golden.setItemMeta(diamond_goldenmeta);
			diamond_helmet.setItemMeta(diamond_helmetmeta);
			diamond_chestplate.setItemMeta(diamond_chestplatemeta);
			diamond_legs.setItemMeta(diamond_legsmeta);
			diamond_boots.setItemMeta(diamond_bootsmeta);



			pi.addItem(new ItemStack[] {diamond_sword});
			pi.addItem(new ItemStack[] {diamond_golden});
			pi.addItem(new ItemStack[] {diamond_helmet});
			pi.addItem(new ItemStack[] {diamond_chestplate});
			pi.addItem(new ItemStack[] {diamond_legs});
			pi.addItem(new ItemStack[] {diamond_boots});
			
		} 
		
		// The owner kit uses the same six item types as the diamond kit but adds no enchantments.
		// It marks its items only by name and lore.
		if(cmd.getName().equalsIgnoreCase("OwnerKit")) {
			if(!sender.hasPermission("random.owner")) {
				sender.sendMessage(prefix + ChatColor.RED + "You are not permitted to do this!");
				return true;
			}
			
			sender.sendMessage(prefix + ChatColor.AQUA+ "Here is the OwnerKit");
			
			// The names end in _1 so they are distinct from the diamond kit variables earlier in
			// the same method scope.
			ItemStack diamond_sword_1 = new ItemStack(Material.DIAMOND_SWORD,1);
			ItemStack diamond_golden_1 = new ItemStack(Material.GOLDEN_APPLE,10);
			ItemStack  diamond_helmet_1 = new ItemStack(Material.DIAMOND_HELMET,1);
			ItemStack diamond_chestplate_1 = new ItemStack(Material.DIAMOND_CHESTPLATE,1);
			ItemStack diamond_legs_1 = new ItemStack(Material.DIAMOND_LEGGINGS,1);
			ItemStack diamond_boots_1 = new ItemStack(Material.DIAMOND_BOOTS,1);
			
			ItemMeta diamond_sword_1meta = diamond_sword_1.getItemMeta();
			ItemMeta diamond_golden_1meta = diamond_golden_1.getItemMeta();
			ItemMeta diamond_helmet_1meta = diamond_helmet_1.getItemMeta();
			ItemMeta diamond_chestplate_1meta = diamond_chestplate_1.getItemMeta();
			ItemMeta diamond_legs_1meta = diamond_legs_1.getItemMeta();
			ItemMeta diamond_boots_1meta = diamond_boots_1.getItemMeta();
			
			
			// All six pieces get the same display name, so they can be told apart only by
			// material.
			diamond_sword_1meta.setDisplayName(ChatColor.GOLD + "Owner Kit");
			diamond_golden_1meta.setDisplayName(ChatColor.GOLD + "Owner Kit");
			diamond_helmet_1meta.setDisplayName(ChatColor.GOLD + "Owner Kit");
			diamond_chestplate_1meta.setDisplayName(ChatColor.GOLD + "Owner Kit");
			diamond_legs_1meta.setDisplayName(ChatColor.GOLD + "Owner Kit");
			diamond_boots_1meta.setDisplayName(ChatColor.GOLD + "Owner Kit");
			
			// Each item gets its own lore list rather than one shared list, so later edits to one
			// item's lore cannot affect another.
			ArrayList<String> diamond_sword1 = new ArrayList<String>();
			ArrayList<String> diamond_golden1 = new ArrayList<String>();
			ArrayList<String> diamond_helmet1 = new ArrayList<String>();
			ArrayList<String> diamond_chestplate1 = new ArrayList<String>();
			ArrayList<String> diamond_legs1 = new ArrayList<String>();
			ArrayList<String> diamond_boots1 = new ArrayList<String>();
			
			
			// Lore lines are shown in list order, so the warning line always sits above the
			// return-to-staff line.
			diamond_sword1.add(ChatColor.RED + "Owner Kit Don't Touch");
			diamond_sword1.add(ChatColor.RED + "If Found please Return to Staff");
			diamond_golden1.add(ChatColor.RED + "Owner Kit Don't Touch");
			diamond_golden1.add(ChatColor.RED + "If Found please Return to  Staff");
			diamond_helmet1.add(ChatColor.RED + "Owner Kit Don't Touch");
			diamond_helmet1.add(ChatColor.RED + "If Found please Return to Staff");
			diamond_chestplate1.add(ChatColor.RED + "Owner Kit Don't Touch");
			diamond_chestplate1.add(ChatColor.RED + "If Found please Return to Staff");
			diamond_legs1.add(ChatColor.RED + "Owner Kit Don't Touch");
			diamond_legs1.add(ChatColor.RED + "If Found please Return to Staff");
			diamond_boots1.add(ChatColor.RED + "Owner Kit Don't Touch");
			diamond_boots1.add(ChatColor.RED + "If Found please Return to Staff");
			
			// setLore copies the list into the meta. Like the display name, it takes effect only
			// once setItemMeta is called below.
			diamond_sword_1meta.setLore(diamond_sword1);
			diamond_golden_1meta.setLore(diamond_golden1);
			diamond_helmet_1meta.setLore(diamond_helmet1);
			diamond_chestplate_1meta.setLore(diamond_chestplate1);
			diamond_legs_1meta.setLore(diamond_legs1);
			diamond_boots_1meta.setLore(diamond_boots1);
			
			diamond_sword_1.setItemMeta(diamond_sword_1meta);
			diamond_golden_1.setItemMeta(diamond_golden_1meta);
			diamond_helmet_1.setItemMeta(diamond_helmet_1meta);
			diamond_chestplate_1.setItemMeta(diamond_chestplate_1meta);
			diamond_legs_1.setItemMeta(diamond_legs_1meta);
			diamond_boots_1.setItemMeta(diamond_boots_1meta);
			
			// Items are given in the same order as the other kits, and any leftovers from a full
			// inventory are again dropped without notice.
			pi.addItem(new ItemStack[] {diamond_sword_1});
			pi.addItem(new ItemStack[] {diamond_golden_1});
			pi.addItem(new ItemStack[] {diamond_helmet_1});
			pi.addItem(new ItemStack[] {diamond_chestplate_1});
			pi.addItem(new ItemStack[] {diamond_legs_1});
			pi.addItem(new ItemStack[] {diamond_boots_1});
					
		}
		

		// Every path ends with true, including command names that match no kit, so Bukkit never
		// shows the usage message for this plugin's commands.
		return true;
	}
}
