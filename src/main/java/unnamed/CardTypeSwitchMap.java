/*
 * Maps CardBrand ordinals to case numbers, Unknown to 1 and UnionPay to 2, with other brands left
 * at 0; a constant missing at runtime is skipped.
 */
package unnamed;

public abstract class CardTypeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$CardBrand;

    static {
        final int[] is = new int[CardBrand.values().length];
        try {
            is[CardBrand.Unknown.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            is[CardBrand.UnionPay.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$unnamed$CardBrand = is;
    }
}
