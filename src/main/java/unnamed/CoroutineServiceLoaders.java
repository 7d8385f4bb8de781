/*
 * Returns fixed, single-element iterators over the Android coroutine exception pre-handler and the
 * Android main dispatcher factory, making a new instance on each call. Any failure while building
 * either instance is rethrown as ServiceConfigurationError, the error type that service lookups
 * report.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class CoroutineServiceLoaders {
    public static Iterator exceptionHandlerIterator() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{
                    new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // Keeps the original throwable as the cause, so its stack trace survives.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator mainDispatcherFactoryIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{
                    new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
