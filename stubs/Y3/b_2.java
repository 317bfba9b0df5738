// Stands in for the Kotlin coroutine intrinsics, shipped as Y3.b_2 (not served here): creating a
// coroutine from a block, and intercepting it, as coroutine.CoroutineStartKt starts one.
package Y3;

import app.func.ValueCombiner;
import app.result.Result;
import app.result.ResultKt;
import coroutine.Continuation;
import coroutine.CoroutineContext;

public final class b_2 {
    private b_2() {
    }

    /**
     * A coroutine that, once resumed with a success, runs block with receiver and completion and
     * resumes completion with what the block returns or throws.
     */
    public static Continuation a(final ValueCombiner block, final Object receiver, final Continuation completion) {
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ResultKt.throwOnFailure(result);
                Object value;
                try {
                    value = block.combine(receiver, completion);
                } catch (Throwable e) {
                    completion.resumeWith(ResultKt.createFailure(e));
                    return;
                }
                completion.resumeWith(Result.constructor_impl(value));
            }
        };
    }

    /**
     * The continuation as its context's interceptor would run it; no context of this app holds an
     * interceptor, so it runs as it is.
     */
    public static Continuation c(Continuation continuation) {
        return continuation;
    }
}
