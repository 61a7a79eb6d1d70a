package unnamed;

/**
 * Base class providing [getSpec] method.
 */
public abstract class AbstractSpecProvider implements DbOutcome {
   /**
    * Subclasses supply the style spec; this base adds nothing else.
    */
   public abstract TextLinkStyles getSpec();
}
