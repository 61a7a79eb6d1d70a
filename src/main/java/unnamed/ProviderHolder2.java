/*
 * Event whose only content is a ProviderSource delegate fixed at construction.
 */
package unnamed;

public final class ProviderHolder2 implements Event {
   public final ProviderSource delegate;

   public ProviderHolder2(ProviderSource delegate) {
      this.delegate = delegate;
   }
}
