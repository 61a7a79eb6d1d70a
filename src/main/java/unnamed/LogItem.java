package unnamed;

/**
 * Base of the records that the log screens list and open: ELD events, inspection reports and
 * trucks.
 */
public abstract class LogItem {
}
