/*
 * One-argument Kotlin function that hands a non-null String to a UiEventHandler and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringConsumerLambda extends FunctionBase implements Function1 {
    public final int kind;
    public final UiEventHandler consumer;

    public StringConsumerLambda(UiEventHandler consumer, int i) {
        super(1);
        this.kind = i;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds behave the same: check the argument, invoke the consumer, return
        // Unit.INSTANCE.
        if (this.kind != 0) {
            // A non-String argument fails the cast with ClassCastException; a null one throws from
            // checkNotNullParameter before the consumer is called.
            Intrinsics.checkNotNullParameter((String)obj, "it");
            this.consumer.invoke((String)obj);
        } else {
            Intrinsics.checkNotNullParameter((String)obj, "it");
            this.consumer.invoke((String)obj);
        }
        return Unit.INSTANCE;
    }
}
