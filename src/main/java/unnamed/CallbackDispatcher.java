/*
 * A resolvable node whose kind depends on its owner's type. On its first resolve it stores the
 * value and walks its list of dependents.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackDispatcher extends ResolvableNode {
   public int secondaryValue;

   public CallbackDispatcher(NodeOwner owner) {
      super(owner);
      // Kind is 2 for a PrimaryNodeOwner owner and 3 for any other owner.
      if (owner instanceof PrimaryNodeOwner) {
         this.kind = 2;
      } else {
         this.kind = 3;
      }

   }

   @Override
   public final void resolve(int value) {
      // While resolved stays true, further calls do nothing.
      if (!this.resolved) {
         this.resolved = true;
         this.value = value;
         ArrayList dependents = this.dependents;
         // Size is read once before the loop, so dependents added during the walk are not visited.
         int size = dependents.size();
         int index = 0;

         while(index < size) {
            Object item = dependents.get(index);
            ++index;
            ((Chainable)item).attach((Chainable)item);
         }
      }

   }
}
