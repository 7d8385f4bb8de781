/*
 * Checks what ViewBinder puts into an OptionsBuilder that already holds its own texts, once with
 * cached host options and once without.
 */
package app.ui.binding.binder

import app.core.model.*
import app.core.model.options.OptionsBuilder
import app.ui.binding.render.ViewRenderer
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewBinderTest {
    private val names = listOf("title", "subtitle", "description", "state", "item", "header", "body", "footer")

    private fun bind(cached: ViewOptions?) = OptionsBuilder().apply {
        setTitle("own title")
        setSubtitle("own subtitle")
        setDescription("own description")
        ViewBinder.INSTANCE.bind(ViewHost(listOf("a", "b"), cached), this)
    }

    @Test
    fun bindsCachedOptionsOrKeepsTheTargetsOwn() {
        val cached = bind(ViewOptions(1, "T", "S", "D", ViewState.DISABLED))
        // Item b sits at cached index 1. Header, body and footer join the default styles title,
        // text and small to T, D and the count of 2 items, and the footer is bracketed.
        assertEquals(listOf("T", "S", "D", ViewState.DISABLED, "b", "title: T", "text: D", "[small: 2 items]"), names.map(cached::get))
        assertEquals(listOf("button: a", "button: b"), cached.sections[0][ViewRenderer.ACTIONS_KEY])
        assertEquals(2, cached.sections[1]["count"])
        // With nothing cached, the builder's own texts stay, and ENABLED and item a match the
        // default instance's state and index 0.
        assertEquals(listOf("own title", "own subtitle", "own description", ViewState.ENABLED, "a"), names.take(5).map(bind(null)::get))
    }
}
