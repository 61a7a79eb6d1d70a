/*
 * Animator evaluator whose behaviour is fixed by the mode chosen at construction. Mode 0 blends
 * every parameter of two compatible path node arrays into one cached array kept in state, so each
 * frame reuses the same node objects. Mode 1 delegates to a FloatEvaluator kept in state and
 * post-processes its result.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

/**
 * Mode 0 interpolates path node arrays; mode 1 interpolates floats, snapping values below 0.1 to 0.
 */
public final class PathOrFloatEvaluator implements TypeEvaluator {
    public final int mode;
    /**
     * In mode 0 this is null until the first evaluate and holds the reused node array afterwards.
     */
    public Object state;

    public PathOrFloatEvaluator(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.state = new FloatEvaluator();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object evaluate(float fraction, Object startValueObj, Object endValueObj) {
        switch (mode) {
            case 0: {
                PathNode[] startValue = (PathNode[]) startValueObj;
                PathNode[] endValue = (PathNode[]) endValueObj;
                if (!PathNodeUtils.canMorph(startValue, endValue)) {
                    throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
                }
                // Reuse the cached node array unless its shape no longer matches.
                if (!PathNodeUtils.canMorph((PathNode[]) this.state, startValue)) {
                    // A deep copy keeps the cache from sharing node objects with startValue, which
                    // the loop below overwrites.
                    this.state = PathNodeUtils.deepCopy(startValue);
                }
                for (int i = 0; i < startValue.length; i++) {
                    PathNode node = ((PathNode[]) this.state)[i];
                    PathNode startNode = startValue[i];
                    PathNode endNode = endValue[i];
                    node.type = startNode.type;
                    for (int j = 0; j < startNode.params.length; j++) {
                        // Linear blend per parameter: start 10, end 20, fraction 0.25 gives
                        // 10*0.75 + 20*0.25 = 12.5.
                        node.params[j] = (startNode.params[j] * (1.0f - fraction)) + (endNode.params[j] * fraction);
                    }
                }
                // The same array object is returned on every call, so a caller keeping an earlier
                // result sees it change on the next frame.
                return (PathNode[]) this.state;
            }
            default: {
                Float start = (Float) startValueObj;
                Float end = (Float) endValueObj;
                float floatValue = ((FloatEvaluator) this.state).evaluate(fraction, start, end);
                // Any result below 0.1, negatives included, becomes 0; for example 0.05 gives 0,
                // while 0.1 is returned unchanged.
                return floatValue < 0.1F ? 0.0F : floatValue;
            }
        }
    }
}
