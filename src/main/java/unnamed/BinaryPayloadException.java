/*
 * NamedBase subtype holding a name and a byte payload taken through CoroutineLauncher.copyBytes.
 */
package unnamed;

public final class BinaryPayloadException extends NamedBase {
   public final byte[] payload;

   public BinaryPayloadException(String name, byte[] payload) {
      super(name);
      this.payload = CoroutineLauncher.copyBytes(payload);
   }
}
