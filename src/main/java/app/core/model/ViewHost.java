/*
 * Pairs a view's items with its cached options, which may be null; the item list is kept as given,
 * not copied.
 */
package app.core.model;

import java.util.List;

public class ViewHost<T> {

	private final List<T> items;
	private final ViewOptions options;

	public ViewHost(final List<T> items, final ViewOptions options) {
		this.items = items;
		this.options = options;
	}

	public List<T> getItems() { return items; }
	/** The cached options, or fallback when none are cached. */
	public ViewOptions getOptions(final ViewOptions fallback) { return options != null ? options : fallback; }
}
