package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    public ActionLambda(int index, int kind, Object stateLambda) {
        super(0);
        this.kind = kind;
        this.target = stateLambda;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls the state lambda with the index; otherwise it returns that line's start
        // offset.
        if (this.kind == 0) {
            ((StateLambda) target).invoke(index);
            return Unit.INSTANCE;
        }
        TextLayoutInfo layout = (TextLayoutInfo) ((LayoutHolder) target).layout;
        return layout.paragraphs.getLineStart(index);
    }
}
