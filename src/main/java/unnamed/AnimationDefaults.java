/*
 * Maps each converter kind in ConverterRegistry to one shared float: 1.0 for the three integer
 * kinds, 0.01 for FLOAT, 0.5 for RECT, SIZE and OFFSET, and 0.1 for the two DP kinds.
 */
package unnamed;

public abstract class AnimationDefaults {
   public static final Object DEFAULTS = CollectionHelpers.mapOfPairs(new ValuePair(ConverterRegistry.INT, 1.0F), new ValuePair(ConverterRegistry.INT_SIZE, 1.0F), new ValuePair(ConverterRegistry.INT_OFFSET, 1.0F), new ValuePair(ConverterRegistry.FLOAT, 0.01F), new ValuePair(ConverterRegistry.RECT, 0.5F), new ValuePair(ConverterRegistry.SIZE, 0.5F), new ValuePair(ConverterRegistry.OFFSET, 0.5F), new ValuePair(ConverterRegistry.DP, 0.1F), new ValuePair(ConverterRegistry.DP_OFFSET, 0.1F));
}
