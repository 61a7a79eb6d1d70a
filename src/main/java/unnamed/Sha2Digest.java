/*
 * Computes SHA-224 or SHA-256, chosen by the variant passed in, through hooks that BaseDigest
 * declares. processWord packs four bytes into the next slot of messageSchedule and compresses once
 * 16 words are queued. addLength puts a 64-bit length into slots 14 and 15, compressing first if
 * those slots are taken. processBlock expands the 16 words to 64, runs 64 rounds, adds the result
 * into hash0 to hash7, then empties the block. digestInto calls finish, writes seven or eight
 * chaining words through writeWord at 4-byte steps and resets the state for the next message.
 */
package unnamed;

public final class Sha2Digest extends BaseDigest {
    /**
     * 64 round constants, indexed by round number in the variant 0 branch of processBlock.
     */
    public static final int[] roundConstants224 = {1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};
    /**
     * Same layout, read by the branch for every other variant.
     */
    public static final int[] roundConstants256 = {1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};
    /**
     * hash0 to hash7 are the eight 32-bit chaining values: reset loads the variant's starting
     * values, each processBlock adds one block's results into them, and digestInto writes them
     * out.
     */
    public int hash0;
    public int hash1;
    public int hash2;
    public int hash3;
    public int hash4;
    public int hash5;
    public int hash6;
    public int hash7;
    /**
     * Count of words queued in the current block, from 0 to 16; reaching 16 triggers processBlock,
     * which sets it back to 0.
     */
    public int bufferedWords;
    /**
     * Slots 0 to 15 take the block's input words, and slots 16 to 63 hold the expanded schedule
     * that processBlock derives from them.
     */
    public int[] messageSchedule;
    // 0: SHA-224, otherwise SHA-256
    public final int variant;

    /**
     * messageSchedule has to exist before reset runs, because reset clears it, so the allocation
     * comes first.
     */
    public Sha2Digest(int i) {
        this.variant = i;
        this.messageSchedule = new int[64];
        reset();
    }

    /**
     * Picked from the variant alone: 0 names SHA-224, and anything else SHA-256.
     */
    @Override
    public final String algorithmName() {
        int i = this.variant;
        return i != 0 ? "SHA-256" : "SHA-224";
    }

    /**
     * Output size in bytes: 28 (seven words) for variant 0 and 32 (eight words) otherwise,
     * matching what digestInto writes.
     */
    @Override
    public final int digestLength() {
        int i = this.variant;
        if (i != 0) {
            return 32;
        }
        return 28;
    }

    /**
     * Writes the digest into bArr starting at offset i, which needs 28 or 32 bytes of room from
     * there, and returns the number of bytes written.
     */
    @Override
    public final int digestInto(byte[] bArr, int i) {
        finish();
        BuiltinTypeSerializers2.writeWord(this.hash0, bArr, i);
        BuiltinTypeSerializers2.writeWord(this.hash1, bArr, i + 4);
        BuiltinTypeSerializers2.writeWord(this.hash2, bArr, i + 8);
        BuiltinTypeSerializers2.writeWord(this.hash3, bArr, i + 12);
        BuiltinTypeSerializers2.writeWord(this.hash4, bArr, i + 16);
        BuiltinTypeSerializers2.writeWord(this.hash5, bArr, i + 20);
        BuiltinTypeSerializers2.writeWord(this.hash6, bArr, i + 24);
        // SHA-224 stops after seven words, leaving hash7 out of the output; both paths reset so
        // the object is ready for a new message.
        int i2 = this.variant;
        if (i2 == 0) {
            reset();
            return 28;
        }
        BuiltinTypeSerializers2.writeWord(this.hash7, bArr, i + 28);
        reset();
        return 32;
    }

    @Override
    public final void reset() {
        // Both branches have the same shape and differ only in the starting chaining values; every
        // schedule slot is zeroed, not just the 16 input slots.
        switch (this.variant) {
            case 0:
                // The base class resets its own part before this class reloads its fields.
                super.reset();
                this.hash0 = -1056596264;
                this.hash1 = 914150663;
                this.hash2 = 812702999;
                this.hash3 = -150054599;
                this.hash4 = -4191439;
                this.hash5 = 1750603025;
                this.hash6 = 1694076839;
                this.hash7 = -1090891868;
                this.bufferedWords = 0;
                int i = 0;
                while (true) {
                    int[] iArr = this.messageSchedule;
                    if (i == iArr.length) {
                        return;
                    }
                    iArr[i] = 0;
                    i++;
                }
            default:
                super.reset();
                this.hash0 = 1779033703;
                this.hash1 = -1150833019;
                this.hash2 = 1013904242;
                this.hash3 = -1521486534;
                this.hash4 = 1359893119;
                this.hash5 = -1694144372;
                this.hash6 = 528734635;
                this.hash7 = 1541459225;
                this.bufferedWords = 0;
                int i2 = 0;
                while (true) {
                    int[] iArr2 = this.messageSchedule;
                    if (i2 == iArr2.length) {
                        return;
                    }
                    iArr2[i2] = 0;
                    i2++;
                }
        }
    }

    @Override
    public final void processWord(byte[] bArr, int i) {
        // Bytes are packed big-endian, with bArr[i] as the top byte, e.g. 01 02 03 04 gives
        // 0x01020304. The & 255 masks stop negative bytes from sign-extending over the higher
        // bytes; the top byte needs no mask because its extra bits shift out.
        int i2 = (bArr[i + 2] & 255) << 8;
        int i3 = (bArr[i + 1] & 255) << 16;
        int i4 = ((bArr[i] << 24) | i3 | i2 | (bArr[i + 3] & 255)) << 0;
        int[] iArr = this.messageSchedule;
        int i5 = this.bufferedWords;
        iArr[i5] = i4;
        int i6 = i5 + 1;
        this.bufferedWords = i6;
        // A full 16-word block is compressed at once.
        if (i6 == 16) {
            processBlock();
        }
    }

    @Override
    public final void addLength(long j) {
        // Slots 14 and 15 are kept for the length. With 15 words queued they are taken, so that
        // block is compressed first and the length goes into the emptied next block.
        if (this.bufferedWords > 14) {
            processBlock();
        }
        int[] iArr = this.messageSchedule;
        // The 64-bit length is split, with the high half in slot 14 and the low half in slot 15.
        iArr[14] = (int) (j >>> 32);
        iArr[15] = (int) j;
    }

    @Override
    public final void processBlock() {
        // Both variants compress the same way and differ only in which constant table and which
        // copies of the helpers they call.
        switch (this.variant) {
            case 0:
                int[] iArr = this.messageSchedule;
                // Schedule expansion: each new word is w[i-16] + w[i-7] plus two mixes, one of
                // w[i-2] and one of w[i-15]. A left shift by n ORed with an unsigned right shift
                // by 32 - n is a rotation, so the left rotation by 15 here equals a right rotation
                // by 17.
                for (int i = 16; i <= 63; i++) {
                    int i2 = iArr[i - 2];
                    int i3 = ((((i2 << 15) | (i2 >>> 17)) ^ ((i2 << 13) | (i2 >>> 19))) ^ (i2 >>> 10)) + iArr[i - 7];
                    int i4 = iArr[i - 15];
                    iArr[i] = iArr[i - 16] + i3 + (((i4 << 25) | (i4 >>> 7)) ^ ((i4 >>> 3) ^ ((i4 << 14) | (i4 >>> 18))));
                }
                int i5 = this.hash0;
                int i6 = this.hash1;
                int i7 = this.hash2;
                int i8 = this.hash3;
                int i9 = this.hash4;
                int i10 = this.hash5;
                int i11 = this.hash6;
                int i12 = this.hash7;
                // Eight passes of eight unrolled rounds make 64 rounds, with i13 stepping by 8 to
                // index the constants and schedule. Instead of shifting eight working variables
                // after each round, the unrolled code lets the variables trade roles, so after
                // eight rounds they are back in their starting order.
                int i13 = 0;
                for (int i14 = 0; i14 < 8; i14++) {
                    // Each round's temporary is bigSigma1(e) + ch(e, f, g) + constant + schedule
                    // word + h. Adding it to d gives the new e, and adding bigSigma0(a) + maj(a,
                    // b, c) to it gives the new a.
                    int bigSigma1 = bigSigma1(i9) + ch(i9, i10, i11) + roundConstants224[i13] + iArr[i13] + i12;
                    int i15 = i8 + bigSigma1;
                    int bigSigma0 = bigSigma0(i5) + maj(i5, i6, i7) + bigSigma1;
                    int i16 = i13 + 1;
                    int bigSigma12 = bigSigma1(i15) + ch(i15, i9, i10) + roundConstants224[i16] + iArr[i16] + i11;
                    int i17 = i7 + bigSigma12;
                    int bigSigma02 = bigSigma0(bigSigma0) + maj(bigSigma0, i5, i6) + bigSigma12;
                    int i18 = i13 + 2;
                    int bigSigma13 = bigSigma1(i17) + ch(i17, i15, i9) + roundConstants224[i18] + iArr[i18] + i10;
                    int i19 = i6 + bigSigma13;
                    int bigSigma03 = bigSigma0(bigSigma02) + maj(bigSigma02, bigSigma0, i5) + bigSigma13;
                    int i20 = i13 + 3;
                    int bigSigma14 = bigSigma1(i19) + ch(i19, i17, i15) + roundConstants224[i20] + iArr[i20] + i9;
                    int i21 = i5 + bigSigma14;
                    int bigSigma04 = bigSigma0(bigSigma03) + maj(bigSigma03, bigSigma02, bigSigma0) + bigSigma14;
                    int i22 = i13 + 4;
                    int bigSigma15 = bigSigma1(i21) + ch(i21, i19, i17) + roundConstants224[i22] + iArr[i22] + i15;
                    // From the fifth round of each pass on, the results are written back into the
                    // named variables so the next pass starts in the same order.
                    i12 = bigSigma0 + bigSigma15;
                    i8 = bigSigma0(bigSigma04) + maj(bigSigma04, bigSigma03, bigSigma02) + bigSigma15;
                    int i23 = i13 + 5;
                    int bigSigma16 = bigSigma1(i12) + ch(i12, i21, i19) + roundConstants224[i23] + iArr[i23] + i17;
                    i11 = bigSigma02 + bigSigma16;
                    i7 = bigSigma0(i8) + maj(i8, bigSigma04, bigSigma03) + bigSigma16;
                    int i24 = i13 + 6;
                    int bigSigma17 = bigSigma1(i11) + ch(i11, i12, i21) + roundConstants224[i24] + iArr[i24] + i19;
                    i10 = bigSigma03 + bigSigma17;
                    i6 = bigSigma0(i7) + maj(i7, i8, bigSigma04) + bigSigma17;
                    int i25 = i13 + 7;
                    int bigSigma18 = bigSigma1(i10) + ch(i10, i11, i12) + roundConstants224[i25] + iArr[i25] + i21;
                    i9 = bigSigma04 + bigSigma18;
                    i5 = bigSigma0(i6) + maj(i6, i7, i8) + bigSigma18;
                    i13 += 8;
                }
                // The working variables are added into the chaining values, wrapping modulo 2^32
                // as Java int addition does.
                this.hash0 += i5;
                this.hash1 += i6;
                this.hash2 += i7;
                this.hash3 += i8;
                this.hash4 += i9;
                this.hash5 += i10;
                this.hash6 += i11;
                this.hash7 += i12;
                // Clearing the count and the input slots leaves a zero-filled block, which
                // addLength relies on when it writes the length into a fresh block.
                this.bufferedWords = 0;
                for (int i26 = 0; i26 < 16; i26++) {
                    iArr[i26] = 0;
                }
                return;
            default:
                // Same compression as variant 0, but reading roundConstants256 and the Variant
                // helpers.
                int[] iArr2 = this.messageSchedule;
                for (int i27 = 16; i27 <= 63; i27++) {
                    int i28 = iArr2[i27 - 2];
                    int i29 = ((((i28 << 15) | (i28 >>> 17)) ^ ((i28 << 13) | (i28 >>> 19))) ^ (i28 >>> 10)) + iArr2[i27 - 7];
                    int i30 = iArr2[i27 - 15];
                    iArr2[i27] = iArr2[i27 - 16] + i29 + (((i30 << 25) | (i30 >>> 7)) ^ ((i30 >>> 3) ^ ((i30 << 14) | (i30 >>> 18))));
                }
                int i31 = this.hash0;
                int i32 = this.hash1;
                int i33 = this.hash2;
                int i34 = this.hash3;
                int i35 = this.hash4;
                int i36 = this.hash5;
                int i37 = this.hash6;
                int i38 = this.hash7;
                int i39 = 0;
                for (int i40 = 0; i40 < 8; i40++) {
                    int bigSigma12 = bigSigma1Variant(i35) + chVariant(i35, i36, i37) + roundConstants256[i39] + iArr2[i39] + i38;
                    int i41 = i34 + bigSigma12;
                    int bigSigma0Variant = bigSigma0Variant(i31) + majVariant(i31, i32, i33) + bigSigma12;
                    int i42 = i39 + 1;
                    int bigSigma1Variant = bigSigma1Variant(i41) + chVariant(i41, i35, i36) + roundConstants256[i42] + iArr2[i42] + i37;
                    int i43 = i33 + bigSigma1Variant;
                    int bigSigma0Variant2 = bigSigma0Variant(bigSigma0Variant) + majVariant(bigSigma0Variant, i31, i32) + bigSigma1Variant;
                    int i44 = i39 + 2;
                    int bigSigma1Variant2 = bigSigma1Variant(i43) + chVariant(i43, i41, i35) + roundConstants256[i44] + iArr2[i44] + i36;
                    int i45 = i32 + bigSigma1Variant2;
                    int bigSigma0Variant3 = bigSigma0Variant(bigSigma0Variant2) + majVariant(bigSigma0Variant2, bigSigma0Variant, i31) + bigSigma1Variant2;
                    int i46 = i39 + 3;
                    int bigSigma1Variant3 = bigSigma1Variant(i45) + chVariant(i45, i43, i41) + roundConstants256[i46] + iArr2[i46] + i35;
                    int i47 = i31 + bigSigma1Variant3;
                    int bigSigma0Variant4 = bigSigma0Variant(bigSigma0Variant3) + majVariant(bigSigma0Variant3, bigSigma0Variant2, bigSigma0Variant) + bigSigma1Variant3;
                    int i48 = i39 + 4;
                    int bigSigma1Variant4 = bigSigma1Variant(i47) + chVariant(i47, i45, i43) + roundConstants256[i48] + iArr2[i48] + i41;
                    i38 = bigSigma0Variant + bigSigma1Variant4;
                    i34 = bigSigma0Variant(bigSigma0Variant4) + majVariant(bigSigma0Variant4, bigSigma0Variant3, bigSigma0Variant2) + bigSigma1Variant4;
                    int i49 = i39 + 5;
                    int bigSigma1Variant5 = bigSigma1Variant(i38) + chVariant(i38, i47, i45) + roundConstants256[i49] + iArr2[i49] + i43;
                    i37 = bigSigma0Variant2 + bigSigma1Variant5;
                    i33 = bigSigma0Variant(i34) + majVariant(i34, bigSigma0Variant4, bigSigma0Variant3) + bigSigma1Variant5;
                    int i50 = i39 + 6;
                    int bigSigma1Variant6 = bigSigma1Variant(i37) + chVariant(i37, i38, i47) + roundConstants256[i50] + iArr2[i50] + i45;
                    i36 = bigSigma0Variant3 + bigSigma1Variant6;
                    i32 = bigSigma0Variant(i33) + majVariant(i33, i34, bigSigma0Variant4) + bigSigma1Variant6;
                    int i51 = i39 + 7;
                    int bigSigma1Variant7 = bigSigma1Variant(i36) + chVariant(i36, i37, i38) + roundConstants256[i51] + iArr2[i51] + i47;
                    i35 = bigSigma0Variant4 + bigSigma1Variant7;
                    i31 = bigSigma0Variant(i32) + majVariant(i32, i33, i34) + bigSigma1Variant7;
                    i39 += 8;
                }
                this.hash0 += i31;
                this.hash1 += i32;
                this.hash2 += i33;
                this.hash3 += i34;
                this.hash4 += i35;
                this.hash5 += i36;
                this.hash6 += i37;
                this.hash7 += i38;
                this.bufferedWords = 0;
                for (int i52 = 0; i52 < 16; i52++) {
                    iArr2[i52] = 0;
                }
                return;
        }
    }

    /**
     * Choose: takes the bits of i2 where i is 1 and the bits of i3 where i is 0, e.g. ch(0b1100,
     * 0b1010, 0b0110) = 0b0010 ^ 0b1000 = 0b1010.
     */
    public static int ch(int i, int i2, int i3) {
        return (~i) & i3 ^ (i2 & i);
    }

    /**
     * Majority: each result bit is the value held by at least two of the three inputs.
     */
    public static int maj(int i, int i2, int i3) {
        return (i & i3) ^ (i & i2) ^ (i2 & i3);
    }

    /**
     * Left rotations by 10, 30 and 19 equal right rotations by 22, 2 and 13, and the three are
     * XORed together.
     */
    public static int bigSigma0(int i) {
        return ((i << 10) | (i >>> 22)) ^ (((i << 30) | (i >>> 2)) ^ ((i << 19) | (i >>> 13)));
    }

    /**
     * Left rotations by 7, 26 and 21, that is right rotations by 25, 6 and 11, XORed together.
     */
    public static int bigSigma1(int i) {
        return ((i << 7) | (i >>> 25)) ^ (((i << 26) | (i >>> 6)) ^ ((i << 21) | (i >>> 11)));
    }

    /**
     * The same choose function as ch, with the XOR operands in the other order.
     */
    public static int chVariant(int i, int i2, int i3) {
        return (i2 & i) ^ ((~i) & i3);
    }

    /**
     * Majority in another form: bits where i and i2 are both 1, plus i3's bits wherever i and i2
     * differ.
     */
    public static int majVariant(int i, int i2, int i3) {
        return ((i ^ i2) & i3) | (i & i2);
    }

    /**
     * The same rotation mix as bigSigma0.
     */
    public static int bigSigma0Variant(int i) {
        return ((i << 10) | (i >>> 22)) ^ (((i << 30) | (i >>> 2)) ^ ((i << 19) | (i >>> 13)));
    }

    /**
     * The same rotation mix as bigSigma1.
     */
    public static int bigSigma1Variant(int i) {
        return ((i << 7) | (i >>> 25)) ^ (((i << 26) | (i >>> 6)) ^ ((i << 21) | (i >>> 11)));
    }
}
