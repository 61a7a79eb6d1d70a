/*
 * Lets one Chainable be attached to another; implementations decide what attaching means.
 */
package unnamed;

public interface Chainable {
   void attach(Chainable other);
}
