/*
 * Checks the providers that CoroutineServiceLoaders hands out. The first main-dispatcher factory
 * must run tasks on the Android main looper, and the first exception-handler provider must be a
 * CoroutineExceptionHandler.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.*
import kotlinx.coroutines.internal.MainDispatcherFactory
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@OptIn(InternalCoroutinesApi::class)
class CoroutineServiceLoadersTest {
    @Test
    fun providersGiveTheMainLooperDispatcherAndThePreHandler() {
        val factory = CoroutineServiceLoaders.mainDispatcherFactoryIterator().next() as MainDispatcherFactory
        var ranOn: Looper? = null
        factory.createDispatcher(emptyList()).dispatch(EmptyCoroutineContext, Runnable { ranOn = Looper.myLooper() })
        // idle runs whatever the dispatcher queued on the main looper, so ranOn is set before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Looper.getMainLooper(), ranOn)
        assertTrue(CoroutineServiceLoaders.exceptionHandlerIterator().next() is CoroutineExceptionHandler)
    }
}
