/*
 * Checks init from the mimb.home system property and the lookups it enables: configuration, java
 * and data names resolve inside their directories, and names that escape them give null.
 */
package MITI.web.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MetaIntegrationConfigurationTest {
	@Rule public final TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void initFromSystemPropertyResolvesNamesInsideTheInstallationOnly() throws Exception {
		File home = tmp.getRoot();
		new File(home, "conf").mkdir();
		Files.writeString(new File(home, "conf/miti.properties").toPath(), "m.data.dir=store\n");
		// init() with no arguments is expected to read home from this property, which stays set
		// for the rest of the JVM.
		System.setProperty("mimb.home", home.getPath());
		MetaIntegrationConfiguration.init();
		assertEquals(new File(home, "conf/a/b.xml"), MetaIntegrationConfiguration.getConfigurationFile("a/b.xml"));
		assertEquals(new File(home, "java/lib.jar"), MetaIntegrationConfiguration.getJavaFile("lib.jar"));
		// m.data.dir=store is relative, so MitiConfig.load puts the data directory at home/store.
		assertEquals(new File(home, "store/d.txt"), MetaIntegrationConfiguration.getDataFile("d.txt"));
		// The null cases are, in order: a name that climbs out of conf, one that returns to conf
		// itself, an absolute name, and one that climbs out of the data directory.
		assertNull(MetaIntegrationConfiguration.getConfigurationFile("a/../../java/lib.jar"));
		assertNull(MetaIntegrationConfiguration.getConfigurationFile("a/.."));
		assertNull(MetaIntegrationConfiguration.getJavaFile(new File(home, "java/lib.jar").getAbsolutePath()));
		assertNull(MetaIntegrationConfiguration.getDataFile("../conf/miti.properties"));
	}
}
