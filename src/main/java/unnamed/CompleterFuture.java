/*
 * Describes a pending future for debugging by showing the tag of its completer, which is read
 * through the held reference each time the text is built.
 */
package unnamed;

public final class CompleterFuture extends PendingFuture {
   public final CompleterBackedFuture completer;

   public CompleterFuture(CompleterBackedFuture completer) {
      this.completer = completer;
   }

   @Override
   public final String pendingToString() {
      FutureCompleter current = (FutureCompleter)this.completer.reference.get();
      Object result;
      // A null referent means the completer is gone, so the text says so instead of reading a tag.
      if (current == null) {
         result = "Completer object has been garbage collected, future will fail soon";
      } else {
         StringBuilder text = new StringBuilder("tag=[");
         text.append(current.tag);
         text.append("]");
         result = text.toString();
      }

      return (String)result;
   }
}
