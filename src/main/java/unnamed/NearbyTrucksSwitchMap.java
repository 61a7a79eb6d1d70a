/*
 * Empty abstract class that declares no members and serves only as a type.
 */
package unnamed;

public abstract class NearbyTrucksSwitchMap {
}
