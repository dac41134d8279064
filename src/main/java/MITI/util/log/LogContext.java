package MITI.util.log;

import MITI.server.services.common.SessionHandle;

/**
 * What the current thread logs for: the code serving a request sets its session here.
 */
public class LogContext {
	private static final ThreadLocal<LogContext> CONTEXT = ThreadLocal.withInitial(LogContext::new);

	private SessionHandle sessionId = null;

	public static LogContext getLogContext() { return CONTEXT.get(); }

	public SessionHandle getSessionId() { return sessionId; }

	public void setSessionId(SessionHandle sessionId) { this.sessionId = sessionId; }
}
