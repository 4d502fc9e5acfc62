/*
 * Installs itself as the server logger's filter, so each console record fires a ConsoleLogEvent
 * and the original is rejected. The event's possibly rewritten record is then logged anew unless
 * the event is cancelled or its level falls below the logger's level.
 */
package me.belledor.consolelogevent;

import java.util.List;
import java.util.Vector;
import java.util.logging.Filter;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Filter {

	private static List<LogRecord> logged = new Vector<LogRecord>();

	@Override
	public boolean isLoggable(LogRecord record) {
		//Templated server command records are dropped; Listeners logs them instead
		if (String.valueOf(record.getMessage()).contains("{0} issued server command: /{1}"))
			return false;
		else if (logged.contains(record)) {
			// Removing it makes the bypass single-use, so logging the same record object later
			// fires an event again.
			logged.remove(record);
			return true;
		}
		ConsoleLogEvent event = new ConsoleLogEvent(record);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled() && Bukkit.getServer().getLogger().isLoggable(event.getLevel())) {
			// Added before logging so that the filter call made by the next line finds the record
			// and lets it through.
			logged.add(event.getLogRecord());
			Bukkit.getServer().getLogger().log(event.getLogRecord());
		}
		return false;
	}

	public void onEnable() {
		getServer().getLogger().setFilter(this);
		getServer().getPluginManager().registerEvents(new Listeners(), this);
	}

	//Lets the given record pass the filter once without firing an event
	public static void addRecord(LogRecord record) {
		logged.add(record);
	}

}
