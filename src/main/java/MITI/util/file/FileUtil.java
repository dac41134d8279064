package MITI.util.file;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileUtil {
	/**
	 * True when name, taken relative to dir and normalized, stays below dir. An absolute name, or
	 * one that climbs out of dir or back to it, gives false.
	 */
	public static boolean isSubPath(File dir, String name) {
		Path base = dir.toPath().normalize();
		Path path = Paths.get(name);
		Path target = base.resolve(path).normalize();
		return !path.isAbsolute() && target.startsWith(base) && !target.equals(base);
	}
}
