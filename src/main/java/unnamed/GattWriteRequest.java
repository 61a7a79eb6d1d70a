/*
 * Write request for a GATT characteristic or descriptor that holds the range of value chosen by
 * offset and length, and hands it out whole or in chunks. nextChunk produces the bytes to send.
 * onWriteResponse reports each sent chunk to the handler and then advances chunkIndex, so the next
 * nextChunk call lines up with the prefetched chunk. complete means no data is left, and isWaiting
 * turns false once complete is set or the request is cancelled or finished.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;

public final class GattWriteRequest extends GattValueRequest {
	public static final CompatHelper COMPAT_HELPER = new CompatHelper(26);
	public final byte[] data;
	public WriteCallback writeCallback;
	public final int writeType;
	public TransferListener chunker;
	public byte[] pendingChunk;
	public int chunkIndex;
	public byte[] lastChunk;
	public boolean complete;

	public GattWriteRequest(BluetoothGattCharacteristic characteristic, byte[] value, int offset, int length, int writeType) {
		super(7, characteristic);
		this.chunkIndex = 0;
		this.complete = false;
		this.data = CoroutineAwaiter.copyRange(offset, value, length);
		this.writeType = writeType;
	}

	public GattWriteRequest(int type, BluetoothGattCharacteristic characteristic, byte[] value, int offset, int length) {
		super(type, characteristic);
		this.chunkIndex = 0;
		this.complete = false;
		this.data = CoroutineAwaiter.copyRange(offset, value, length);
		this.writeType = 0;
	}

	public GattWriteRequest(BluetoothGattDescriptor descriptor, byte[] value, int offset, int length) {
		super(11, descriptor);
		this.chunkIndex = 0;
		this.complete = false;
		this.data = CoroutineAwaiter.copyRange(offset, value, length);
		// Descriptor writes store writeType 2, the characteristic constructor with a writeType
		// stores the one passed, and the other two constructors store 0.
		this.writeType = 2;
	}

	public GattWriteRequest(int type, BluetoothGattCharacteristic characteristic) {
		super(type, characteristic);
		this.chunkIndex = 0;
		this.data = null;
		this.writeType = 0;
		// With no data the request counts as complete from the start, so isWaiting is false and
		// nextChunk returns an empty array.
		this.complete = true;
	}

	/**
	 * With a chunker, each call returns one chunk and prefetches the next one. The request is
	 * complete once no next chunk exists. Without a chunker, the whole data is returned once.
	 * Example: mtu 23 gives chunks of up to 20 bytes, or 8 when writeType is 4.
	 */
	public final byte[] nextChunk(int mtu) {
		TransferListener chunker = this.chunker;
		byte[] data = this.data;
		if(chunker != null && data != null) {
			int maxLength;
			if(this.writeType != 4) {
				maxLength = mtu - 3;
			} else {
				maxLength = mtu - 15;
			}

			// The first call asks the chunker for chunkIndex. Later calls reuse the chunk
			// prefetched one index ahead, which matches only because onWriteResponse advances
			// chunkIndex between calls.
			byte[] chunk = this.pendingChunk;
			if(chunk == null) {
				chunk = chunker.chunk(data, this.chunkIndex, maxLength);
			}

			if(chunk != null) {
				this.pendingChunk = this.chunker.chunk(data, this.chunkIndex + 1, maxLength);
			}

			if(this.pendingChunk == null) {
				this.complete = true;
			}

			this.lastChunk = chunk;
			if(chunk != null) {
				return chunk;
			}
			return new byte[0];
		}

		this.complete = true;
		this.lastChunk = data;
		if(data != null) {
			return data;
		}
		return new byte[0];
	}

	@Override
	public final BleCallbackHolder execute(no.nordicsemi.android.ble.n handler) {
		this.setHandler(handler);
		return this;
	}

	public final boolean isWaiting() {
		return !this.complete && !this.cancelled && !this.finished;
	}

	public final boolean onWriteResponse(BluetoothDevice device, byte[] value) {
		byte[] chunk = this.lastChunk;
		int index = this.chunkIndex;
		// The notification carries the chunk and index of the write being confirmed, so it is
		// posted before chunkIndex advances.
		this.handler.post(new DataSentNotifier(this, device, chunk, index));
		++this.chunkIndex;
		if(this.complete) {
			this.handler.post(new LogoutTask(24, this, device));
		}

		// Only writeType 2 checks the echoed value against the chunk that was sent; other types
		// always report success.
		if(this.writeType == 2) {
			return Arrays.equals(value, chunk);
		} else {
			return true;
		}
	}
}
