/*
 * Stores the arguments of one EventUtils.renderCall so Compose can replay that call through this
 * two-argument lambda once it is given a Composer. The constructor puts the image, content
 * description, shape, alignment, padding, alpha and color filter into the $-prefixed fields, and
 * invoke passes them back to renderCall in that same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper extends Lambda implements Function2 {
    public final int $changed;
    public final int $defaultFlags;
    public final Alignment $messageShape;
    public final ComposeShape $onCollect;
    public final String $onCancel;
    public final p07 $onClose;
    public final float $preventCache;
    public final ContentPadding $resetViewCache;
    public final ColorFilterValue $viewPlayer;

    public ComposeCallWrapper(p07 image, String contentDescription, ComposeShape shape, Alignment alignment, ContentPadding padding, float alpha, ColorFilterValue colorFilter, int changed, int defaultFlags) {
        super(2);
        this.$onClose = image;
        this.$onCancel = contentDescription;
        this.$onCollect = shape;
        this.$messageShape = alignment;
        this.$resetViewCache = padding;
        this.$preventCache = alpha;
        this.$viewPlayer = colorFilter;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The lowest bit of the saved $changed mask is set before CollectionKt.updateChangedFlags
        // converts it. The second lambda argument is read as a number but not used, and
        // $defaultFlags is passed through unchanged.
        int changedFlags = CollectionKt.updateChangedFlags(this.$changed | 1);
        int b = this.$defaultFlags;
        EventUtils.renderCall(this.$onClose, this.$onCancel, this.$onCollect, this.$messageShape, this.$resetViewCache, this.$preventCache, this.$viewPlayer, composer, changedFlags, b);
        return Unit.INSTANCE;
    }
}
