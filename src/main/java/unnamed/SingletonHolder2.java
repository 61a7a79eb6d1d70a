package unnamed;

/**
 * Stateless singleton; use INSTANCE.
 */
public final class SingletonHolder2 {
   public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
