/*
 * Adds a suppressed exception unless it is the same object, because Throwable.addSuppressed throws
 * IllegalArgumentException on self-suppression.
 */
package app.result;

import app.internal.Checks;

public abstract class ThrowablesKt
{

    public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception)
    {
        Checks.checkParameter($this$addSuppressed, "<this>");
        Checks.checkParameter(exception, "exception");
        if ($this$addSuppressed != exception)
            $this$addSuppressed.addSuppressed(exception);
    }
}
