/*
 * Default action style name, giving one action per item, such as button: a.
 */
package app.ui.binding.render;

public final class ActionStyles {

	public static String defaultActionStyle() {
		return "button";
	}
}
