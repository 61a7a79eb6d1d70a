/*
 * Abstract base that joins DispatcherContract and DispatcherMarker and adds nothing.
 */
package unnamed;

public abstract class BaseDispatcher implements DispatcherContract, DispatcherMarker {
}
