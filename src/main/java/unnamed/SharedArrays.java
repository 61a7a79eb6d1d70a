/*
 * Shared static empty int and float arrays, plus one ExpansionHolder of two-element scratch arrays
 * common to all code using it.
 */
package unnamed;

public abstract class SharedArrays {

    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];

    public static final ExpansionHolder sharedBuffers = new ExpansionHolder(
            new int[2],
            new float[2],
            new float[][]{new float[2], new float[2]});
}
