/*
 * Marker interface narrowing DataSourceFactory to HTTP sources without members.
 */
package unnamed;

public interface HttpDataSourceFactory extends DataSourceFactory {}
