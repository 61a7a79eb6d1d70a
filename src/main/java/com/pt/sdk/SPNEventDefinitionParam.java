/*
 * Collects an SPN definition field by field in DefinitionBuilder, copies it into an immutable
 * object with build, and renders it as the comma-separated value a configure request sends.
 */
package com.pt.sdk;

/**
 * One SPN definition for the tracker, written as
 * "id,spn,pgn,address,startByte,startBit,length,mode,timer,value".
 */
public class SPNEventDefinitionParam {
	public final int id;
	public final int spn;
	public final int pgn;
	public final int address;
	public final int startByte;
	public final int startBit;
	public final int length;
	public final int mode;
	public final int timer;
	public final int value;

	/**
	 * Package-private, so code outside the package gets instances only through the builder.
	 */
	SPNEventDefinitionParam(DefinitionBuilder b) {
		id = b.id;
		spn = b.spn;
		pgn = b.pgn;
		address = b.address;
		startByte = b.startByte;
		startBit = b.startBit;
		length = b.length;
		mode = b.mode;
		timer = b.timer;
		value = b.value;
	}

	@Override
	public String toString() {
		// The field order must match the documented format; id 5 with only spn 190 set prints
		// "5,190,0,0,0,0,0,0,0,0".
		return id + "," + spn + "," + pgn + "," + address + "," + startByte + "," + startBit + ","
				+ length + "," + mode + "," + timer + "," + value;
	}

	public static class DefinitionBuilder {
		/**
		 * Only the id is fixed at construction; every other field stays 0 until its setter runs.
		 */
		final int id;
		int spn;
		int pgn;
		int address;
		int startByte;
		int startBit;
		int length;
		int mode;
		int timer;
		int value;

		public DefinitionBuilder(int id) {
			this.id = id;
		}

		/**
		 * Each setter returns the builder for chaining; calling one twice keeps the last value.
		 */
		public DefinitionBuilder setSpn(int spn) {
			this.spn = spn;
			return this;
		}

		public DefinitionBuilder setPgn(int pgn) {
			this.pgn = pgn;
			return this;
		}

		public DefinitionBuilder setAddress(int address) {
			this.address = address;
			return this;
		}

		public DefinitionBuilder setStartByte(int startByte) {
			this.startByte = startByte;
			return this;
		}

		public DefinitionBuilder setStartBit(int startBit) {
			this.startBit = startBit;
			return this;
		}

		public DefinitionBuilder setLength(int length) {
			this.length = length;
			return this;
		}

		public DefinitionBuilder setMode(int mode) {
			this.mode = mode;
			return this;
		}

		public DefinitionBuilder setTimer(int timer) {
			this.timer = timer;
			return this;
		}

		public DefinitionBuilder setValue(int value) {
			this.value = value;
			return this;
		}

		/**
		 * Each build takes its own copy, so later setter calls leave instances already built
		 * unchanged.
		 */
		public SPNEventDefinitionParam build() {
			return new SPNEventDefinitionParam(this);
		}
	}
}
