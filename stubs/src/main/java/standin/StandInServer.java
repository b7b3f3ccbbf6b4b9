// Stands in for a Bukkit server, which loads the plug-in on a real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plug-in from its jar or classes folder as its plugin.yml says, and hands it the lines typed
 * on standard input: a line that starts with "/" is typed by the one player, any other at the console.
 * Arguments: the plug-in's path, then the player's permissions.
 */
public class StandInServer {
	/** Every message that a sender got, behind "player: " or "console: ". */
	public final List<String> messages = new ArrayList<String>();
	public final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions;
	/** The plugin.yml command names, by their lower case. */
	private final Map<String, String> commands = new HashMap<String, String>();
	private final JavaPlugin plugin;
	private final CommandSender console = new Console();
	private final Player player = new OnlinePlayer();

	public StandInServer(String path, String... permissions) throws Exception {
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()},
				StandInServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(Locale.ROOT), name.toString());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.dispatch(line);
		}
	}

	public void dispatch(String line) {
		boolean typed = line.startsWith("/");
		String[] words = line.substring(typed ? 1 : 0).trim().split("\\s+");
		if (words[0].isEmpty()) {
			return;
		}
		CommandSender sender = typed ? player : console;
		String name = commands.get(words[0].toLowerCase(Locale.ROOT));
		try {
			if (name == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
		if (typed) {
			ItemStack[] slots = inventory.getContents();
			for (int slot = 0; slot < slots.length; slot++) {
				if (slots[slot] != null) {
					System.out.println("  slot " + slot + ": " + describe(slots[slot]));
				}
			}
		}
	}

	/** Material, amount, display name, lore and enchantments with their levels. */
	public static String describe(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		return item.getType() + " x" + item.getAmount() + " " + meta.getDisplayName() + " " + meta.getLore() + " "
				+ item.getEnchantments();
	}

	private class Console implements CommandSender {
		@Override
		public void sendMessage(String message) {
			String line = this + ": " + message;
			messages.add(line);
			System.out.println(line);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public String toString() {
			return "console";
		}
	}

	private class OnlinePlayer extends Console implements Player {
		@Override
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		@Override
		public PlayerInventory getInventory() {
			return inventory;
		}

		@Override
		public String toString() {
			return "player";
		}
	}
}
