/*
 * Four states a resource can report: success, error, loading, inactive.
 */
package unnamed;

public enum ResourceStatus {
   SUCCESS,
   ERROR,
   LOADING,
   INACTIVE;
}
