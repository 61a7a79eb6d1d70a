/*
 * A single-element Combinable: fold applies the operation once to the initial value and this
 * object, accept tests this object, identity returns this object, and combine defers to
 * BuilderUtils.
 */
package unnamed;

public final class SelfReference implements Combinable {
   public final Wrapper wrapped;

   public SelfReference(Wrapper wrapped) {
      super();
      this.wrapped = wrapped;
   }

   @Override
   public Combiner combine(Combiner other) {
      return BuilderUtils.combineWith(this, other);
   }

   @Override
   public Object fold(Collector operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public boolean accept(Expressible predicate) {
      // The predicate must return a Boolean; any other result throws ClassCastException, and null
      // throws NullPointerException.
      return ((Boolean)predicate.invoke(this)).booleanValue();
   }

   @Override
   public Object identity() {
      return this;
   }
}
