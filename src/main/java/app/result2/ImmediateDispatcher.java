/*
 * A list head that always reports itself active and returns itself as its dispatcher. toString
 * keeps the list head's form.
 */
package app.result2;

import app.internal.ListHead;

public final class ImmediateDispatcher extends ListHead implements DispatcherState {
   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public ImmediateDispatcher getDispatcher() {
      return this;
   }

   @Override
   public String toString() {
      return super.toString();
   }
}
