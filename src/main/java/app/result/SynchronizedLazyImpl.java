/*
 * Computes a value on first request using double-checked locking and caches it. The
 * UninitializedValue sentinel marks the not-yet-computed state, so null can still be a cached
 * result.
 */
package app.result;

import app.func.ValueSupplier;
import app.internal.Checks;
import app.internal.ConstructorMarker;

import java.io.Serializable;

final class SynchronizedLazyImpl implements Lazy, Serializable
{
	private ValueSupplier initializer;
	private volatile Object value;
	private final Object lock;

	public SynchronizedLazyImpl(ValueSupplier initializer, Object lock)
	{
		Checks.checkParameter(initializer, "initializer");
		this.initializer = initializer;
		this.value = UninitializedValue.INSTANCE;
		// With no lock given, the instance itself is the monitor.
		this.lock = lock == null ? this : lock;
	}

	/**
	 * Bit 2 in mask discards the passed lock, which is how LazyKt builds it.
	 */
	public SynchronizedLazyImpl(ValueSupplier initializer, Object lock, int mask, ConstructorMarker defmask)
	{
		this(initializer, (mask & 2) != 0 ? null : lock);
	}

	public boolean isInitialized()
	{
		return value != UninitializedValue.INSTANCE;
	}

	@Override
	public Object getValue()
	{
		Object _v1 = value;
		if (_v1 != UninitializedValue.INSTANCE)
		{
			return _v1;
		} else
		{
			synchronized (lock)
			{
				Object _v2 = value;
				if (_v2 == UninitializedValue.INSTANCE)
				{
					ValueSupplier initializerValue = initializer;
					Checks.checkNotNull(initializerValue);
					value = _v2 = initializerValue.get2();
					// The supplier is dropped only after it succeeds. If get2 throws, value stays
					// unset and the next call tries again.
					initializer = null;
				}
				return _v2;
			}
		}
	}

	@Override
	public String toString()
	{
		// Checks isInitialized first, so printing does not force the computation.
		return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
	}
}
