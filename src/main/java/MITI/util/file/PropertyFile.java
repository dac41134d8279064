/*
 * Reads a properties file into memory once, in the constructor, so getProperties returns the same
 * loaded entries every time it is called.
 */
package MITI.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * A properties file, read once when it is opened.
 */
public class PropertyFile {
	private final Properties properties = new Properties();

	public PropertyFile(File file) {
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch (IOException e) {
			// An unreadable or missing file fails the construction with this unchecked wrapper, so
			// callers such as MitiConfig.load need no throws clause.
			throw new UncheckedIOException(e);
		}
	}

	public Properties getProperties() { return properties; }
}
