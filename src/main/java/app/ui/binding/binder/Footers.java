/*
 * Encloses a footer in brackets, so small: 2 items becomes [small: 2 items].
 */
package app.ui.binding.binder;

public final class Footers {

	/**
	 * Sets a rendered footer apart from the body.
	 */
	public static String wrap(final String footer) {
		return "[" + footer + "]";
	}
}
