/*
 * Keeps two observable states that both start from the constructor argument. writeRaw updates only
 * the value state, so getValue follows writes while getChild keeps returning the initial object.
 * finish and writeTypeInfo do nothing.
 */
package unnamed;

public final class MutableValueHolder extends ParserStateBase {
    public final ObservableState value;
    public final ObservableState child;

    public MutableValueHolder(Object obj) {
        super(11);
        this.value = ConvertKt.createState(obj);
        this.child = ConvertKt.createState(obj);
    }

    @Override // unnamed.ParserStateBase
    public final void finish() {
    }

    @Override // unnamed.ParserStateBase
    public final Object getChild() {
        return this.child.getValue();
    }

    @Override // unnamed.ParserStateBase
    public final Object getValue() {
        return this.value.getValue();
    }

    @Override // unnamed.ParserStateBase
    public final void writeRaw(Object obj) {
        this.value.setValue(obj);
    }

    @Override // unnamed.ParserStateBase
    public final void writeTypeInfo(TickSource tickSource) {
    }
}
