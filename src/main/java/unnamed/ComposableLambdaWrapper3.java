/*
 * A Func2 that replays a composable call with captured arguments when invoked with a Composer and
 * a flags integer. kind 0 renders content through a ComposableContent4, kind 1 provides one
 * LocalValueBinding around body, and any other kind provides an array of bindings. The incoming
 * flags are unboxed but not used; the captured changed value is what reaches the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableLambdaWrapper3 implements Func2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final int changed;

    public ComposableLambdaWrapper3(Object target, Object content, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch(this.kind) {
            case 0: {
                ComposableContent4 composableContent4 = (ComposableContent4)this.target;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).intValue();
                // Here the lowest bit is set after ChangedFlags.update; the other two cases set it
                // on changed before updating.
                int flags = ChangedFlags.update(this.changed) | 1;
                composableContent4.render(this.content, composer, flags);
                break;
            }
            case 1: {
                LocalValueBinding binding = (LocalValueBinding)this.target;
                Func2 body = (Func2)this.content;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).intValue();
                // Setting the lowest bit before the update means, for example, that changed 4
                // enters update as 5.
                StringResolver.provideLocal(binding, body, composer, ChangedFlags.update(this.changed | 1));
                break;
            }
            default: {
                LocalValueBinding[] bindings = (LocalValueBinding[])this.target;
                Func2 body = (Func2)this.content;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).intValue();
                StringResolver.provideLocals(bindings, body, composer, ChangedFlags.update(this.changed | 1));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
