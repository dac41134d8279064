package MITI.util.text;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the message catalogs. A catalog's localized texts come from the resource bundle named
 * after its package and its document id.
 */
public abstract class TextLiteralsCollection {
	protected abstract String getDocumentId();

	protected abstract ArrayList<TextLiteral> listAllTextLiterals();

	/**
	 * Gives each literal whose name is a key of the bundle for the default locale that text. With no
	 * bundle, the English texts stay.
	 */
	protected void loadLocalizations() {
		ResourceBundle bundle;
		try {
			bundle = ResourceBundle.getBundle(getClass().getPackageName() + "." + getDocumentId(), Locale.getDefault(), getClass().getClassLoader());
		} catch (MissingResourceException e) {
			return;
		}
		for (TextLiteral literal : listAllTextLiterals()) {
			if (bundle.containsKey(literal.getName())) {
				literal.setText(bundle.getString(literal.getName()));
			}
		}
	}
}
