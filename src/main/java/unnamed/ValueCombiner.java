/*
 * Interface for strategies that work on triples of AnimationVector values: two operations that
 * also take a time, one without a time, one that reduces the triple to a long, and a validity
 * check.
 */
package unnamed;

public interface ValueCombiner
{
    AnimationVector combine(
            long time, AnimationVector first, AnimationVector second, AnimationVector third);

    AnimationVector blend(
            long time, AnimationVector first, AnimationVector second, AnimationVector third);

    AnimationVector apply(AnimationVector first, AnimationVector second, AnimationVector third);

    long reduce(AnimationVector first, AnimationVector second, AnimationVector third);

    boolean isValid();
}
