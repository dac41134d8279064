/*
 * Defines the WCFG message catalogue: typed constants whose templates take one or two string
 * arguments and can be rendered as text, turned into log events or logged directly. Each constant
 * is an instance of a nested class whose method arity matches its placeholders. A static block
 * registers every constant in a shared list, which listAllTextLiterals hands to the
 * TextLiteralsCollection base before localizations are loaded.
 */
package MITI.messages.WebConfiguration;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.ArrayList;

public class WCFG extends TextLiteralsCollection {
/**
 * Declared before the constants and the static block, so it is already non-null when they are
 * registered; listAllTextLiterals returns this same list, not a copy.
 */
private static final ArrayList<TextLiteral> ALL_LITERALS = new ArrayList<>();

private static final String PREFIX = "WCFG";

public static String prefix() { return PREFIX; }

public String getPrefix() { return PREFIX; }

protected String getDocumentId() { return "WebConfiguration"; }

/**
 * One-argument message; every overload passes P_0 as the only parameter, for the {0} placeholder.
 */
public static class MessageInstance_String extends MessageLiteral {

    public MessageInstance_String(String hash, String name, String eng, TextLiteralParameter params[], String level, PossibleCause[] possibleCauses) {
    	super(hash, name, eng, params, level, possibleCauses);
    }

	/**
	 * Prepends the catalogue prefix and an underscore to the inherited code, so a base code X
	 * becomes WCFG_X both in log events and in getMessage output.
	 */
	@Override
	public String getGlobalCode() {
		return PREFIX + "_" + super.getGlobalCode();
	}

    public final String toString(String P_0) { return createParameterizedText(new String[] {P_0}); }

    /**
     * Combines the rendered text with the literal's level and prefixed code, and also stores the
     * raw argument so the event keeps it apart from the formatted text; a null throwable leaves no
     * stack trace attached.
     */
    public final LogEvent generateLogEvent(final Throwable e, String P_0) {
		final String text = createParameterizedText(new String[] {P_0});
		LogEvent result = new LogEvent(text, getLevel(), getGlobalCode(), null);
		result.setParameters(new String[] {P_0});
		if (e != null) {
			result.setStackTrace(e);
		}
		return result;
	}

	public final void log(MIRLogger logger, final Throwable e, String P_0) { logger.log(generateLogEvent(e, P_0)); }

    /**
     * These convenience overloads delegate to the three-argument log, using MIRLogger.getLogger()
     * when no logger is given and null when no throwable is given.
     */
    public final void log(String P_0) { log(MIRLogger.getLogger(), null, P_0); }

    public final void log(MIRLogger logger, String P_0) { log(logger, null, P_0); }

    public final void log(final Throwable e, String P_0) { log(MIRLogger.getLogger(), e, P_0);  }

    /**
     * Puts the bracketed code before the rendered text; for example, MSG_LOADED_CONFIG with
     * /opt/m/conf gives "[WCFG_X] Loaded configuration properties from: /opt/m/conf", where X is
     * the inherited code.
     */
    public final String getMessage(String P_0) { return "[" + getGlobalCode() + "] " + createParameterizedText(new String[] {P_0}); }

}

/**
 * Two-argument variant of the class above; P_0 and P_1 map to {0} and {1} in that order, and its
 * members otherwise behave the same.
 */
public static class MessageInstance_String_String extends MessageLiteral {

    public MessageInstance_String_String(String hash, String name, String eng, TextLiteralParameter params[], String level, PossibleCause[] possibleCauses) {
    	super(hash, name, eng, params, level, possibleCauses);
    }

	@Override
	public String getGlobalCode() {
		return PREFIX + "_" + super.getGlobalCode();
	}

    public final String toString(String P_0, String P_1) { return createParameterizedText(new String[] {P_0, P_1}); }

    public final LogEvent generateLogEvent(final Throwable e, String P_0, String P_1) {
		final String text = createParameterizedText(new String[] {P_0, P_1});
		LogEvent result = new LogEvent(text, getLevel(), getGlobalCode(), null);
		result.setParameters(new String[] {P_0, P_1});
		if (e != null) {
			result.setStackTrace(e);
		}
		return result;
	}

	public final void log(MIRLogger logger, final Throwable e, String P_0, String P_1) { logger.log(generateLogEvent(e, P_0, P_1)); }

    public final void log(String P_0, String P_1) { log(MIRLogger.getLogger(), null, P_0, P_1); }

    public final void log(MIRLogger logger, String P_0, String P_1) { log(logger, null, P_0, P_1); }

    public final void log(final Throwable e, String P_0, String P_1) { log(MIRLogger.getLogger(), e, P_0, P_1);  }

    public final String getMessage(String P_0, String P_1) { return "[" + getGlobalCode() + "] " + createParameterizedText(new String[] {P_0, P_1}); }

}

public final static MessageInstance_String MSG_LOADED_CONFIG = new MessageInstance_String("1", "MSG_LOADED_CONFIG", "Loaded configuration properties from: {0}", new TextLiteralParameter[] { new TextLiteralParameter("0", "String", "") }, "INFO", null);


/**
 * The first argument is the location being loaded and the second the error text;
 * init(ServletConfig) passes an empty location.
 */
public final static MessageInstance_String_String ERR_CANT_LOAD_CONFIG = new MessageInstance_String_String("3", "ERR_CANT_LOAD_CONFIG", "Cannot find configuration from '{0}'. Error message: {1}", new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "ERROR", null);


public final static MessageInstance_String MSG_CONFIG_DIR = new MessageInstance_String("4", "MSG_CONFIG_DIR", "Found configuration directory at: {0}", new TextLiteralParameter[] { new TextLiteralParameter("0", "String", "") }, "INFO", null);


public final static MessageInstance_String ERR_CANNOT_GET_ENV_RESOURCE = new MessageInstance_String("5", "ERR_CANNOT_GET_ENV_RESOURCE", "Cannot get environment resource: {0}", new TextLiteralParameter[] { new TextLiteralParameter("0", "String", "") }, "ERROR", null);


/**
 * ServerLogUtil passes the exception class name as {0} and its message as {1}.
 */
public final static MessageInstance_String_String ERR_CRITICAL_ERROR = new MessageInstance_String_String("6", "ERR_CRITICAL_ERROR", "Critical server error [{0}]: {1}", new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "") }, "ERROR", null);


/**
 * Runs after all the constants above because of textual order. A new constant must also be added
 * here, or listAllTextLiterals will omit it, and the list must be complete before
 * loadLocalizations runs on the temporary instance.
 */
static
{
	
	ALL_LITERALS.add(MSG_LOADED_CONFIG);
	ALL_LITERALS.add(ERR_CANT_LOAD_CONFIG);
	ALL_LITERALS.add(MSG_CONFIG_DIR);
	ALL_LITERALS.add(ERR_CANNOT_GET_ENV_RESOURCE);
	ALL_LITERALS.add(ERR_CRITICAL_ERROR);
	new WCFG().loadLocalizations();
}

protected ArrayList<TextLiteral> listAllTextLiterals() { return ALL_LITERALS; }


}
