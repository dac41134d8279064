/*
 * Checks how MitiConfig.load picks the data directory: home/data when there is no properties file,
 * and an absolute m.data.dir used as written.
 */
package MITI.util.config;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MitiConfigTest {
	@Rule public final TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void dataDirectoryDefaultsToHomeDataAndTakesAnAbsoluteEntryAsIs() throws Exception {
		File home = tmp.getRoot();
		assertEquals(new File(home, "data"), MitiConfig.load(home).getDataDirectory());
		new File(home, "conf").mkdir();
		// The file is written only after the first load, so that load takes the branch where no
		// properties file exists.
		Files.writeString(new File(home, "conf/miti.properties").toPath(), "m.data.dir=/srv/mm-data\n");
		assertEquals(new File("/srv/mm-data"), MitiConfig.load(home).getDataDirectory());
	}
}
