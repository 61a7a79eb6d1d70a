/*
 * Interface whose `resolve` maps a `zr` text value to a `ux9` result.
 */
package unnamed;

public interface Resolver
{
    ux9 resolve(zr text);
}
