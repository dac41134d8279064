package MITI.util.text;

/**
 * Describes one parameter of a message literal. The catalogs name it; nothing reads it.
 */
public class TextLiteralParameter {
	public TextLiteralParameter(String index, String type, String description) {
	}
}
