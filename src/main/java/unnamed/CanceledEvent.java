/*
 * Singleton serializable event labelled "canceled". Its serializer is built lazily on first
 * request; in PUBLICATION mode, concurrent first calls may each build one, but every caller sees
 * the single stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@Serializable2
@SerialLabel("canceled")
public final class CanceledEvent extends CancelableEvent {
    public static final CanceledEvent INSTANCE = new CanceledEvent();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializers.canceledSerializer);

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
