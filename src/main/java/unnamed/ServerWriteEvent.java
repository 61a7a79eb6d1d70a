/*
 * Builds a log line for a GATT server write callback, describing a descriptor when type is 0 and a
 * characteristic for any other type, with the request's id, flags, offset and bytes.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

public final class ServerWriteEvent implements Describable {
   public final int type;
   public final Parcelable target;
   public final int requestId;
   public final boolean prepareWrite;
   public final boolean responseNeeded;
   public final byte[] value;
   public final int offset;

   /**
    * Arguments arrive in a different order from the fields; type decides how target is cast in
    * describe.
    */
   public ServerWriteEvent(boolean responseNeeded, Parcelable target, int requestId, boolean prepareWrite, int offset, byte[] value, int type) {
      super();
      this.type = type;
      this.responseNeeded = responseNeeded;
      this.target = target;
      this.requestId = requestId;
      this.prepareWrite = prepareWrite;
      this.offset = offset;
      this.value = value;
   }

   public final String describe() {
      switch(this.type) {
      // Example: requestId 5, no prepare, response needed, offset 0 gives "[Server callback] Write
      // request to descriptor <uuid> (requestId=5, prepareWrite=false, responseNeeded=true,
      // offset: 0, value=...)".
      case 0:
         BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor)this.target;
         StringBuilder sb = new StringBuilder();
         sb.append("[Server callback] Write ");
         sb.append(this.responseNeeded ? "request" : "command");
         sb.append(" to descriptor ");
         sb.append(descriptor.getUuid());
         sb.append(" (requestId=");
         sb.append(this.requestId);
         sb.append(", prepareWrite=");
         sb.append(this.prepareWrite);
         sb.append(", responseNeeded=");
         sb.append(this.responseNeeded);
         sb.append(", offset: ");
         sb.append(this.offset);
         sb.append(", value=");
         sb.append(ByteFormatter.format(this.value));
         sb.append(")");
         return sb.toString();
      default:
         // Any type other than 0 casts target to a characteristic, so a descriptor passed with
         // another type throws ClassCastException.
         BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic)this.target;
         StringBuilder builder = new StringBuilder();
         builder.append("[Server callback] Write ");
         builder.append(this.responseNeeded ? "request" : "command");
         builder.append(" to characteristic ");
         builder.append(characteristic.getUuid());
         builder.append(" (requestId=");
         builder.append(this.requestId);
         builder.append(", prepareWrite=");
         builder.append(this.prepareWrite);
         builder.append(", responseNeeded=");
         builder.append(this.responseNeeded);
         builder.append(", offset: ");
         builder.append(this.offset);
         builder.append(", value=");
         builder.append(ByteFormatter.format(this.value));
         builder.append(")");
         return builder.toString();
      }
   }
}
