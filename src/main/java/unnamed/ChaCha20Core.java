package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * ChaCha20 block permutation helpers: quarterRound mixes four words of a sixteen-word state in
 * place, and doubleRounds applies it in column and diagonal groups for twenty rounds. toIntArray
 * turns bytes into little-endian words and supplies the constant words.
 */
public abstract class ChaCha20Core {
    /**
     * The sixteen bytes become four little-endian words through toIntArray.
     */
    public static final int[] SIGMA = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    // One quarter round over the state words at positions a, b, c and d.
    public static void quarterRound(int a, int b, int c, int d, int[] x) {
        x[a] = x[a] + x[b];
        int t1 = x[d] ^ x[a];
        // Java masks int shift counts to five bits, so >>> -16 acts as >>> 16 and the pair is a
        // left rotation by 16; the 12, 8 and 7 rotations below work the same way, and the int
        // additions wrap mod 2^32.
        x[d] = (t1 >>> (-16)) | (t1 << 16);
        x[c] = x[c] + x[d];
        int t2 = x[b] ^ x[c];
        x[b] = (t2 >>> (-12)) | (t2 << 12);
        x[a] = x[a] + x[b];
        int t3 = x[d] ^ x[a];
        x[d] = (t3 >>> (-8)) | (t3 << 8);
        x[c] = x[c] + x[d];
        int t4 = x[b] ^ x[c];
        x[b] = (t4 >>> (-7)) | (t4 << 7);
    }

    // Ten column/diagonal double rounds.
    public static void doubleRounds(int[] x) {
        for (int i = 0; i < 10; i++) {
            // These four calls mix the columns of the 4x4 word grid.
            quarterRound(0, 4, 8, 12, x);
            quarterRound(1, 5, 9, 13, x);
            quarterRound(2, 6, 10, 14, x);
            quarterRound(3, 7, 11, 15, x);
            // These four calls mix the diagonals, so each pass through the loop is two rounds.
            quarterRound(0, 5, 10, 15, x);
            quarterRound(1, 6, 11, 12, x);
            quarterRound(2, 7, 8, 13, x);
            quarterRound(3, 4, 9, 14, x);
        }
    }

    public static int[] toIntArray(byte[] source) {
        // The int view covers only whole words, so up to three trailing bytes of a length not
        // divisible by four are dropped.
        IntBuffer asIntBuffer = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] temp = new int[asIntBuffer.remaining()];
        asIntBuffer.get(temp);
        return temp;
    }
}
