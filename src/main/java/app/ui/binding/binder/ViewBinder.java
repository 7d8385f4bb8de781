/*
 * Fills an options builder for a view host: the host's cached options, when present, supply the
 * title, subtitle, description, index and state, and defaults stand in otherwise. A renderer built
 * from the host then produces the item, header, body, footer and action content.
 */
package app.ui.binding.binder;

import app.ui.binding.render.ViewRenderer;
import app.ui.binding.render.ActionStyles;
import app.core.model.ViewState;

/**
 * ホストの設定と描画結果をターゲットに束縛するクラスです。
 */
public final class ViewBinder implements
    app.core.model.options.Binder {

	/**
	 * The class has no fields, so this one shared instance can serve every caller.
	 */
	public static final ViewBinder INSTANCE = new ViewBinder();

	@Override
	public void bind(final app.core.model.ViewHost<?> host,
			final app.core.model.options.OptionsBuilder target) {

		// A null result leaves the title, subtitle and description unset on the target and keeps
		// the default index and state.
		app.core.model.ViewOptions cached = host.getOptions(null);
		ViewState state = app.core.model.ViewStates.defaultState();
		int index = app.core.model.ViewOptions.getDefaultInstance().getIndex();
		if (cached != null) {
			index = cached.getIndex();
			target.setTitle(cached.getTitle());
			target.setSubtitle(cached.getSubtitle());
			target.setDescription(cached.getDescription());
			state = cached.getState();
		}

		// Override state.
		target.setState(state);

		// Create renderer for binding.
		ViewRenderer renderer = new ViewRenderer(host);

		// Replace/bind bindings.
		target.setItem(renderer.renderItem(index));
		target.setHeader(renderer.renderHeader(HeaderStyles.defaultHeaderStyle()));
		target.setBody(renderer.renderBody(BodyStyles.defaultBodyStyle()));
		target.setFooter(Footers.wrap(renderer.renderFooter(FooterStyles.defaultFooterStyle())));

		app.core.model.Section section = app.core.model.Section.create();
		// The actions section is added before the renderer's extra section, so it comes first in
		// the target.
		section.put(ViewRenderer.ACTIONS_KEY, renderer.renderActions(ActionStyles.defaultActionStyle()));
		target.addSection(section);
		target.addSection(renderer.createExtraSection());
	}
}
