/*
 * Gives a main dispatcher a display name. The instance in HttpClient.MAIN_DISPATCHER is
 * Dispatchers.Main, its immediate variant is Dispatchers.Main.immediate, and any other instance
 * gets null.
 */
package app.result2;

import coroutines.HttpClient;

public abstract class MainDispatcher extends Dispatcher {
   public abstract MainDispatcher getImmediate();

   protected final String describeMain() {
      MainDispatcher main = HttpClient.MAIN_DISPATCHER;
      String description;
      if (this == main) {
         description = "Dispatchers.Main";
      } else {
         MainDispatcher immediate;
         // A main dispatcher that throws UnsupportedOperationException here is treated as having
         // no immediate variant.
         try {
            immediate = main.getImmediate();
         } catch (UnsupportedOperationException e) {
            immediate = null;
         }

         if (this == immediate) {
            description = "Dispatchers.Main.immediate";
         } else {
            description = null;
         }
      }

      return description;
   }
}
