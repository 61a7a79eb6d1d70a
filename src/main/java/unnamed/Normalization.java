/*
 * Holds one shared FileKeyPair named "nfkc", created when the class loads.
 */
package unnamed;

public abstract class Normalization {
    public static final FileKeyPair NFKC = new FileKeyPair("nfkc", 22);
}
