package unnamed;

/**
 * A Resolver that pairs any source with TextDefaults.DEFAULT in a new TextResolution.
 */
public final class RequestFactory2 implements Resolver {
   @Override
   public final TextResolution resolve(TextSource source) {
      return new TextResolution(source, TextDefaults.DEFAULT);
   }
}
