/*
 * Holds seven UI arguments captured at construction and, when Compose invokes it with a Composer
 * and a changed-flags integer, hands them all to JsonUtils.RenderContent. The incoming integer is
 * read but not used, so every invocation renders with the same fixed flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders content with the captured arguments
 */
public final class ComposeContentLambda extends FunctionBase implements Function2 {
    public final boolean isVisible;
    public final String title;
    public final String subtitle;
    public final DispatchLambda3 leadingIcon;
    public final Icon icon;
    public final ComposableContent4 onAction;
    public final ComposableContent4 onSecondaryAction;

    public ComposeContentLambda(boolean isVisible,
                                String title,
                                String subtitle,
                                DispatchLambda3 leadingIcon,
                                Icon icon,
                                ComposableContent4 onAction,
                                ComposableContent4 onSecondaryAction,
                                int i) {
        // Arity 2 matches invoke(Object, Object), which receives the Composer and the
        // changed-flags integer.
        super(2);
        this.isVisible = isVisible;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.icon = icon;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();

        // The flags come from a fixed constant run through updateChangedFlags rather than from p2,
        // so the caller's change flags never reach RenderContent.
        int i = RecomposeFlags.updateChangedFlags(1769473);
        JsonUtils.RenderContent(
                this.isVisible,
                this.title,
                this.subtitle,
                this.leadingIcon,
                this.icon,
                this.onAction,
                this.onSecondaryAction,
                composer,
                i);

        // Unit.INSTANCE is the Kotlin unit value that a Function2 returns in place of void.
        return Unit.INSTANCE;
    }
}
