package unnamed;

/**
 * What a fleet manager registers, chosen on the fleet-type screen: a fleet only, or a fleet whose
 * manager also drives; NONE until a choice is made. The contacts screen picks its fields by
 * ordinal, in this order.
 */
public enum FleetType {
    NONE,
    FLEET,
    FLEET_AND_DRIVER
}
