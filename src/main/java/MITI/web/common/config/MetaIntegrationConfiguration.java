/*
 * Resolves the installation, data and development-profile directories once per process and maps
 * relative names to files inside them. Either init variant fills the static state, which every
 * accessor reads under the same class lock. Accessors return null until the matching directory is
 * known, or when FileUtil.isSubPath rejects the name. The servlet variant also loads MM.properties
 * for getProperty and logs each step through WCFG messages.
 */
package MITI.web.common.config;

import MITI.messages.WebConfiguration.WCFG;
import MITI.util.config.MitiConfig;
import MITI.util.file.FileUtil;
import MITI.util.file.PropertyFile;

import java.io.File;
import java.io.IOException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;

public class MetaIntegrationConfiguration {
	/**
	 * the environment entry name pointing to the installation directory
	 */
	public static final String PROPERTY_HOME_DIR = "m.home.dir";	
	
	private static File mitiHomeDir = null;
	private static PropertyFile mmProperties = null;
	private static File mitiDataDir = null;
	private static File devProfilesDir = null;
	
	/**
	 * Overwritten only by the session.timeout servlet context parameter in init(ServletConfig).
	 */
	private static int sessionTimeout = 60;  // default session timeout
	public static int getSessionTimeout() { return sessionTimeout; }

	public static synchronized void init(ServletConfig servletConfig) {
		// The guard is mmProperties, so when MM.properties is missing, later calls repeat the
		// whole setup; a non-numeric session.timeout makes Integer.parseInt throw out of init.
		if (mmProperties != null) return;
		if (servletConfig != null) {
			String timeout = servletConfig.getServletContext().getInitParameter("session.timeout");
			if (timeout != null) {
				sessionTimeout = Integer.parseInt(timeout);
			}
		}
		mitiHomeDir = getEnvFile(PROPERTY_HOME_DIR);
		if (mitiHomeDir == null)
		{
			WCFG.ERR_CANT_LOAD_CONFIG.log("", "Installation directory not specified");
			return;
		}
		File confDir = new File(mitiHomeDir, "conf");
		WCFG.MSG_CONFIG_DIR.log(confDir.getPath());
		mitiDataDir = MitiConfig.load(mitiHomeDir).getDataDirectory();
		
		File cfgFile = new File(confDir, "resources/MM.properties");
        if (cfgFile.exists())
        {
            mmProperties = new PropertyFile(cfgFile);
        }
		WCFG.MSG_LOADED_CONFIG.log(confDir.getPath());

		// Development layout: a home directory named _Install or _Debug in any case, under a
		// parent named exactly Build, places profiles under the grandparent; for example,
		// /src/Build/_Debug yields /src/MIMB/sdk/Profiles.
		if (mitiHomeDir.getName().equalsIgnoreCase("_Install") ||
				mitiHomeDir.getName().equalsIgnoreCase("_Debug")){
			File buildFolder = mitiHomeDir.getParentFile();
			if (buildFolder != null && buildFolder.getName().equals("Build")) {
				File mimbRoot = buildFolder.getParentFile();
				if (mimbRoot != null) {
					devProfilesDir = new File(mimbRoot, "MIMB/sdk/Profiles");
				}
			}
		}
	}
	
	/**
	 * Looks up java:comp/env/<propName> through JNDI. Null or empty values and naming failures
	 * give null, and naming failures are also logged; a failed canonicalization keeps the path as
	 * given.
	 */
	private static File getEnvFile(final String propName) {
		File result = null;
        try
        {
			InitialContext ctx = new InitialContext();
			String dirName = (String)ctx.lookup("java:comp/env/" + propName);
			if (dirName != null && !dirName.isEmpty()) {
				result = new File(dirName);
		        try { result = result.getCanonicalFile(); } catch (IOException e) { } /* ignore canonical path errors */
			}
        }
        catch (NamingException e)
        {
        	WCFG.ERR_CANNOT_GET_ENV_RESOURCE.log(e, e.getMessage());
        }
        return result;
	}
	
	/**
	 * Non-servlet setup from the mimb.home system property, defaulting to the working directory.
	 * It never loads MM.properties or the profiles directory, and when conf is missing it keeps
	 * the home directory but leaves the data directory null.
	 */
	public static synchronized void init() {
		if (mitiHomeDir != null) return;
		mitiHomeDir = new File(System.getProperty("mimb.home", "."));
		File confDir = new File(mitiHomeDir, "conf");
		if (!confDir.exists()) return;
		WCFG.MSG_CONFIG_DIR.log(confDir.getAbsolutePath());
		mitiDataDir = MitiConfig.load(mitiHomeDir).getDataDirectory();
	}

	public static synchronized String getProperty(String key) {
		return mmProperties == null ? null : (String)mmProperties.getProperties().get(key);
	}

	public static synchronized File getConfigurationFile(String name) {
		if (mitiHomeDir != null) {
			File confDir = new File(mitiHomeDir, "conf");
			if (FileUtil.isSubPath(confDir, name)) {
				return new File(confDir, name);
			}
		}
		return null;
	}
	
	public static synchronized File getJavaFile(String name) {
		if (mitiHomeDir != null) {
			File javaDir = new File(mitiHomeDir, "java");
			if (FileUtil.isSubPath(javaDir, name)) {
				return new File(javaDir, name);
			}
		}
		return null;
	}
	
	public static synchronized File getDataFile(String name) {
		if (mitiDataDir != null && FileUtil.isSubPath(mitiDataDir, name)) {
			return new File(mitiDataDir, name);
		}
		return null;
	}
	
	public static synchronized File getProfilesDevFile(String name) {
		if (devProfilesDir != null && FileUtil.isSubPath(devProfilesDir, name)) {
			return new File(devProfilesDir, name);
		}
		return null;
		
	}
}
