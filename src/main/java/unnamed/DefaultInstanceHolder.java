/*
 * Holds one shared EncodedArray, created when the class is first loaded.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
   public static final EncodedArray INSTANCE = new EncodedArray();
}
