/*
 * Function applied to a FlowBuilder. It marks the builder as updating, applies every item from
 * observers and then from extraObservers in list order, clears the flag, and reads state's value.
 * switchId only picks the element type, FlowItem for 0 and FlowEntry for any other id; the two
 * paths otherwise match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateObserverLambda extends Lambda implements Function1 {
   public final int switchId;
   public final WebViewState state;
   public final ArrayList observers;
   /**
    * Typed Object but used as a List; anything else fails with ClassCastException in invoke.
    */
   public final Object extraObservers;

   public StateObserverLambda(WebViewState state, ArrayList observers, List extraObservers, boolean enabled, int switchId) {
      super(1);
       this.switchId = switchId;
       this.state = state;
       this.observers = observers;
       this.extraObservers = extraObservers;
   }

   @Override
   public final Object invoke(Object arg) {
       int switchId = this.switchId;
       if (switchId == 0) {
         FlowBuilder builder = (FlowBuilder) arg;
         builder.isUpdating = true;
         ArrayList list = this.observers;
         // Sizes are read once before each loop, so items appended during applyTo are not visited,
         // and removing items makes get throw IndexOutOfBoundsException.
         int size = list.size();

         int index;
         for(index = 0; index < size; ++index) {
            FlowItem item = (FlowItem) list.get(index);
            item.applyTo(builder);
         }

          Object extra = this.extraObservers;
          int extraSize = ((Collection) extra).size();

         for(index = 0; index < extraSize; ++index) {
            FlowItem item = (FlowItem) ((List) extra).get(index);
            item.applyTo(builder);
         }

         // The flag is cleared only after both loops finish, so an exception from applyTo leaves
         // it true.
         builder.isUpdating = false;
         state.getValue();
         return Unit.INSTANCE;
      } else {
         FlowBuilder builder = (FlowBuilder) arg;
         builder.isUpdating = true;
         ArrayList list = this.observers;
         int size = list.size();
         int index;

         for(index = 0; index < size; ++index) {
            FlowEntry item = (FlowEntry) list.get(index);
            item.applyTo(builder);
         }

          Object extra = this.extraObservers;
          int extraSize = ((Collection) extra).size();

         for(index = 0; index < extraSize; ++index) {
            FlowEntry item = (FlowEntry) ((List) extra).get(index);
            item.applyTo(builder);
         }

         builder.isUpdating = false;
         state.getValue();
         return Unit.INSTANCE;
      }
   }
}
