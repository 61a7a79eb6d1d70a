/*
 * Cuts a byte message into slices for a Bluetooth write and reports outcomes to a shared
 * TransferState. chunk sets the state's status to PROGRESS or CANCEL while slicing, and a failed
 * request becomes an IOException passed to the state's callback when one is set. The mode field
 * picks which failure message is built.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class ChunkedWriteCallback implements ChunkSource, BluetoothRequestCallback,
		TransferListener {
	public final int mode;
	public final TransferState state;

	public ChunkedWriteCallback(TransferState state, int mode) {
		this.mode = mode;
		this.state = state;
	}

	/**
	 * The byte array is ignored; this form always uses mode 2.
	 */
	public ChunkedWriteCallback(byte[] data, TransferState state) {
		this(state, 2);
	}

	@Override
	public void onRequestCompleted(BluetoothDevice device) {
		switch (mode) {
			case 1: {
				Intrinsics.checkNotNullParameter(device, "it");
				state.getClass();
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(device, "device");
				state.getClass();
				break;
			}
		}
	}

	@Override
	public void onRequestFailed(BluetoothDevice device, int status) {
		switch (mode) {
			case 0:
				Intrinsics.checkNotNullParameter(device, "<unused var>");
				if (state.callback != null) {
					state.callback.onError(new IOException(ViewUtils2.concat(status, "Could not enable tracker GATT notifications: ")));
				}
				break;
			default:
				Intrinsics.checkNotNullParameter(device, "device");
				if (state.callback != null) {
					state.callback.onError(new IOException("Write failed on device address: " + device.getAddress() + ". Status: " + status));
				}
				break;
		}
	}


	@Override
	public byte[] chunk(byte[] message, int chunkIndex, int chunkSize) {
		Intrinsics.checkNotNullParameter(message, "message");
		// Slices are capped at 304 bytes. Example: a 700-byte message with chunkSize 512 gives
		// slices of 304, 304 and 92 bytes for indices 0 to 2; index 3 starts at 912, the length is
		// negative, and null ends the transfer.
		int maxMtu = 304;
		if (chunkSize < maxMtu) {
			maxMtu = chunkSize;
		}
		int i = chunkIndex * maxMtu;
		int length = Math.min(maxMtu, message.length - i);
		TransferState state = this.state;
		TransferState transferState = state;
		// Cancellation is checked before the bounds, so a cancelled transfer reports CANCEL even
		// past the last slice.
		if (state.cancelled) {
			transferState.transferStatus = TransferStatus.CANCEL;
			return null;
		} else if (length > 0 && i <= message.length) {
			TransferState transferState2 = transferState;
			if (!state.transferStatus.isActive()) {
				transferState2.transferStatus = TransferStatus.PROGRESS;
			}
			byte[] copy = new byte[length];
			System.arraycopy(message, i, copy, 0, length);
			return copy;
		} else {
			return null;
		}
	}
}
