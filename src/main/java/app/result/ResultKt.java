/*
 * Creates Failure values and unwraps them by rethrowing the stored exception.
 */
package app.result;

import app.internal.Checks;

public abstract class ResultKt
{

    public static final Object createFailure(Throwable exception)

    {
        Checks.checkParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object $this$throwOnFailure)

    {
        // A success value passes through with no effect. A Failure's exception is rethrown as it
        // is, whether checked or not.
        if ($this$throwOnFailure instanceof Result.Failure)
            throw sneakyThrow(((Result.Failure) $this$throwOnFailure).exception);
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Never returns. The RuntimeException return type only lets the caller write throw, so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
