package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * A Drawable.ConstantState whose behaviour is chosen by kind. With 0 it wraps another
 * ConstantState and puts each new drawable inside a WrappedDrawable. With 1 it hands back the same
 * CustomDrawable every time. Any other kind builds a ConstantStateDrawable around this state.
 * Overloads not handled by kind fall to the platform defaults, which forward to
 * newDrawable(resources) and then to newDrawable().
 */
public final class WrappedConstantState extends Drawable.ConstantState {
    public final int kind;
    public final Object delegate;

    public WrappedConstantState(int caseIndex, Object second) {
        super();
        this.kind = caseIndex;
        this.delegate = second;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            default:
                // Every kind except 0 reports the platform default.
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                // Only kind 0 reports changing configurations, taken from the wrapped state; every
                // other kind reports 0.
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);
                Drawable drawableNewDrawable = ((Drawable.ConstantState) this.delegate).newDrawable();
                wrappedDrawable.drawable = drawableNewDrawable;
                // Pointing the new drawable's callback at the wrapper's callback sends its
                // invalidations through the wrapper.
                drawableNewDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            case 1:

                // Every caller gets the same instance, so a change made to it through one user is
                // seen by all.
                return (CustomDrawable) this.delegate;
            default:
                return new ConstantStateDrawable(this);
        }
    }

    /**
     * Builds the kind 1 variant that shares one CustomDrawable.
     */
    public WrappedConstantState(CustomDrawable customDrawable) {
        super();
        this.kind = 1;

        this.delegate = customDrawable;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            case 0:
                final WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);

                final Drawable drawableNewDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources);
                wrappedDrawable.drawable = drawableNewDrawable;
                drawableNewDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            case 2:
                return new ConstantStateDrawable(this);
            default:
                // For kind 1 the platform default calls newDrawable(), which returns the shared
                // CustomDrawable.
                return super.newDrawable(resources);
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            case 0:
                final WrappedDrawable wrappedDrawable = new WrappedDrawable(null, 0);

                // The theme is passed to the wrapped state, so each themed copy is made by that
                // state.
                final Drawable drawableNewDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources, theme);
                wrappedDrawable.drawable = drawableNewDrawable;
                drawableNewDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            default:
                // The platform default forwards to newDrawable(resources), so kinds 1 and 2 behave
                // as they do in that overload.
                return super.newDrawable(resources, theme);
        }
    }
}
