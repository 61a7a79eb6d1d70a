/*
 * Navigator registered under the name "navigation". Both factory methods return a new
 * GraphDestination bound to this navigator.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationDestination extends NavigatorBase {
    @Override
    public final Destination createNavigator() {
        return new GraphDestination(this);
    }

    @Override
    public final DestinationNode createDestination() {
        return new GraphDestination(this);
    }

    public NavigationDestination(NavigatorRegistry registry) {
        super(registry);
    }
}
