package MITI.server.services.common;

/**
 * Identifies a server session by its numeric id.
 */
public class SessionHandle {
	private final long sessionId;

	public SessionHandle(long sessionId) {
		this.sessionId = sessionId;
	}

	public long getSessionId() { return sessionId; }
}
