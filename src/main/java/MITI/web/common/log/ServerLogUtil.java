/*
 * Logs an unexpected throwable as ERR_CRITICAL_ERROR with its class name and message; when the
 * current log context carries a nonzero session id, it logs the same event a second time with the
 * session id cleared.
 */
package MITI.web.common.log;

import MITI.messages.WebConfiguration.WCFG;
import MITI.server.services.common.LogEvent;
import MITI.server.services.common.SessionHandle;
import MITI.util.log.LogContext;
import MITI.util.log.MIRLogger;

public class ServerLogUtil {
	public static void logCriticalError(Throwable th) {
		final LogEvent evt = WCFG.ERR_CRITICAL_ERROR.generateLogEvent(th, th.getClass().getName(), th.getMessage());
		MIRLogger.getLogger().log(evt);
    	// log the event once more without the session id
		SessionHandle sessionId = LogContext.getLogContext().getSessionId();
		if (sessionId != null && sessionId.getSessionId() != 0) {
	    	evt.setSessionId(null);
	    	MIRLogger.getLogger().log(evt);
		}
	}
}
