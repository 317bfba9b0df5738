package app.di;

import app.inject.Provider;
import app.stream.Preconditions;

/**
 * Provider that calls its delegate once and then returns the cached result.
 */
public final class ScopedProvider implements Provider {
  /**
   * A private sentinel instead of null, so a delegate that returns null is still cached and never
   * called again.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Object instance = UNINITIALIZED;
  private volatile Provider delegate;

  private ScopedProvider(Provider delegate) {
    this.delegate = delegate;
  }

  /** Wraps the {@code delegate} provider in a scoped one. */
  public static Provider of(Provider delegate) {
    Preconditions.checkNotNull(delegate);
    // Wrapping a ScopedProvider again would add nothing, so it is returned as is.
    return (delegate instanceof ScopedProvider) ?
        delegate :
        new ScopedProvider(delegate);
  }

  @Override
  public Object get() {
    Object result = instance;
    // Double-checked: the volatile read skips the lock once set, and the second read under the
    // lock keeps the delegate to one call.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If this throws, instance stays unset and the delegate is kept, so the next get()
          // retries.
          result = delegate.get();
          /*
           * This should be rare, but could happen if the provider we're given calls back
           * into itself.
           */
          checkRecursion(instance, result);
          instance = result;
          // Null out the reference to the provider. We are never going to need it again,
          // so we can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return result;
  }

  /**
   * The lock is reentrant, so a delegate calling back into get() on the same thread sets instance
   * first; the outer call accepts that only if both results are the same object.
   */
  public static Object checkRecursion(Object instance, Object result) {
    if (instance != UNINITIALIZED && instance != result) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: " + instance + " & " + result + ". This is likely "
              + "due to a circular dependency.");
    }
    return result;
  }
}
