/*
 * Pairs a result with the ValueMapper to run if it is cancelled, as an immutable value. equals
 * compares both fields through Checks.areEqual. hashCode combines them, and toString prints them
 * under the name CompletedWithCancellation.
 */
package app.result2;

import app.func.ValueMapper;
import app.internal.Checks;

public final class CancellableResult {
   public final ValueMapper onCancellation;
   public final Object result;

   public CancellableResult(Object result, ValueMapper onCancellation) {
      this.result = result;
      this.onCancellation = onCancellation;
   }

   @Override
   public boolean equals(Object other) {
      // equal starts true and becomes false only when the other object is not a CancellableResult
      // or either field differs.
      boolean equal = true;
      if (this == other) {
         equal = true;
      } else {
         if (other instanceof CancellableResult) {
            CancellableResult that = (CancellableResult)other;
            if (Checks.areEqual(this.result, that.result) && Checks.areEqual(this.onCancellation, that.onCancellation)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      Object value = this.result;
      int resultHash;
      if (value == null) {
         resultHash = 0;
      } else {
         resultHash = value.hashCode();
      }

      // A null result hashes as 0. For example, a result hash of 2 and a mapper hash of 5 give
      // 2*31+5 = 67.
      return resultHash * 31 + this.onCancellation.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CompletedWithCancellation(result=");
      builder.append(this.result);
      builder.append(", onCancellation=");
      builder.append(this.onCancellation);
      builder.append(')');
      return builder.toString();
   }
}
