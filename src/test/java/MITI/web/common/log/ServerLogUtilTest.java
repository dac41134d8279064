/*
 * Checks the WCFG_6 entry that logCriticalError writes, first with no session on the thread and
 * then with one set in LogContext.
 */
package MITI.web.common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MITI.server.services.common.SessionHandle;
import MITI.util.log.LogContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.contrib.java.lang.system.SystemErrRule;

public class ServerLogUtilTest {
	private static final String ENTRY = "ERROR [WCFG_6] Critical server error [java.lang.IllegalStateException]: boom";

	@Rule public final SystemErrRule err = new SystemErrRule().enableLog();

	@Test
	public void logsOnceWithoutSessionAndOnceMoreWithoutItWhenOneIsSet() {
		ServerLogUtil.logCriticalError(new IllegalStateException("boom"));
		// With no session, the entry has no session= part, and MIRLogger writes the stack trace on
		// the next line.
		assertTrue(err.getLog().startsWith(ENTRY + System.lineSeparator() + "java.lang.IllegalStateException: boom"));
		assertEquals(1, err.getLog().split("\\[WCFG_6\\]", -1).length - 1);
		err.clearLog();
		// The session stays on this thread's LogContext, and any LogEvent built with a null
		// session takes it.
		LogContext.getLogContext().setSessionId(new SessionHandle(7));
		ServerLogUtil.logCriticalError(new IllegalStateException("boom"));
		String log = err.getLog();
		assertTrue(log.startsWith("ERROR [WCFG_6] session=7 Critical server error"));
		assertTrue(log.indexOf(ENTRY) > 0);
		// With a session set, two WCFG_6 entries are expected: the first carries session=7, and a
		// later one matches ENTRY without it.
		assertEquals(2, log.split("\\[WCFG_6\\]", -1).length - 1);
	}
}
