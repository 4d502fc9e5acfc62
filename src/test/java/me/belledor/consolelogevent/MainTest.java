/*
 * Exercises the console log event on the stub server, with the test object acting both as listener
 * for that event and as a handler on the server logger, so each test can count events and read the
 * text that got through. Setup installs the server, enables plugins from plugin.yml, then attaches
 * the listener and handler.
 */
package me.belledor.consolelogevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Before;
import org.junit.Test;

public class MainTest extends StreamHandler implements Listener {

	private final Server server = new Server();
	/**
	 * JUnit builds a new instance for each test, so printed and events start empty every time.
	 */
	private String printed = "";
	private int events;

	@Before
	public void enable() throws Exception {
		Bukkit.setServer(server);
		server.enablePlugins();
		server.getPluginManager().registerEvents(this, null);
		server.getLogger().addHandler(this);
	}

	@EventHandler
	public void onLog(ConsoleLogEvent event) {
		events++;
		// Sets the flag on every event, clearing it for anything but "hide".
		event.setCancelled("hide".equals(event.getMessage()));
		if ("edit".equals(event.getMessage())) {
			event.setMessage("edited");
			event.setLevel(Level.WARNING);
		}
	}

	@Override
	public void publish(LogRecord record) {
		printed += record.getLevel() + " " + record.getMessage() + "\n";
	}

	@Test
	public void recordFiresOneEventAndPrintsOnce() {
		server.getLogger().info("hello");
		assertEquals(1, events);
		assertEquals("INFO hello\n", printed);
		server.getLogger().info((String) null);
	}

	@Test
	public void cancelledRecordIsHidden() {
		server.getLogger().info("hide");
		server.getLogger().info("shown");
		assertEquals("INFO shown\n", printed);
	}

	@Test
	public void editsArePrinted() {
		server.getLogger().info("edit");
		assertEquals("WARNING edited\n", printed);
	}

	@Test
	public void consoleCommandPrintsOnce() {
		server.dispatchCommand(() -> "CONSOLE", "stop");
		// The logger call uses {0} and {1}, and publish prints getMessage unformatted, so this
		// expects the plugin to have filled them in.
		assertEquals("INFO CONSOLE issued server command: /stop\n", printed);
	}

	@Test
	public void addedRecordPassesOnceWithoutEvent() {
		LogRecord record = new LogRecord(Level.INFO, "quiet");
		Main.addRecord(record);
		server.getLogger().log(record);
		// Expects the added record to skip the event only on its first logging, while the second
		// log of the same record fires one.
		assertEquals(0, events);
		server.getLogger().log(record);
		assertEquals(1, events);
	}

	@Test
	public void nullRecordIsRejected() {
		assertThrows(IllegalArgumentException.class, () -> new ConsoleLogEvent(null));
		assertThrows(IllegalArgumentException.class, () -> new ConsoleLogEvent(new LogRecord(Level.INFO, "")).setLogRecord(null));
	}

}
