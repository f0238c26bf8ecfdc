package me.lormevia.PlayerSlayer;

import com.nijiko.permissions.PermissionHandler;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creature;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class PlayerSlayer extends JavaPlugin {
	public static Logger log = Logger.getLogger("Minecraft");
	static final String INTRO = "[PlayerSlayer] ";
	public static boolean superPerms = false;
	public static boolean bukkitPerms = false;
	public static PermissionHandler permissionHandler;
	private Listener listener = new Listener(); //listening for plugins ONLY
	
	public void onDisable() {
		log.info(INTRO + "PlayerSlayer v" + this.getDescription().getVersion() + " is now disabled!");
		// TODO: Stop task if it is running?
	}
	
	public void onEnable() {
			PluginManager pm = getServer().getPluginManager();
			pm.registerEvent(Event.Type.PLUGIN_ENABLE, listener, Event.Priority.Monitor, this);
			log.info(INTRO + "PlayerSlayer v" + this.getDescription().getVersion() + " is now enabled!");
	}
	  
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player player = null;
		if (cmd.getName().equalsIgnoreCase("PlayerSlayer") || cmd.getName().equalsIgnoreCase("PS")) {
			if (args == null || args.length < 2) { //Usage error. Not enough args.
				log.warning("ARGS WAS NULL"); //TODO ++++++++++++++++++++++++++++REMOVE DEBUG +++++++++++++++++++++++++++
				return false;
			}
			// Only a Player sender can pass this cast, since the mob spawns at the sender's
			// location.
			if (!(sender instanceof Player)) {
				sender.sendMessage(INTRO + "Only players may slay!");
				return false;
			}
			player = (Player) sender;
			// With both length checks passed, args holds exactly two values: the mob type, then
			// the target name.
			if (args.length >= 3) { //User used too many arguments. Notify them of correct use.
				log.warning("ARGS WAS 3 OR GREATER"); //TODO ++++++++++++++++++++++++++++REMOVE DEBUG +++++++++++++++++++++++++++
				return false;
			}
			if (!isValidMob(args[0])) {//Valid mob check
				player.sendMessage(INTRO + "Invalid Mob Type!");
				return false;
			}
			//Permissions Checking...
			if (superPerms) {
				//Super Permissions was found
				if (hasPermission(player, "PlayerSlayer.slay")) { //Do we have permission to use the plugin?
					slay(player, args[0], args[1]);
				}
			} else if (!bukkitPerms && player.isOp()) {
				//No permission plugins, revert to using Server Op data
				//Apparently we are allowed to use the plugin.
				slay(player, args[0], args[1]);
			}
		} //end if (PS or PlayerSlayer)
			
	  if (cmd.getName().equalsIgnoreCase("pstypes")) {
		  sender.sendMessage(INTRO + "Valid Mob Types: Skeleton, Zombie, Ghast, Human, Pig_Zombie, Creeper, Giant, Spider, Slime, and Wolf");
	  }
	  return true;
	} //end public boolean onCommand
	
	/**
	 * This reads permissionHandler, so permissionHandler must be set whenever superPerms is true.
	 */
	public boolean hasPermission(Player player, String node) {
		return permissionHandler.has(player, node); //Node check
	}
	
	public void slay(final Player player, final String mob, final String name) {
		// The target is looked up before anything spawns, so an unknown or offline name spawns no
		// mob.
		final Player target = getPlayer(name);
		if (target == null) {
			player.sendMessage(INTRO + "Player '" + name + "' could not be found");
			return;
		}
		final Creature creature = (Creature) getMob(player, mob);
		BukkitScheduler sched = getServer().getScheduler();
		// Delay and period are both 20 ticks, so the first check comes about one second after the
		// spawn and repeats every second; the fighting flag makes later runs do nothing once
		// either side has died.
		sched.scheduleSyncRepeatingTask(this, 
				new Runnable() {
			boolean fighting = true;
			@Override
			public void run() {
				if (fighting) { //we're still fighting
					//Main loop. Who's gonna win this battle?
					if (target.isDead()) {
						player.sendMessage(INTRO + "Your minion has slain " + target.getName());
						creature.setHealth(0);
						fighting = false;
						return;
					}
					if (creature.isDead()) {
						player.sendMessage(INTRO + target.getName() + " has slain your minion");
						fighting = false;
						return;
					}
					//no death yet, keep trying
					creature.setTarget(getServer().getPlayer(name));
				} //End Main Loop
			} //End run();
		}, 20, 20); //end scheduleSyncRepeatingTask();
	}
	
	/**
	 * Spawns at the player's location and returns null for names with no branch here.
	 */
	public Entity getMob(Player player, String name) {
		Entity mob = null;
		if (name.equalsIgnoreCase("zombie")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.ZOMBIE);
		}
		else if (name.equalsIgnoreCase("skeleton")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.SKELETON);
		}
		else if (name.equalsIgnoreCase("ghast")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.GHAST);
		}
		else if (name.equalsIgnoreCase("spider")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.SPIDER);
		}
		else if (name.equalsIgnoreCase("slime")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.SLIME);
		}
		else if (name.equalsIgnoreCase("creeper")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.CREEPER);
		}
		else if (name.equalsIgnoreCase("giant")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.GIANT);
		}
		else if (name.equalsIgnoreCase("human")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.MONSTER);
		}
		else if (name.equalsIgnoreCase("wolf")) {
			Wolf wolf = (Wolf) player.getWorld().spawnCreature(player.getLocation(), CreatureType.WOLF);
			// The wolf is made angry so that it attacks.
			wolf.setAngry(true);
			mob = wolf;
		}
		else if (name.equalsIgnoreCase("pig_zombie")) {
			mob = player.getWorld().spawnCreature(player.getLocation(), CreatureType.PIG_ZOMBIE);
		}
		
		return mob;
	}
	
	public static boolean isValidMob(String mob) { //There has to be a better way of doing this
		boolean valid = true;
		if (	!mob.equalsIgnoreCase("zombie")       &&
				!mob.equalsIgnoreCase("skeleton")     &&
				!mob.equalsIgnoreCase("ghast")        &&
				!mob.equalsIgnoreCase("spider")       &&
				!mob.equalsIgnoreCase("slime")        &&
				!mob.equalsIgnoreCase("creeper")      &&
				!mob.equalsIgnoreCase("giant")        &&
				!mob.equalsIgnoreCase("human")        &&
				!mob.equalsIgnoreCase("wolf")         &&
				!mob.equalsIgnoreCase("pig_zombie"))
		valid = false;
		return valid;
	}
	
	/**
	 * Names match case-insensitively and the first match wins; this returns null when no online
	 * player matches.
	 */
	public Player getPlayer(String name) {
		Player[] players = getServer().getOnlinePlayers();

		for(int i = 0; i < players.length; i++) {
			if(players[i].getName().equalsIgnoreCase(name)) {
				return players[i];
			}
		}
		return null;
	}
}
