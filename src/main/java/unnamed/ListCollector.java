/*
 * Collects parsed elements into lists. getResult makes a new, empty ArrayList on every call, and
 * put appends one element to whatever List it is given. Fourteen shared ListKind constants,
 * numbered 0 to 13 and each built with a null first argument, are declared as static fields.
 * Subclasses supply the rest of the ParserStateBase behaviour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ListCollector extends ParserStateBase {

   public static final ListKind KIND_7 = new ListKind(null, 7);
   public static final ListKind KIND_8 = new ListKind(null, 8);
   public static final ListKind KIND_9 = new ListKind(null, 9);
   public static final ListKind KIND_10 = new ListKind(null, 10);
   public static final ListKind KIND_11 = new ListKind(null, 11);
   public static final ListKind KIND_12 = new ListKind(null, 12);
   public static final ListKind KIND_13 = new ListKind(null, 13);
   public static final ListKind KIND_0 = new ListKind(null, 0);
   public static final ListKind KIND_1 = new ListKind(null, 1);
   public static final ListKind KIND_2 = new ListKind(null, 2);
   public static final ListKind KIND_3 = new ListKind(null, 3);
   public static final ListKind KIND_4 = new ListKind(null, 4);
   public static final ListKind KIND_5 = new ListKind(null, 5);
   public static final ListKind KIND_6 = new ListKind(null, 6);


   public ListCollector(Object owner) {
      super(owner);
   }

   @Override
   public final void put(Object collection, Object element) {
      ((List) collection).add(element);
   }

   @Override
   public final Object getResult() {
      // Each call returns a separate list, so results never share storage.
      return new ArrayList();
   }

}
