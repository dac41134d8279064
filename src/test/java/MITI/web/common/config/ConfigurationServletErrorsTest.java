/*
 * Checks how ConfigurationServlet.init behaves when its inputs are missing or bad: it logs the
 * failures, and it rethrows a runtime error after logging it.
 */
package MITI.web.common.config;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.ServletConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.contrib.java.lang.system.SystemErrRule;

public class ConfigurationServletErrorsTest {
	@Rule public final SystemErrRule err = new SystemErrRule().enableLog();

	@Test
	public void withoutHomeDirItLogsAndReadsNoProperties() throws Exception {
		// Deep stubs return null for every init parameter, and no naming lookup is stubbed, so
		// init is expected to log WCFG_5 and then WCFG_3 with an empty directory, and still
		// return.
		new ConfigurationServlet().init(mock(ServletConfig.class, RETURNS_DEEP_STUBS));
		assertTrue(err.getLog().contains("ERROR [WCFG_5] Cannot get environment resource: "));
		assertTrue(err.getLog().contains("ERROR [WCFG_3] Cannot find configuration from ''. Error message: Installation directory not specified"));
		// No MM.properties was read, so a property asked for afterwards is null.
		assertNull(MetaIntegrationConfiguration.getProperty("mm.key"));
	}

	@Test
	public void nonNumericTimeoutIsLoggedAndThrownOn() {
		ServletConfig config = mock(ServletConfig.class, RETURNS_DEEP_STUBS);
		when(config.getServletContext().getInitParameter("session.timeout")).thenReturn("soon");
		// Parsing "soon" as the timeout throws; init passes the error to logCriticalError and
		// rethrows the same exception, so both the throw and the WCFG_6 entry are expected.
		assertThrows(NumberFormatException.class, () -> new ConfigurationServlet().init(config));
		assertTrue(err.getLog().contains("ERROR [WCFG_6] Critical server error [java.lang.NumberFormatException]: For input string: \"soon\""));
	}
}
