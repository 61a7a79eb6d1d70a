/*
 * Base class that collects pointer inputs per flag bit and then dispatches them. registerHandler
 * files an input under each set bit. dispatch merges the first two slots, falling back to inputs
 * from the owner, into handleEvent, then calls the primary, cancel and move hooks for their slots.
 * Subclasses override the hooks; the defaults do nothing.
 */
package unnamed;

public abstract class PointerHandler {
   public final ChildrenProvider owner;
   public PointerInput[] handlers;

   public PointerHandler() {
      this(new ChildrenProvider((ChildrenProvider)null));
   }

   public PointerHandler(ChildrenProvider owner) {
      this.owner = owner;
   }

   public void onPrimaryEvent(PointerInput input) {
   }

   public void onCancel(PointerInput input) {
   }

   public void onMove(PointerInput input) {
   }

   public abstract void handleEvent(PointerInput input);

   public abstract ChildrenProvider getRoot();

   // stores the input under every bit set in the mask
   public void registerHandler(int mask, PointerInput input) {
      if (this.handlers == null) {
         // Created on first registration, with one slot for each of the ten bits from 1 to 512.
         this.handlers = new PointerInput[10];
      }

      int bit = 1;

      while(bit <= 512) {
         if ((mask & bit) != 0) {
            // A later registration for the same bit overwrites the earlier input; mask 48 stores
            // under bits 16 and 32.
            this.handlers[Ranges.bitIndex(bit)] = input;
         }

         bit <<= 1;
      }

   }

   public final void dispatch() {
      PointerInput[] handlers = this.handlers;
      if (handlers != null) {
         PointerInput first = handlers[0];
         PointerInput second = handlers[1];
         ChildrenProvider owner = this.owner;
         PointerInput secondOrDefault = second;
         if (second == null) {
            secondOrDefault = owner.impl.inputOf(2);
         }

         PointerInput firstOrDefault = first;
         if (first == null) {
            firstOrDefault = owner.impl.inputOf(1);
         }

         this.handleEvent(PointerInput.union(firstOrDefault, secondOrDefault));
         PointerInput handler = this.handlers[Ranges.bitIndex(16)];
         if (handler != null) {
            this.onPrimaryEvent(handler);
         }

         handler = this.handlers[Ranges.bitIndex(32)];
         if (handler != null) {
            this.onCancel(handler);
         }

         handler = this.handlers[Ranges.bitIndex(64)];
         if (handler != null) {
            this.onMove(handler);
         }

      }
   }

   public abstract void onEvent(PointerInput input);
}
