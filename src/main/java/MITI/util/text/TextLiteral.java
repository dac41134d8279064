package MITI.util.text;

/**
 * A text identified by its hash and its name. The hash is the code that a collection may prefix.
 */
public class TextLiteral {
	private final String hash;
	private final String name;
	private String text;

	public TextLiteral(String hash, String name, String text) {
		this.hash = hash;
		this.name = name;
		this.text = text;
	}

	public String getGlobalCode() { return hash; }

	public String getName() { return name; }

	public String getText() { return text; }

	void setText(String text) { this.text = text; }
}
