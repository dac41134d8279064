package MITI.server.services.common;

import MITI.util.log.LogContext;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One log entry: its text, level and global code, the session it belongs to, the raw parameters
 * of the text and the stack trace of its throwable.
 */
public class LogEvent {
	private final String text;
	private final String level;
	private final String code;
	private SessionHandle sessionId;
	private String[] parameters;
	private String stackTrace;

	/**
	 * An event built with a null session takes the session of the current thread's LogContext.
	 */
	public LogEvent(String text, String level, String code, SessionHandle sessionId) {
		this.text = text;
		this.level = level;
		this.code = code;
		this.sessionId = sessionId != null ? sessionId : LogContext.getLogContext().getSessionId();
	}

	public String getText() { return text; }

	public String getLevel() { return level; }

	public String getCode() { return code; }

	public SessionHandle getSessionId() { return sessionId; }

	public void setSessionId(SessionHandle sessionId) { this.sessionId = sessionId; }

	public void setParameters(String[] parameters) { this.parameters = parameters; }

	public String getStackTrace() { return stackTrace; }

	public void setStackTrace(Throwable e) {
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		stackTrace = trace.toString();
	}
}
