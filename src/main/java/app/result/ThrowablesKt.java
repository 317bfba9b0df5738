package app.result;

import app.internal.Checks;
import app.platform.PlatformSupport;

abstract class ThrowablesKt
{

    public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception)
    {
        Checks.checkParameter($this$addSuppressed, "<this>");
        Checks.checkParameter(exception, "exception");
        // Self-suppression is skipped, because java.lang.Throwable.addSuppressed throws
        // IllegalArgumentException when given itself.
        if ($this$addSuppressed != exception)
            PlatformSupport.current.addSuppressed($this$addSuppressed, exception);
    }
}
