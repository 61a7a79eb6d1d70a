/*
 * Interface whose `createScheme` returns an `m39` and takes no arguments.
 */
package unnamed;

public interface ColorSchemeProvider
{
    m39 createScheme();
}
