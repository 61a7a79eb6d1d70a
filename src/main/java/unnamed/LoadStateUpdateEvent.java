/*
 * Paging event that carries the source load states and optional mediator load states. equals
 * compares both fields with null-safe equality, hashCode combines them, and toString builds a
 * margin-marked multi-line text that is passed through trimMargin.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateUpdateEvent extends PagingEvent {
   /**
    * Optional: a null value hashes as 0 and is left out of toString.
    */
   public final LoadStateSet mediatorLoadStates;
   /**
    * Must not be null, because hashCode calls hashCode on it directly.
    */
   public final LoadStateSet sourceLoadStates;

   public LoadStateUpdateEvent(LoadStateSet sourceLoadStates, LoadStateSet mediatorLoadStates) {
      this.sourceLoadStates = sourceLoadStates;
      this.mediatorLoadStates = mediatorLoadStates;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadStateUpdateEvent)) {
         return false;
      } else {
         LoadStateUpdateEvent event = (LoadStateUpdateEvent)other;
         if(!Intrinsics.areEqual(this.sourceLoadStates, event.sourceLoadStates)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mediatorLoadStates, event.mediatorLoadStates)) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      int sourceHash = this.sourceLoadStates.hashCode();
      LoadStateSet mediator = this.mediatorLoadStates;
      int mediatorHash;
      if(mediator == null) {
         mediatorHash = 0;
      } else {
         mediatorHash = mediator.hashCode();
      }

      // Example: a source hash of 7 and a mediator hash of 5 give 5 + 7 * 31 = 222; with no
      // mediator the result is 217.
      return mediatorHash + sourceHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: ");
      builder.append(this.sourceLoadStates);
      builder.append("\n                    ");
      LoadStateSet mediator = this.mediatorLoadStates;
      // The builder is rebuilt from its text so far before the optional mediator line is added.
      String prefix = builder.toString();
      builder = new StringBuilder(prefix);
      if(mediator != null) {
         builder.append("|   mediatorLoadStates: " + mediator + '\n');
      }

      builder.append("|)");
      // Every line is written with a | margin marker before the whole text is passed to
      // trimMargin.
      return TextHelpers.trimMargin(builder.toString());
   }
}
