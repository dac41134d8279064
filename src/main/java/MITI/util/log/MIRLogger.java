package MITI.util.log;

import MITI.server.services.common.LogEvent;

/**
 * Process-wide logger that writes each event to standard error.
 */
public class MIRLogger {
	private static final MIRLogger LOGGER = new MIRLogger();

	public static MIRLogger getLogger() { return LOGGER; }

	/**
	 * Writes one entry: level, global code, the session id when the event has one, the text, and
	 * the stack trace when it has one.
	 */
	public synchronized void log(LogEvent event) {
		StringBuilder entry = new StringBuilder(event.getLevel()).append(" [").append(event.getCode()).append(']');
		if (event.getSessionId() != null) {
			entry.append(" session=").append(event.getSessionId().getSessionId());
		}
		entry.append(' ').append(event.getText());
		if (event.getStackTrace() != null) {
			entry.append(System.lineSeparator()).append(event.getStackTrace());
		}
		System.err.println(entry);
	}
}
