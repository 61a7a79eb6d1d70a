/*
 * A coroutine context element whose only kind-dependent behaviour is priority(): kind 0 gives 0.0
 * and any other kind gives 1.0. fold, minusKey, plus and get pass this element to helper methods
 * in DateTimeUtils whatever the kind. getKey always returns AlignmentDefaults.ELEMENT_KEY, so
 * every instance reports the same key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements ScaleFactorElement {
   /**
    * Shared kind-0 instance, so its priority is 0.0.
    */
   public static final ContextElement INSTANCE = new ContextElement(0);
   public final int kind;

   public ContextElement(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      Object folded;
      switch(this.kind) {
      case 0:
         // A single element folds by applying the operation once, to the initial value and this
         // element.
         folded = operation.invoke(initial, this);
         break;
      default:
         folded = operation.invoke(initial, this);
      }

      return folded;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      CoroutineContext context;
      switch(this.kind) {
      case 0:
         // Both branches hand the same element and key to the same helper, so kind has no effect
         // on removal.
         context = DateTimeUtils.minusElementKey(this, key);
         break;
      default:
         context = DateTimeUtils.minusElementKey(this, key);
      }

      return context;
   }

   @Override
   public final float priority() {
      float value;
      switch(this.kind) {
      case 0:
         value = 0.0F;
         break;
      default:
         // Example: new ContextElement(1).priority() returns 1.0F, while INSTANCE returns 0.0F.
         value = 1.0F;
      }

      return value;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext other) {
      CoroutineContext context;
      switch(this.kind) {
      case 0:
         context = DateTimeUtils.plusContext(this, other);
         break;
      default:
         context = DateTimeUtils.plusContext(this, other);
      }

      return context;
   }

   @Override
   public final ContextEntry get(CoroutineContext.Key key) {
      ContextEntry entry;
      switch(this.kind) {
      case 0:
         entry = DateTimeUtils.getElement(this, key);
         break;
      default:
         entry = DateTimeUtils.getElement(this, key);
      }

      return entry;
   }

   @Override
   public final CoroutineContext.Key getKey() {
      CoroutineContext.Key key;
      switch(this.kind) {
      case 0:
         // The key does not depend on kind, so instances of different kinds cannot be told apart
         // by key.
         key = AlignmentDefaults.ELEMENT_KEY;
         break;
      default:
         key = AlignmentDefaults.ELEMENT_KEY;
      }

      return key;
   }
}
