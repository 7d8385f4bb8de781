/*
 * Each render method puts a style name before one piece of host data, as in title: T or small: 2
 * items. The options are fixed at construction: the host's own, or the default instance when it
 * caches none. Items are read from the host on every call, so later changes to the list show.
 */
package app.ui.binding.render;

import java.util.List;
import java.util.stream.Collectors;

import app.core.model.Section;
import app.core.model.ViewHost;
import app.core.model.ViewOptions;

/** Renders a view's parts from its host's items and options, in the style passed in. */
public final class ViewRenderer {

	public static final String ACTIONS_KEY = "actions";

	private final ViewHost<?> host;
	private final ViewOptions options;

	public ViewRenderer(final ViewHost<?> host) {
		this.host = host;
		this.options = host.getOptions(ViewOptions.getDefaultInstance());
	}

	/**
	 * Throws IndexOutOfBoundsException when index is outside the host's item list.
	 */
	public Object renderItem(final int index) {
		return host.getItems().get(index);
	}

	public String renderHeader(final String style) {
		return style + ": " + options.getTitle();
	}

	public String renderBody(final String style) {
		return style + ": " + options.getDescription();
	}

	public String renderFooter(final String style) {
		return style + ": " + host.getItems().size() + " items";
	}

	public List<String> renderActions(final String style) {
		return host.getItems().stream().map(item -> style + ": " + item).collect(Collectors.toList());
	}

	public Section createExtraSection() {
		Section section = Section.create();
		section.put("count", host.getItems().size());
		return section;
	}
}
