/*
 * Handles a two-strike kick command for staff players: a player with the configured permission
 * names an online player and a reason code from 0 to 5. On a first offense the target is kicked
 * and the reason is recorded under their name in kicked.yml. When the target already has an entry
 * there, the reason and issuer are written to banned.yml instead, and the target is kicked with a
 * ban message. A target whose banned.yml reason matches one of the six reason strings is only
 * reported as already banned. Both YAML files are held in static configurations that are loaded
 * once with the class and saved after each change.
 */
package de.alvino.lobby.commands;

import de.alvino.lobby.main.LobbySystem;
import de.alvino.lobby.utils.FileManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Each of the six reason codes runs the same three-way decision, differing only in the reason
 * string shown on the kick screen and stored in the files.
 */
public class KickCMD implements CommandExecutor
{
	/**
	 * The path is resolved against the server's working directory, and java.io.File collapses the
	 * doubled separators. Keys have the form "LobbySystem.<player name>" and map to the reason
	 * given at the first kick.
	 */
	public static File file = new File("plugins//LobbySystem//kicked.yml");
	/**
	 * Loaded once when the class initializes, so edits made to the file on disk while the server
	 * runs are not seen here, and every save writes this in-memory copy back over the file.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public static File bannedFile = new File("plugins//LobbySystem//banned.yml");
	/**
	 * Holds "LobbySystem.<player name>.Grund" (the reason string) and ".Aussteller" (the issuing
	 * player's name) for players banned after a second kick. The already-banned check in every
	 * reason branch reads it.
	 */
	public static FileConfiguration bannedCfg = YamlConfiguration.loadConfiguration(bannedFile);
	
	/**
	 * Read when the executor is constructed, so FileManager.cfg must already be loaded and contain
	 * this key. A missing key gives null and the replace call then throws. '&' colour codes become
	 * '§', so the name shows coloured as the first line of every kick screen. Config changes made
	 * after construction are not picked up.
	 */
	String servername = FileManager.cfg.getString("LobbySystem.server.server_name").replace('&', '§');
	
	/**
	 * Returns true on every path, so the server never prints the command's usage text and all
	 * feedback comes from the messages sent here.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Senders that are not players, such as the console, get no reply and nothing happens.
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			// The permission node is read from the config on every call, so it can be renamed
			// there without changing code.
			if(p.hasPermission(FileManager.cfg.getString("LobbySystem.kick.kick_perm")))
			{
				// Requires exactly two arguments: args[0] is the target's name and args[1] is the
				// reason code. Any other count, including one, gets the syntax hint further down.
				if(args.length == 2)
				{
					// Codes are compared as text, so "0" matches but "00" or " 0" fall through to
					// the list of codes. The case-insensitive comparison has no effect on digits.
					if(args[1].equalsIgnoreCase("0"))
					{
						// Only online players are found. All file keys and messages after this use
						// target.getName(), so they follow the name the server resolved rather
						// than the text typed.
						Player target = Bukkit.getPlayer(args[0]);
						
						// An offline target cannot be kicked, and nothing is written to either
						// file for them.
						if(target == null)
						{
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}
						else
						{
							// True when the target's stored ban reason is one of the six reasons
							// this command writes. An absent entry gives null, which matches none
							// of them. A banned.yml entry holding any other reason string does not
							// count as banned, so that player falls through to the kick or ban
							// steps below.
							if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
							{
								// Repeats the outer test, so inside this block it always holds and
								// the message is always sent. The already-banned target is neither
								// kicked nor written again.
								if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
								{
									p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist bereits gebannt");
								}
							}
							else if(!cfg.contains("LobbySystem." + target.getName()))
							{
								// This is the first strike, because the target has no kicked.yml
								// entry. The kick screen shows the server name, the reason, the
								// issuer and a warning that the next kick brings a ban.
								target.kickPlayer(servername + "\n§cDu wurdest gekickt\n§8Grund§7: §eHacking\n§8Aussteller§7: §e" + p.getName() + "\n§4Beim nächsten mal wirst du gebannt§8!");
								// The reason is stored as a default; with copyDefaults(true) it is
								// included in the saved values, so the file gets
								// "LobbySystem.<name>: Hacking". The contains() check also sees
								// defaults, so the player counts as kicked for the rest of the
								// runtime.
								cfg.addDefault("LobbySystem." + target.getName(), "Hacking");
								cfg.options().copyDefaults(true);
								try
								{
									// A failed save is only printed to the console. By then the
									// player has already been kicked and the in-memory entry
									// stays.
									cfg.save(file);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
							}
							else
							{
								// This is the second strike, and the stored reason comes from this
								// second command, not from the first kick. For example, "/kick Bob
								// 3" stores LobbySystem.Bob: Spamming in kicked.yml. A later
								// "/kick Bob 0" reaches this branch and writes
								// LobbySystem.Bob.Grund: Hacking, with Aussteller set to the
								// issuer. A third "/kick Bob 5" then matches Hacking in the check
								// above and only reports the ban.
								bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Hacking");
								bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
								bannedCfg.options().copyDefaults(true);
								try
								{
									// Saved before the target is kicked. The kicked.yml entry
									// stays as it was, so the player remains on record as warned
									// there too.
									bannedCfg.save(bannedFile);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
								
								// The issuer is told about the ban before the kick. The ban screen
								// shows a generic repeated-violation reason rather than the
								// specific reason stored in the file.
								p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cwurde wegen wiederholtem Regelverstoß gebannt");
								target.kickPlayer(servername + "\n§cDu wurdest gebannt\n§8Grund§7: §eWiederholter Regelverstoß\n§8Aussteller§7: §e" + p.getName());
							}
						}
					}
					else if(args[1].equalsIgnoreCase("1"))
					{
						// Code 1 maps to BugUsing and runs the same flow as code 0: the
						// already-banned check, then a first kick recorded in kicked.yml or a ban
						// recorded in banned.yml.
						Player target = Bukkit.getPlayer(args[0]);
						
						if(target == null)
						{
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}
						else
						{
							if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
							{
								if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
								{
									p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist bereits gebannt");
								}
							}
							else if(!cfg.contains("LobbySystem." + target.getName()))
							{
								target.kickPlayer(servername + "\n§cDu wurdest gekickt\n§8Grund§7: §eBugUsing\n§8Aussteller§7: §e" + p.getName() + "\n§4Beim nächsten mal wirst du gebannt§8!");
								cfg.addDefault("LobbySystem." + target.getName(), "BugUsing");
								cfg.options().copyDefaults(true);
								try
								{
									cfg.save(file);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
							}
							else
							{
								// Unlike the first-kick path, these values go in with set(), so
								// they are stored directly rather than as defaults.
								bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "BugUsing");
								bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
								bannedCfg.options().copyDefaults(true);
								try
								{
									bannedCfg.save(bannedFile);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
								
								p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cwurde wegen wiederholtem Regelverstoß gebannt");
								target.kickPlayer(servername + "\n§cDu wurdest gebannt\n§8Grund§7: §eWiederholter Regelverstoß\n§8Aussteller§7: §e" + p.getName());
							}
						}
					}
					else if(args[1].equalsIgnoreCase("2"))
					{
						// Code 2 maps to Spawntrap, with the same three-way decision as the codes
						// above.
						Player target = Bukkit.getPlayer(args[0]);
						
						if(target == null)
						{
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}
						else
						{
							if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
							{
								if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
								{
									p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist bereits gebannt");
								}
							}
							else if(!cfg.contains("LobbySystem." + target.getName()))
							{
								target.kickPlayer(servername + "\n§cDu wurdest gekickt\n§8Grund§7: §eSpawntrap\n§8Aussteller§7: §e" + p.getName() + "\n§4Beim nächsten mal wirst du gebannt§8!");
								cfg.addDefault("LobbySystem." + target.getName(), "Spawntrap");
								cfg.options().copyDefaults(true);
								
								try
								{
									cfg.save(file);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
							}
							else
							{
								bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Spawntrap");
								bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
								bannedCfg.options().copyDefaults(true);
								try
								{
									bannedCfg.save(bannedFile);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
								
								p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cwurde wegen wiederholtem Regelverstoß gebannt");
								target.kickPlayer(servername + "\n§cDu wurdest gebannt\n§8Grund§7: §eWiederholter Regelverstoß\n§8Aussteller§7: §e" + p.getName());
							}
						}
					}
					else if(args[1].equalsIgnoreCase("3"))
					{
						// Code 3 maps to Spamming, with the same three-way decision as the codes
						// above.
						Player target = Bukkit.getPlayer(args[0]);
						
						if(target == null)
						{
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}
						else
						{
							if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
							{
								if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
								{
									p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist bereits gebannt");
								}
							}
							else if(!cfg.contains("LobbySystem." + target.getName()))
							{
								target.kickPlayer(servername + "\n§cDu wurdest gekickt\n§8Grund§7: §eSpamming\n§8Aussteller§7: §e" + p.getName() + "\n§4Beim nächsten mal wirst du gebannt§8!");
								cfg.addDefault("LobbySystem." + target.getName(), "Spamming");
								cfg.options().copyDefaults(true);
								
								try
								{
									cfg.save(file);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
							}
							else
							{
								bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Spamming");
								bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
								bannedCfg.options().copyDefaults(true);
								try
								{
									bannedCfg.save(bannedFile);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
								
								p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cwurde wegen wiederholtem Regelverstoß gebannt");
								target.kickPlayer(servername + "\n§cDu wurdest gebannt\n§8Grund§7: §eWiederholter Regelverstoß\n§8Aussteller§7: §e" + p.getName());
							}
						}
					}
					else if(args[1].equalsIgnoreCase("4"))
					{
						// Code 4 maps to Beleidigung, with the same three-way decision as the
						// codes above.
						Player target = Bukkit.getPlayer(args[0]);
						
						if(target == null)
						{
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}
						else
						{
							if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
							{
								if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
								{
									p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist bereits gebannt");
								}
							}
							else if(!cfg.contains("LobbySystem." + target.getName()))
							{
								target.kickPlayer(servername + "\n§cDu wurdest gekickt\n§8Grund§7: §eBeleidigung\n§8Aussteller§7: §e" + p.getName() + "\n§4Beim nächsten mal wirst du gebannt§8!");
								cfg.addDefault("LobbySystem." + target.getName(), "Beleidigung");
								cfg.options().copyDefaults(true);
								
								try
								{
									cfg.save(file);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
							}
							else
							{
								bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Beleidigung");
								bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
								bannedCfg.options().copyDefaults(true);
								try
								{
									bannedCfg.save(bannedFile);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
								
								p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cwurde wegen wiederholtem Regelverstoß gebannt");
								target.kickPlayer(servername + "\n§cDu wurdest gebannt\n§8Grund§7: §eWiederholter Regelverstoß\n§8Aussteller§7: §e" + p.getName());
							}
						}
					}
					else if(args[1].equalsIgnoreCase("5"))
					{
						// Code 5 is the last listed code and follows the same three-way decision.
						Player target = Bukkit.getPlayer(args[0]);
						
						if(target == null)
						{
							p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + args[0] + " §cist offline");
						}
						else
						{
							if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
							{
								if("Hacking".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "BugUsing".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spawntrap".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Spamming".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Beleidigung".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")) || "Anstoessiges Verhalten".equals(bannedCfg.getString("LobbySystem." + target.getName() + ".Grund")))
								{
									p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cist bereits gebannt");
								}
							}
							else if(!cfg.contains("LobbySystem." + target.getName()))
							{
								// The kick screen spells the reason with umlaut and ß. Both files
								// store the ASCII form "Anstoessiges Verhalten", which is the form
								// the already-banned check compares against.
								target.kickPlayer(servername + "\n§cDu wurdest gekickt\n§8Grund§7: §eAnstößiges Verhalten\n§8Aussteller§7: §e" + p.getName() + "\n§4Beim nächsten mal wirst du gebannt§8!");
								cfg.addDefault("LobbySystem." + target.getName(), "Anstoessiges Verhalten");
								cfg.options().copyDefaults(true);
								
								try
								{
									cfg.save(file);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
							}
							else
							{
								bannedCfg.set("LobbySystem." + target.getName() + ".Grund", "Anstoessiges Verhalten");
								bannedCfg.set("LobbySystem." + target.getName() + ".Aussteller", p.getName());
								bannedCfg.options().copyDefaults(true);
								try
								{
									bannedCfg.save(bannedFile);
								}
								catch (IOException e) {
									e.printStackTrace();
								}
								
								p.sendMessage(LobbySystem.prefix + " §cDer Spieler §e" + target.getName() + " §cwurde wegen wiederholtem Regelverstoß gebannt");
								target.kickPlayer(servername + "\n§cDu wurdest gebannt\n§8Grund§7: §eWiederholter Regelverstoß\n§8Aussteller§7: §e" + p.getName());
							}
						}
					}
					else
					{
						// Any second argument other than "0" to "5" lists the codes with their
						// reasons, and nothing is kicked or written. The order of these lines
						// matches the order of the branches above.
						p.sendMessage(LobbySystem.prefix + " §c0 §8- §eHacking");
						p.sendMessage(LobbySystem.prefix + " §c1 §8- §eBugUsing");
						p.sendMessage(LobbySystem.prefix + " §c2 §8- §eSpawntrap");
						p.sendMessage(LobbySystem.prefix + " §c3 §8- §eSpamming");
						p.sendMessage(LobbySystem.prefix + " §c4 §8- §eBeleidigung");
						p.sendMessage(LobbySystem.prefix + " §c5 §8- §eAnstößiges Verhalten");
					}
				}
				else
				{
					// Sent when the argument count is not two, whatever the arguments contain.
					p.sendMessage(LobbySystem.prefix + " §cFalscher Syntax: /kick <Spieler> <Grund>");
				}
			}
			else
			{
				// The no-permission text is sent exactly as read from the config, without the
				// prefix and without '&' conversion.
				p.sendMessage(FileManager.cfg.getString("LobbySystem.kick.kick_noPerm"));
			}
		}
		return true;
	}
	
	/**
	 * Writes kicked.yml with a header describing its contents: players kicked once who will be
	 * banned on their next kick. copyHeader(true) makes the header part of the saved text. The
	 * whole in-memory configuration is saved, so entries loaded at class initialization are
	 * written back along with the header.
	 */
	public static void setStandardFile()
	{
		cfg.options().header("Hier kommen alle geckickten Spieler rein, die beim nächsten mal gebannt werden");
		cfg.options().copyHeader(true);
		
		try
		{
			// A save failure is printed and ignored, leaving the file as it was on disk.
			cfg.save(file);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Does the same for banned.yml. Existing ban records are kept because they were loaded into
	 * bannedCfg with the class and are saved together with the new header.
	 */
	public static void setStandardBannedFile()
	{
		bannedCfg.options().header("Hier kommen alle geckickten Spieler rein, die gebannt wurden");
		bannedCfg.options().copyHeader(true);
		
		try
		{
			// As with the other saves, an IOException is only printed, and the caller is not told
			// that the header was not written.
			bannedCfg.save(bannedFile);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
