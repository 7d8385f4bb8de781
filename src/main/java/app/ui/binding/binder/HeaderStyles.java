/*
 * Default header style name, giving headers such as title: T.
 */
package app.ui.binding.binder;

public final class HeaderStyles {

	public static String defaultHeaderStyle() {
		return "title";
	}
}
