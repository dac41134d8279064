/*
 * Checks a successful ConfigurationServlet.init: home is taken from the JNDI env entry,
 * MM.properties is read from conf/resources, the session.timeout init parameter is applied, and
 * profile names are resolved outside the installation.
 */
package MITI.web.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.file.Files;

import javax.naming.InitialContext;
import javax.servlet.ServletConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.contrib.java.lang.system.SystemErrRule;
import org.junit.rules.TemporaryFolder;
import org.mockito.MockedConstruction;

public class ConfigurationServletTest {
	@Rule public final TemporaryFolder tmp = new TemporaryFolder();
	@Rule public final SystemErrRule err = new SystemErrRule().enableLog();

	@Test
	public void initReadsTheInstallationNamedByTheEnvEntry() throws Exception {
		// The canonical root makes the expected paths below match what init resolves, even when
		// the temporary folder is reached through a link.
		File root = tmp.getRoot().getCanonicalFile();
		File home = new File(root, "Build/_Install");
		File resources = new File(home, "conf/resources");
		resources.mkdirs();
		Files.writeString(new File(resources, "MM.properties").toPath(), "mm.key=mm value\n");
		ServletConfig config = mock(ServletConfig.class, RETURNS_DEEP_STUBS);
		when(config.getServletContext().getInitParameter("session.timeout")).thenReturn("30");
		// Each InitialContext constructed inside this try block is a mock whose lookup of
		// m.home.dir answers with home; after the block, construction is real again.
		try (MockedConstruction<InitialContext> jndi = mockConstruction(InitialContext.class,
				(ctx, context) -> when(ctx.lookup("java:comp/env/m.home.dir")).thenReturn(home.getPath()))) {
			new ConfigurationServlet().init(config);
		}
		// The value 30 comes from the stubbed session.timeout init parameter "30".
		assertEquals(30, MetaIntegrationConfiguration.getSessionTimeout());
		assertEquals("mm value", MetaIntegrationConfiguration.getProperty("mm.key"));
		assertTrue(err.getLog().contains("INFO [WCFG_4] Found configuration directory at: " + new File(home, "conf")));
		assertTrue(err.getLog().contains("INFO [WCFG_1] "));
		// Profile dev files are expected two levels above home: root/Build/_Install climbs back to
		// root, then MIMB/sdk/Profiles/p/x.xml follows, while a name that climbs out with ../
		// gives null.
		assertEquals(new File(root, "MIMB/sdk/Profiles/p/x.xml"), MetaIntegrationConfiguration.getProfilesDevFile("p/x.xml"));
		assertNull(MetaIntegrationConfiguration.getProfilesDevFile("../x.xml"));
	}
}
