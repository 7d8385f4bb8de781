/*
 * The two states a view can be in; ENABLED is the default.
 */
package app.core.model;

public enum ViewState {
	ENABLED, DISABLED
}
