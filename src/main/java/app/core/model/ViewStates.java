/*
 * Gives the state a view takes when no options are cached.
 */
package app.core.model;

public final class ViewStates {

	public static ViewState defaultState() {
		return ViewState.ENABLED;
	}
}
