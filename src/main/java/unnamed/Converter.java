/*
 * Loader factory that also turns a FunctionPair into an IndexRange.
 */
package unnamed;

public interface Converter extends LoaderFactory {
    IndexRange convert(FunctionPair functionPair);
}
