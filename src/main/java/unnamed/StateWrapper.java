/*
 * Wraps a Mavericks state, with equality, hash and toString all delegated to that state.
 */
package unnamed;

import com.airbnb.mvrx.MavericksState;
import kotlin.jvm.internal.Intrinsics;

public final class StateWrapper {
   public final MavericksState state;
   public final int stateHash;

   /**
    * A null state throws here because hashCode is called at once.
    */
   public StateWrapper(MavericksState state) {
      this.state = state;
      // stateHash is computed once, but hashCode asks the state again and does not read this
      // field.
      this.stateHash = state.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StateWrapper)) {
         return false;
      } else {
         StateWrapper that = (StateWrapper) other;
         return Intrinsics.areEqual(this.state, that.state);
      }
   }

   @Override
   public int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public String toString() {
      return "StateWrapper(state=" + this.state + ")";
   }
}
