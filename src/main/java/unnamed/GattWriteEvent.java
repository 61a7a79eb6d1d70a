/*
 * Log record of a write received by a GATT server; describe builds one line from the two flags,
 * the target's UUID and the formatted value bytes.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

public final class GattWriteEvent implements Describable {
   public final int kind;
   public final boolean isRequest;
   public final boolean isPrepare;
   public final Parcelable target;
   public final byte[] value;

   public GattWriteEvent(boolean isRequest, boolean isPrepare, Parcelable parcelable, byte[] value, int kind) {
      this.kind = kind;
      this.isRequest = isRequest;
      this.isPrepare = isPrepare;
      this.target = parcelable;
      this.value = value;
   }

   @Override
   public final String describe() {
      // Kind 0 casts the target to a descriptor and any other kind to a characteristic, so a
      // target of the other type throws ClassCastException. For example, a prepared command on a
      // characteristic reads "[Server] Prepare WRITE COMMAND for characteristic", then the UUID,
      // then " received, value: " and the bytes.
      switch (this.kind) {
         case 0: {
            BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) this.target;
            String request = this.isRequest ? "WRITE REQUEST" : "WRITE COMMAND";
            return "[Server] " + (this.isPrepare ? "Prepare " : "") + request + " request for descriptor "
                  + descriptor.getUuid() + " received, value: " + ByteFormat.format(this.value);
         }
         default: {
            BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) this.target;
            String request = this.isRequest ? "WRITE REQUEST" : "WRITE COMMAND";
            return "[Server] " + (this.isPrepare ? "Prepare " : "") + request + " for characteristic "
                  + characteristic.getUuid() + " received, value: " + ByteFormat.format(this.value);
         }
      }
   }
}
