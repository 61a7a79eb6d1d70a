/*
 * Packs three unrelated two-argument callbacks into one Function2, chosen by kind: 0 releases a
 * slot value, 1 renders a list of items, and any other kind renders content with a lambda. first
 * and second are cast to different types for each kind, so the kind must match what was stored, or
 * invoke fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaAdapter implements Function2 {

    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * This constructor always selects kind 0, the slot-release path.
     */
    public ComposeLambdaAdapter(AnchorSet anchorSet, SlotEditor slotWriter) {
        this.kind = 0;
        this.first = anchorSet;
        this.second = slotWriter;
    }

    public ComposeLambdaAdapter(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg, Object value) {
        switch (this.kind) {
            case 0:
                this.releaseSlot((Integer) arg, value);
                break;
            case 1:
                this.showItems((Composer) arg, ((Number) value).intValue());
                break;
            default:
                this.showContent((Composer) arg, ((Number) value).intValue());
                break;
        }

        return Unit.INSTANCE;
    }

    private void releaseSlot(int group, Object data) {
        AnchorSet $table = (AnchorSet) this.first;
        SlotEditor $anchors = (SlotEditor) this.second;
        // ActionCallback values are queued on the table's callbacks. Registrations wrapping a
        // ResetCallback are skipped. Other Registrations are reported, then forgotten. A Binding
        // is reported, then released. Any other value is ignored.
        if (data instanceof ActionCallback) {
            $table.callbacks.add((ActionCallback) data);
        } else if (data instanceof Registration) {
            if (!(((Registration) data).wrapped instanceof ResetCallback)) {
                ComposerErrors.reportRemoval($anchors, group, data);
                $table.forget((Registration) data);
            }
        } else if (data instanceof Binding) {
            ComposerErrors.reportRemoval($anchors, group, data);
            ((Binding) data).release();
        }

    }

    private void showItems(Composer $composer, int $changed) {
        List data = (List) this.first;
        Collection $anchors = (Collection) this.second;
        CollectionUtils2.showItems(data, $anchors, $composer, ChangedFlags.update(1));
    }

    private void showContent(Composer $composer, int $changed) {
        ComposableContent content = (ComposableContent) this.first;
        ComposableContent4 lambda = (ComposableContent4) this.second;
        SerialKindBase.showContent(content, lambda, $composer, ChangedFlags.update(1));
    }
}
