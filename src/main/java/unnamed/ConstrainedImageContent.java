/*
 * Compose content lambda, run inside BoxWithConstraints, that loads an image for a key at the box
 * size and shows loading, error or loaded content. It derives a target width and height from the
 * box constraints and remembers a load state across recompositions. A BitmapLoader effect keyed on
 * the key is given that state. Each recomposition picks one branch from the state: loadingContent,
 * errorContent, or drawing the loaded painter with the given description, alignment and scaling.
 * The flags field carries the enclosing call's change bits, which are shifted into each child's
 * change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class ConstrainedImageContent extends Lambda implements Function3
{
    public final String key;
    public final int flags;
    public final Function3 loadingContent;
    public final Function3 errorContent;
    public final String contentDescription;
    public final Combiner alignment;
    public final ContentScaling contentScale;
    public final Painter placeholder;
    public final SessionRepository2 loader;

    public ConstrainedImageContent(String key, int flags, Function3 loadingContent, Function3 errorContent, String contentDescription, Combiner alignment, ContentScaling contentScale, Painter placeholder, SessionRepository2 loader)
    {
        super(3);
        this.key = key;
        this.flags = flags;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.placeholder = placeholder;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg)
    {
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        LoadError error = LoadError.ERROR;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Zero in the scope's bits (mask 14) means the caller did not say whether it changed, so
        // the scope is checked: 4 marks it changed and 2 unchanged.
        if ((changed & 14) == 0)
        {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }

        ComposerImpl skippingComposer;
        // Skipping needs the masked bits to equal 18, which means the force bit is clear and the
        // scope reads unchanged, and the composer must also report that skipping is allowed.
        if ((changed & 91) == 18 && (skippingComposer = (ComposerImpl) composer).getSkipping())
        {
            skippingComposer.skipToGroupEnd();
        } else
        {
            CompositionLocalKey inspectionMode = SharedInstances.inspectionMode;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean flag = (Boolean) composerImpl.consume(inspectionMode);
            long constraints = scope.b;
            int maxWidth = IntrinsicsUtil.maxWidth(constraints);
            int zero = (int) 0L;
            // sizes that are unbounded or zero are reported as -1
            int boxWidth;
            // Float.POSITIVE_INFINITY cast to int is Integer.MAX_VALUE, so a max width of 0 or
            // below, or of Integer.MAX_VALUE, counts as unknown.
            if (maxWidth > zero && IntrinsicsUtil.maxWidth(constraints) < (int) Float.POSITIVE_INFINITY)
            {
                boxWidth = IntrinsicsUtil.maxWidth(constraints);
            } else
            {
                boxWidth = -1;
            }

            int height;
            if (IntrinsicsUtil.maxHeight(constraints) > zero && IntrinsicsUtil.maxHeight(constraints) < (int) Float.POSITIVE_INFINITY)
            {
                height = IntrinsicsUtil.maxHeight(constraints);
            } else
            {
                height = -1;
            }

            // A missing dimension borrows the other one: an unknown width with height 300 requests
            // 300 by 300, and if both are unknown both stay -1.
            if (boxWidth == -1)
            {
                boxWidth = height;
            }

            int boxHeight = height == -1 ? boxWidth : height;

            // The state is created once. In inspection mode with a placeholder it starts as
            // Loaded(placeholder); otherwise it starts as LOADING.
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == EmptyHolder.EMPTY)
            {
                Painter placeholder;
                if (flag && (placeholder = this.placeholder) != null)
                {
                    rememberedValue = MutableStates.mutableStateOf(new Loaded(placeholder));
                } else
                {
                    rememberedValue = MutableStates.mutableStateOf(LoadError.LOADING);
                }

                composerImpl.updateRememberedValue(rememberedValue);
            }

            composerImpl.end(false);
            MutableState state = (MutableState) rememberedValue;
            // The effect restarts whenever key changes, and it is given the target size and the
            // state object to update.
            EventFormatter.launchedEffect(new BitmapLoader(this.loader, this.key, boxWidth, boxHeight, state, null), composerImpl, this.key);
            LoadState value = (LoadState) state.getValue();
            boolean loading = Intrinsics.areEqual(value, LoadError.LOADING);
            int flags = this.flags;
            if (loading)
            {
                composerImpl.startReplaceableGroup(956713438);
                // The child mask keeps the scope bits and takes flags shifted right by 18, masked
                // to 112; for example, bit 22 of flags becomes 16. The error branch does the same
                // with a shift of 21.
                Integer contentChanged = changed & 14 | flags >> 18 & 112;
                this.loadingContent.invoke(scope, composerImpl, contentChanged);
                composerImpl.end(false);
            } else if (Intrinsics.areEqual(value, error))
            {
                composerImpl.startReplaceableGroup(956713476);
                Integer contentChanged = changed & 14 | flags >> 21 & 112;
                this.errorContent.invoke(scope, composerImpl, contentChanged);
                composerImpl.end(false);
            } else if (value instanceof Loaded)
            {
                composerImpl.startReplaceableGroup(956713519);
                Painter painter = ((Loaded) value).painter;
                int shifted = flags >> 3;
                AppContainer.drawLabelBox(painter, this.contentDescription, this.alignment, null, this.contentScale, 0.0F, null, composerImpl,
                        shifted & 896 | (shifted & 112 | 8) | 57344 & flags | 3670016 & flags << 3, 40);
                composerImpl.end(false);
            } else
            {
                // A state that matches none of the three draws nothing but still opens and closes
                // a group, so the group structure stays balanced.
                composerImpl.startReplaceableGroup(956713772);
                composerImpl.end(false);
            }
        }

        return Unit.INSTANCE;
    }
}
