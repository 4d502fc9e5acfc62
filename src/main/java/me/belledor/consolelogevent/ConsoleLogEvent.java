/*
 * Wraps a LogRecord as a cancellable Bukkit event so listeners can read, rewrite or suppress a
 * console log line before it is written. The getters and setters act directly on the held record,
 * so changing the message, level or exception alters that same record object rather than a copy.
 */
package me.belledor.consolelogevent;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ConsoleLogEvent extends Event implements Cancellable {

	/**
	 * Shared by every instance; Bukkit finds it through the static getHandlerList, which must
	 * return this same list.
	 */
	private static final HandlerList handlers = new HandlerList();
	private boolean cancelled = false;
	/**
	 * Kept non-null by both the constructor and setLogRecord, so the delegating accessors below
	 * never dereference null.
	 */
	private LogRecord logRecord = null;

	public ConsoleLogEvent(LogRecord record) {
		if (record == null)
			throw new IllegalArgumentException("Cannot create a ConsoleLogEvent with null LogRecord!");
		this.logRecord = record;
	}

	public String getMessage() {
		return logRecord.getMessage();
	}

	public LogRecord getLogRecord() {
		return logRecord;
	}

	public long getTimeMillis() {
		return logRecord.getMillis();
	}

	public boolean isException() {
		return (logRecord.getThrown() != null);
	}

	public Throwable getException() {
		return logRecord.getThrown();
	}

	public Level getLevel() {
		return logRecord.getLevel();
	}

	public void setLogRecord(LogRecord record) {
		if (record == null)
			throw new IllegalArgumentException("Cannot set to a null LogRecord!");
		logRecord = record;
	}

	public void setMessage(String message) {
		logRecord.setMessage(message);
	}

	public void setLevel(Level level) {
		logRecord.setLevel(level);
	}

	public void setException(Throwable throwable) {
		logRecord.setThrown(throwable);
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean b) {
		cancelled = b;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

}
