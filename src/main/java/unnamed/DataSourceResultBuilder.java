/*
 * Transformer node that reuses the previous value when it is a NodeConfig, otherwise creates a new
 * one, and sets its source to a wrapper of dataSource.
 */
package unnamed;

public final class DataSourceResultBuilder extends BaseNode implements Transformer {
   public DataSource dataSource;

   @Override
   public final Object transform(
      Density density,
      Object previous
   ) {
      NodeConfig config = previous instanceof NodeConfig ? (NodeConfig)previous : null;
      if (config == null) {
         config = new NodeConfig();
      }

      config.source = new SourceWrapper(this.dataSource);
      return config;
   }
}
