/*
 * Node whose invoke ignores density and parent data and returns itself.
 */
package unnamed;

public final class TransformNode extends BaseNode implements Transformer {
   public ViewModelHolder delegate;

   @Override
   public Object invoke(DensityScale density, Object parentData) {
      return this;
   }
}
