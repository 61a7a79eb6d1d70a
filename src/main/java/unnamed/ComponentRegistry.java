/*
 * Builds the static registry once at class load: a FactoryBuilder(2) gets one initializer,
 * QueryRunner(17), keyed by NavViewModelFactory's class.
 */
package unnamed;

public abstract class ComponentRegistry {
   public static final ViewModelFactory3 registry;

   static {
      FactoryBuilder builder = new FactoryBuilder(2);
      builder.addInitializer(KClassLookup.of(NavViewModelFactory.class), new QueryRunner(17));
      registry = builder.build();
   }
}
