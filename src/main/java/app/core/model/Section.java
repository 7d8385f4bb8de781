/*
 * A string-keyed map of values that keeps insertion order; putting a key again replaces its value
 * without moving it.
 */
package app.core.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Section {

	private final Map<String, Object> values = new LinkedHashMap<>();

	public static Section create() { return new Section(); }
	public void put(final String key, final Object value) { values.put(key, value); }
	public Object get(final String key) { return values.get(key); }
}
