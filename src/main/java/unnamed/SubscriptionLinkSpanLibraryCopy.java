package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Kind 2 of SubscriptionLinkSpan (a library's link style provider: keeps the default style and
 * ignores clicks), moved out of the merged class with its lines unchanged: nothing in the program
 * constructs it and AbstractSpecProvider is a library's class. Kept as a repeat, out of the build.
 */
final class SubscriptionLinkSpanLibraryCopy extends ClickableSpan {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 2 performs no action on click.
            default:
                ((AbstractSpecProvider) this.target).getClass();
                return;
        }
    }

    /**
     * Creates a kind-2 span, which keeps the default style and ignores clicks.
     */
    public SubscriptionLinkSpanLibraryCopy(AbstractSpecProvider provider) {
        super();
        this.kind = 2;
        this.target = provider;
    }
}
