/*
 * Default body style name, giving bodies such as text: D.
 */
package app.ui.binding.binder;

public final class BodyStyles {

	public static String defaultBodyStyle() {
		return "text";
	}
}
