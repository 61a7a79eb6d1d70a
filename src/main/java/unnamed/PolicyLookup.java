/*
 * Declares three policy checks: allow and block tests on a dna spec, and resolution of a request.
 */
package unnamed;

public interface PolicyLookup {

   boolean isAllowed(dna spec);

   PolicyResult resolve(PolicyRequest request);

   boolean isBlocked(dna spec);
}
