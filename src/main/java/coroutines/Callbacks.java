/*
 * Helpers for obtaining the main dispatcher. tryCreateDispatcher runs a factory and hands any
 * throwable to createMissingDispatcher, which never returns normally: it rethrows the given
 * throwable unchecked, or with none lets the IllegalStateException from missingMainDispatcher
 * propagate.
 */
package coroutines;

import java.util.List;

import app.result2.MainDispatcher;

public abstract class Callbacks {
    public static final boolean isMissingDispatcher(MainDispatcher mainDispatcher) {
        // A dispatcher counts as missing exactly when getImmediate() returns a UrlBuilder.
        return mainDispatcher.getImmediate() instanceof UrlBuilder;
    }

    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final MainDispatcher tryCreateDispatcher(MainDispatcherFactory mainDispatcherFactory, List<? extends MainDispatcherFactory> list) {
        try {
            return mainDispatcherFactory.createDispatcher(list);
        } catch (Throwable th) {
            return createMissingDispatcher(th, mainDispatcherFactory.getName());
        }
    }

    static final UrlBuilder createMissingDispatcher(Throwable th, String str) {
        try {
            if (th != null) {
                throw th;
            }
            missingMainDispatcher();
            throw new V3.d_2();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the original throwable, checked
        // or not, propagates as is.
        throw (T) thrown;
    }
}
