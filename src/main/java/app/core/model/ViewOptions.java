/*
 * An immutable bundle of one view's index, three texts and state. The default instance has index 0
 * and the state ViewStates gives, ENABLED, and is built anew on each call. ViewRenderer falls back
 * to it when a host caches no options.
 */
package app.core.model;

public final class ViewOptions {

	private final int index;
	private final String title;
	private final String subtitle;
	private final String description;
	private final ViewState state;

	public ViewOptions(final int index, final String title, final String subtitle,
			final String description, final ViewState state) {
		this.index = index;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.state = state;
	}

	public static ViewOptions getDefaultInstance() { return new ViewOptions(0, "", "", "", ViewStates.defaultState()); }

	public int getIndex() { return index; }
	public String getTitle() { return title; }
	public String getSubtitle() { return subtitle; }
	public String getDescription() { return description; }
	public ViewState getState() { return state; }
}
