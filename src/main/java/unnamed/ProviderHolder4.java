package unnamed;

/**
 * An immutable holder for one FlingState, which is set in the constructor.
 */
public final class ProviderHolder4 {
   public final FlingState delegate;

   public ProviderHolder4(FlingState delegate) {
      this.delegate = delegate;
   }
}
