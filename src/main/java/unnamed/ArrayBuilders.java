/*
 * Abstract builder that keeps a count. increment raises that count by one through the subclass's
 * own getter and setter.
 */
package unnamed;

public abstract class ArrayBuilders {
    public static void increment(final ArrayBuilders builder) {
        builder.setCount(builder.getCount() + 1);
    }

    public abstract Object build();

    public abstract void setCount(int count);

    public abstract int getCount();
}
