package unnamed;

/**
 * Zones of operation the zone dialog offers: the USA, Canada, or Canada split north and south.
 */
public enum OperationZone {
    USA,
    CAN,
    CAN_NORTH,
    CAN_SOUTH
}
