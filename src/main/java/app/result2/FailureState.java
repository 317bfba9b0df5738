/*
 * Wraps a failure's exception with a handled flag that can be set once, safely across threads. The
 * flag is an int updated atomically, 0 for unhandled and 1 for handled. isHandled reads it, and
 * markHandled moves it from 0 to 1 with compare-and-set.
 */
package app.result2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FailureState {
   private static final AtomicIntegerFieldUpdater handledUpdater;
   public final Throwable exception;
   /**
    * Must stay a volatile int for AtomicIntegerFieldUpdater to work on it.
    */
   private volatile int _handled$volatile;

   static {
      // The updater finds the field by its name.
      AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(FailureState.class, "_handled$volatile");
      handledUpdater = updater;
   }

   public FailureState(Throwable exception, boolean handled) {
      this.exception = exception;
      byte handledFlag;
      if (handled) {
         handledFlag = 1;
      } else {
         handledFlag = 0;
      }

      this._handled$volatile = handledFlag;
   }

   // Bit 2 of the mask means the handled flag was left out and falls back to false.
   public FailureState(Throwable exception, boolean handled, int mask, app.internal.ConstructorMarker marker) {
      this(exception, (mask & 2) != 0 ? false : handled);
   }

   private static final AtomicIntegerFieldUpdater getHandledUpdater() {
      return handledUpdater;
   }

   public final boolean isHandled() {
      return getHandledUpdater().get(this) != 0;
   }

   public final boolean markHandled() {
      // Returns true only for the first caller that moves 0 to 1. Later calls, and calls on a
      // state created as handled, return false.
      return getHandledUpdater().compareAndSet(this, 0, 1);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the debug name followed by the exception in square brackets.
      builder.append(DebugNames.nameOf(this));
      builder.append('[');
      builder.append(this.exception);
      builder.append(']');
      return builder.toString();
   }
}
