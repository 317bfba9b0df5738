/*
 * Starts a coroutine from a ValueCombiner, a receiver object and a completion continuation.
 */
package coroutine;

import V3.s_2;

import app.func.ValueCombiner;
import app.internal.Checks;
import app.result.Result;

public abstract class CoroutineStartKt {
    public static final void startCoroutine(ValueCombiner valueCombiner, Object obj, Continuation completion) {
        Checks.checkParameter(valueCombiner, "<this>");
        Checks.checkParameter(completion, "completion");
        // Builds a continuation from the combiner, receiver and completion through the Y3.b_2
        // helpers; the result is dereferenced next, so it must not be null.
        Continuation intercepted = Y3.b_2.c(Y3.b_2.a(valueCombiner, obj, completion));
        Result.Companion companion = Result.Companion;
        // Resumes it once, with s_2.a wrapped by Result.constructor_impl.
        intercepted.resumeWith(Result.constructor_impl(s_2.a));
    }
}
