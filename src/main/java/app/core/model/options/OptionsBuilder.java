/*
 * Holds the parts a Binder fills for one view under fixed string keys, plus an ordered list of
 * sections. A setter overwrites the earlier value for its key, while sections only accumulate, in
 * the order they were added.
 */
package app.core.model.options;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.model.Section;
import app.core.model.ViewState;

/** Collects what a binder gives a view; get("title") and so on read it back. */
public final class OptionsBuilder {

	/**
	 * A part never set reads back as null, the same as one set to null.
	 */
	private final Map<String, Object> parts = new HashMap<>();
	private final List<Section> sections = new ArrayList<>();

	public void setTitle(final String title) { parts.put("title", title); }
	public void setSubtitle(final String subtitle) { parts.put("subtitle", subtitle); }
	public void setDescription(final String description) { parts.put("description", description); }
	public void setState(final ViewState state) { parts.put("state", state); }
	public void setItem(final Object item) { parts.put("item", item); }
	public void setHeader(final String header) { parts.put("header", header); }
	public void setBody(final String body) { parts.put("body", body); }
	public void setFooter(final String footer) { parts.put("footer", footer); }
	public void addSection(final Section section) { sections.add(section); }

	public Object get(final String name) { return parts.get(name); }
	/**
	 * This is the live list, so changes made through it show in later reads.
	 */
	public List<Section> getSections() { return sections; }
}
