/*
 * Adapts one of six source shapes to an Iterator, chosen by kind: 0 an Object array, 1 an
 * Iterable, 2 an ElementIterator over this wrapper, 3 a sequence-builder block, 4 an existing
 * Iterator, and any other kind a CharSequence. The source must match its kind, or iterator()
 * throws a ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class IterableWrapper implements ItemSequence {
   public final int kind;
   public final Object source;

   public IterableWrapper(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator;
      switch(this.kind) {
      case 0:
         iterator = SerialKindBase.arrayIterator((Object[])this.source);
         break;
      case 1:
         iterator = ((Iterable)this.source).iterator();
         break;
      case 2:
         iterator = new ElementIterator(this);
         break;
      case 3:
         iterator = SequenceBuilders.iterator((Function2)((FunctionWrapper)this.source));
         break;
      case 4:
         // The same iterator object is returned on every call, so a source of this kind can be
         // traversed only once.
         iterator = (Iterator)this.source;
         break;
      default:
         iterator = new CharSequenceIterator((CharSequence)this.source);
      }

      return iterator;
   }

   /**
    * Fixes the kind at 3; the cast requires the block to be a FunctionWrapper.
    */
   public IterableWrapper(Function2 block) {
      this.kind = 3;
      this.source = (FunctionWrapper)block;
   }
}
