package MITI.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text literal logged at a level, whose text holds the placeholders {0}, {1}, ...
 */
public class MessageLiteral extends TextLiteral {
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

	private final String level;

	public MessageLiteral(String hash, String name, String eng, TextLiteralParameter params[], String level, PossibleCause[] possibleCauses) {
		super(hash, name, eng);
		this.level = level;
	}

	public String getLevel() { return level; }

	/**
	 * Puts value i at each {i} of the text in one pass, so a value that holds a placeholder stays as
	 * it is. A null value reads "null".
	 */
	protected String createParameterizedText(String[] values) {
		return PLACEHOLDER.matcher(getText()).replaceAll(m -> {
			int i = Integer.parseInt(m.group(1));
			return Matcher.quoteReplacement(i < values.length ? String.valueOf(values[i]) : m.group());
		});
	}
}
