/*
 * Keeps an annotated text's starting value fixed while a second field, starting equal, can be
 * reassigned.
 */
package unnamed;

public final class ValueHolder5 {
    public final AnnotatedText initialValue;
    public AnnotatedText currentValue;

    public ValueHolder5(AnnotatedText annotatedText) {
        this.initialValue = annotatedText;
        this.currentValue = annotatedText;
    }
}
