/*
 * Declares a list node that is also a ValueMapper and must handle a cancellation given its cause.
 */
package app.result2;

import app.func.ValueMapper;
import app.internal.ListNode;

public abstract class CancelHandler extends ListNode implements ValueMapper {
   public abstract void onCancelled(Throwable cause);
}
