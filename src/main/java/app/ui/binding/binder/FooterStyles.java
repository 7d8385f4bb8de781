/*
 * Default footer style name, giving footers such as small: 2 items.
 */
package app.ui.binding.binder;

public final class FooterStyles {

	public static String defaultFooterStyle() {
		return "small";
	}
}
