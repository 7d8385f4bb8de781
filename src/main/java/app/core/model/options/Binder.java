/*
 * Copies what a host holds into an OptionsBuilder target.
 */
package app.core.model.options;

import app.core.model.ViewHost;

public interface Binder {

	void bind(ViewHost<?> host, OptionsBuilder target);
}
