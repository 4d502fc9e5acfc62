package me.belledor.consolelogevent;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerCommandEvent;

public class Listeners implements Listener {

	/*
	 * Logs console commands with a plain message, since the filter in Main
	 * drops the templated server command records.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onCmdServer(ServerCommandEvent event) throws Exception {
		// With sender "CONSOLE" and command "stop" this gives "CONSOLE issued server command:
		// /stop". That text lacks the dropped template, so it passes the filter and fires a
		// ConsoleLogEvent.
		Bukkit.getServer().getLogger().log(new LogRecord(Level.INFO, event.getSender().getName() + " issued server command: /" + event.getCommand()));
	}

}
