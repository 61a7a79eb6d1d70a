/*
 * Holds one ruler per edge (start, top, end and bottom), built in one of two ways. A single named
 * set has kind 1, and value holds the name. A combined set has kind 0, and value holds an array of
 * child sets. A named set gets fresh SpanKeys with no function. A combined set collects each
 * child's ruler for an edge and wraps them in a function: FloatArrayInterpolator for start and
 * end, ScaleLayoutFunction for top and bottom. Start and top use mode 0, end and bottom use mode
 * 1. The getters return the stored field for either kind.
 */
package unnamed;

import java.io.Serializable;

public final class EdgeRulers {
    public final Serializable value;
    public final SpanKey startRuler;
    public final SpanKey topRuler;
    public final SpanKey endRuler;
    public final SpanKey bottomRuler;
    public final int kind;

    public EdgeRulers(final String s) {
        super();
        this.kind = 1;
        this.value = s;
        // In both constructors, the start and end keys take 1 as their first argument and the top
        // and bottom keys take 0.
        this.startRuler = new SpanKey(1, null);
        this.topRuler = new SpanKey(0, null);
        this.endRuler = new SpanKey(1, null);
        this.bottomRuler = new SpanKey(0, null);
    }

    public EdgeRulers(final EdgeRulers[] value) {
        super();
        this.kind = 0;
        this.value = value;
        // Each array has one slot per child, so an empty input gives functions over empty arrays;
        // every child must be non-null.
        final SpanKey[] array = new SpanKey[value.length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = ((EdgeRulers[])this.value)[i].getStartRuler();
        }
        this.startRuler = new SpanKey(1, new FloatArrayInterpolator(array, 0));
        final SpanKey[] array2 = new SpanKey[((EdgeRulers[])this.value).length];
        for (int j = 0; j < array2.length; ++j) {
            array2[j] = ((EdgeRulers[])this.value)[j].getTopRuler();
        }
        this.topRuler = new SpanKey(0, new ScaleLayoutFunction(array2, 0));
        final SpanKey[] array3 = new SpanKey[((EdgeRulers[])this.value).length];
        for (int k = 0; k < array3.length; ++k) {
            array3[k] = ((EdgeRulers[])this.value)[k].getEndRuler();
        }
        this.endRuler = new SpanKey(1, new FloatArrayInterpolator(array3, 1));
        final SpanKey[] array4 = new SpanKey[((EdgeRulers[])this.value).length];
        for (int l = 0; l < array4.length; ++l) {
            array4[l] = ((EdgeRulers[])this.value)[l].getBottomRuler();
        }
        this.bottomRuler = new SpanKey(0, new ScaleLayoutFunction(array4, 1));
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 1: {
                final String s = (String) this.value;
                String concatChar;
                // A named set prints its name after "RectRulers(" with a closing parenthesis; a
                // null name falls back to Object.toString.
                if (s != null) {
                    concatChar = ViewUtils2.concatChar(')', "RectRulers(", s);
                }
                else {
                    concatChar = super.toString();
                }
                return concatChar;
            }
            default: {
                // A combined set prints its children through ArrayText.joinToString.
                return ArrayText.joinToString(57, (EdgeRulers[]) this.value);
            }
        }
    }

    public final SpanKey getBottomRuler() {
        switch(this.kind) {
            case 1: {
                break;
            }
            default: {}
        }
        return this.bottomRuler;
    }

    public final SpanKey getStartRuler() {
        switch(this.kind) {
            case 1: {
                break;
            }
            default: {}
        }
        return this.startRuler;
    }

    public final SpanKey getEndRuler() {
        switch(this.kind) {
            case 1: {
                break;
            }
            default: {}
        }
        return this.endRuler;
    }

    public final SpanKey getTopRuler() {
        switch(this.kind) {
            case 1: {
                break;
            }
            default: {}
        }
        return this.topRuler;
    }
}
