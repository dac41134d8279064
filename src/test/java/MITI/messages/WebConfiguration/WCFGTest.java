/*
 * Checks the WCFG message entries: how placeholders are filled and the code prefix added, the line
 * that log writes to standard error, and the bundle text for the default locale replacing the
 * English one.
 */
package MITI.messages.WebConfiguration;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.contrib.java.lang.system.SystemErrRule;

public class WCFGTest {
	@Rule public final SystemErrRule err = new SystemErrRule().enableLog();

	@Test
	public void messageFillsEachPlaceholderOnceAndKeepsTheQuotes() {
		assertEquals("[WCFG_3] Cannot find configuration from 'a'. Error message: b", WCFG.ERR_CANT_LOAD_CONFIG.getMessage("a", "b"));
		// toString leaves out the code prefix; the value "{1}" is put in once and not filled
		// again, because createParameterizedText replaces in a single pass, and a null value reads
		// "null".
		assertEquals("Cannot find configuration from '{1}'. Error message: null", WCFG.ERR_CANT_LOAD_CONFIG.toString("{1}", null));
	}

	@Test
	public void logWritesLevelCodeAndText() {
		WCFG.ERR_CANNOT_GET_ENV_RESOURCE.log("x");
		// No session is set on this thread, so the entry has no session= part.
		assertEquals("ERROR [WCFG_5] Cannot get environment resource: x" + System.lineSeparator(), err.getLog());
	}

	@Test
	public void bundleForTheDefaultLocaleReplacesTheEnglishText() {
		// Passes only when the bundle for the default locale holds this text under the literal's
		// name.
		assertEquals("Konfiguration geladen aus: c", WCFG.MSG_LOADED_CONFIG.toString("c"));
	}
}
