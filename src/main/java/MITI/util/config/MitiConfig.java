package MITI.util.config;

import MITI.util.file.PropertyFile;

import java.io.File;

/**
 * The settings of an installation, read from its conf/miti.properties.
 */
public class MitiConfig {
	private final File dataDirectory;

	private MitiConfig(File dataDirectory) {
		this.dataDirectory = dataDirectory;
	}

	/**
	 * The m.data.dir entry is taken relative to home unless absolute; without it, the data
	 * directory is home/data.
	 */
	public static MitiConfig load(File home) {
		File cfgFile = new File(home, "conf/miti.properties");
		String dataDir = cfgFile.exists() ? new PropertyFile(cfgFile).getProperties().getProperty("m.data.dir") : null;
		if (dataDir == null) {
			return new MitiConfig(new File(home, "data"));
		}
		File dir = new File(dataDir);
		return new MitiConfig(dir.isAbsolute() ? dir : new File(home, dataDir));
	}

	public File getDataDirectory() { return dataDirectory; }
}
