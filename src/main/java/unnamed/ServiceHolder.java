/*
 * Mutable holder pairing a FirstService and a SecondService, both initially null.
 */
package unnamed;

public final class ServiceHolder {

    public FirstService first;
    public SecondService second;
}
