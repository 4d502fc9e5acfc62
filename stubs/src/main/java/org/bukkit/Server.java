// Stand-in for a Bukkit server.
package org.bukkit;

import java.net.URL;
import java.util.Collections;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager();

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void enablePlugins() throws Exception {
		for (URL yml : Collections.list(getClass().getClassLoader().getResources("plugin.yml")))
			try (Scanner in = new Scanner(yml.openStream())) {
				in.findWithinHorizon("(?m)^main: *(\\S+)", 0);
				((JavaPlugin) Class.forName(in.match().group(1)).newInstance()).onEnable();
			}
	}

	/**
	 * Only logs the line and fires ServerCommandEvent, so no command ever runs, unlike Bukkit,
	 * where dispatchCommand executes a registered command and returns whether one was found.
	 */
	public void dispatchCommand(CommandSender sender, String command) {
		logger.log(Level.INFO, "{0} issued server command: /{1}", new Object[] { sender.getName(), command });
		pluginManager.callEvent(new ServerCommandEvent(sender, command));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		server.enablePlugins();
		try (Scanner in = new Scanner(System.in)) {
			while (in.hasNextLine())
				server.dispatchCommand(() -> "CONSOLE", in.nextLine());
		}
	}

}
