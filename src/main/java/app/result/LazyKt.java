/*
 * lazy builds a SynchronizedLazyImpl; mask 2 makes the null lock argument fall back to the
 * instance itself.
 */
package app.result;

import app.func.ValueSupplier;
import app.internal.Checks;

abstract class LazyKt
{

    public static Lazy lazy(ValueSupplier initializer)
    {
        Checks.checkParameter(initializer, "initializer");
        return new SynchronizedLazyImpl(initializer, null, 2, null);
    }
}
