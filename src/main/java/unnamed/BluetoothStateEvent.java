/*
 * Immutable value holding one adapter state code; equality, hash and text all derive from that
 * single int, so two events carrying the same code compare equal.
 */
package unnamed;

/**
 * Event carrying the Bluetooth adapter state from a "request-broadcast-bluetooth-sate" broadcast.
 */
public final class BluetoothStateEvent extends BroadcastEvent {

   public final int state;

   public BluetoothStateEvent(int state) {
      this.state = state;
   }

   @Override
   public final String toString() {
      return "BluetoothStateEvent(state=" + this.state + ')';
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.state);
   }

   @Override
   public final boolean equals(Object other) {
      // A same-reference check short-circuits before the field compare.
      return this == other || (other instanceof BluetoothStateEvent && this.state == ((BluetoothStateEvent) other).state);
   }
}
