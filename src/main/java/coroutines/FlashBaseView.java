/*
 * Runs an undelivered-element handler for a value and routes its failure to a context. handlerFor
 * wraps that call in a ValueMapper that ignores the Throwable it receives. handleUndelivered
 * invokes the handler through the default variant with no prior exception, and only when the
 * handler throws does it pass the resulting O_2 with the context to app.result2.F_2.a.
 */
package coroutines;

import t4.O_2;

import app.func.ValueMapper;
import app.result.ThrowablesKt;
import coroutine.CoroutineContext;

public abstract class FlashBaseView {
    public static final ValueMapper handlerFor(ValueMapper onUndelivered, Object value, CoroutineContext uCont) {
        final class UrlRequestBody extends h4.j_2 implements ValueMapper {
            UrlRequestBody() {
                super(1);
            }

            @Override
            public Object map(Object th) {
                invoke((Throwable) th);
                return V3.s_2.a;
            }

            /**
             * cause is unused; each call runs the handler again for the captured value.
             */
            public final void invoke(Throwable cause) {
                FlashBaseView.handleUndelivered(onUndelivered, value, uCont);
            }
        }
        return new UrlRequestBody();
    }

    public static final void handleUndelivered(ValueMapper onUndeliveredElement, Object value, CoroutineContext uCont) {
        O_2 exception = callUndeliveredHandler$default(onUndeliveredElement, value, null, 2, null);
        if (exception != null) {
            app.result2.F_2.a(uCont, exception);
        }
    }

    public static final O_2 callUndeliveredHandler(ValueMapper onUndeliveredElement, Object value, O_2 undeliveredException) {
        try {
            onUndeliveredElement.map(value);
        } catch (Throwable th) {
            // With no earlier exception, or when this failure is that exception's own cause, a new
            // wrapper is returned. Otherwise both go to ThrowablesKt.addSuppressed and the existing
            // exception is returned.
            if (undeliveredException == null || undeliveredException.getCause() == th) {
                return new O_2("Exception in undelivered element handler for " + value, th);
            }
            ThrowablesKt.addSuppressed(undeliveredException, th);
        }
        // If the handler returns normally, the given exception comes back unchanged, so null means
        // no failure.
        return undeliveredException;
    }

    public static O_2 callUndeliveredHandler$default(ValueMapper action, Object value, O_2 undeliveredException, int mask, Object thisMask) {
        // Bit 2 of mask drops the passed exception: mask 2 always starts with null, mask 0 keeps
        // it.
        if ((mask & 2) != 0) {
            undeliveredException = null;
        }
        return callUndeliveredHandler(action, value, undeliveredException);
    }
}
