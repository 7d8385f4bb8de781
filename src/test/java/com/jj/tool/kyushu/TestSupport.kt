/*
 * Test helpers. startStubServer binds a free port and points hz.server.1 at it. awaitMain polls
 * for up to 10 seconds, running queued main-looper tasks between checks.
 */
package com.jj.tool.kyushu

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

fun startStubServer() = StubServer.start(0).also { System.setProperty("hz.server.1", "http://127.0.0.1:${it.address.port}/") }

fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
