/*
 * Supplies the current time as a count of milliseconds through one call.
 */
package unnamed;

public interface ClockSource {

    long currentMillis();
}
