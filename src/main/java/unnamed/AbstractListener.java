/*
 * Abstract Listener base that adds no members of its own.
 */
package unnamed;

public abstract class AbstractListener implements Listener {}
