/*
 * Turns a byte array into an object, and getType returns a Class that goes with decode.
 */
package unnamed;

public interface Deserializer {
	public Class getType();
	public Object decode(byte[] bytes);
}
