/*
 * Abstract base activity for a form screen. Each view helper is built lazily, on its first
 * getValue, by ViewBindingFactory. onCreate installs the binding's root and toolbar. The menu's
 * save item calls the subclass's submit(). While loading, setLoading shows the progress bar,
 * disables save and tells subclasses through onLoadingChanged. Errors go to a lazily built alert
 * presenter. Subclasses supply submit() and may override onLoadingChanged; everything else is
 * fixed here.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BasePaymentActivity extends CompatActivity
{
    /**
     * Each Lazy wraps a ViewBindingFactory whose integer picks the object it yields. The casts in
     * this class show 3 as the AddPaymentMethodBinding, 1 as the ProgressBar, 0 as the
     * AlertDialogPresenter and 2 as the DrawableSource.
     */
    public final Lazy binding$delegate;
    public final Lazy cardView$delegate;
    public final Lazy errorDisplay$delegate;
    public final Lazy iconProvider$delegate;
    public boolean isLoading;
    public final Lazy progressBar$delegate;

    public BasePaymentActivity() {
        this.binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 3));
        this.progressBar$delegate = LazyKt.lazy(new ViewBindingFactory(this, 1));
        this.cardView$delegate = LazyKt.lazy(new ViewBindingFactory(this, 4));
        this.errorDisplay$delegate = LazyKt.lazy(new ViewBindingFactory(this, 0));
        this.iconProvider$delegate = LazyKt.lazy(new ViewBindingFactory(this, 2));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar comes from the same binding whose root was just made the content view, so
        // both steps resolve one shared binding instance.
        this.setContentView(((AddPaymentMethodBinding)this.binding$delegate.getValue()).root);
        this.setToolbar(((AddPaymentMethodBinding)this.binding$delegate.getValue()).toolbar);
        // The host action bar can be null, in which case up navigation is simply not enabled.
        final ActionBarHost actionBar = this.getHostActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(com.jalvomex.eld.R.menu.stripe_add_payment_method, menu);
        // Save is disabled while loading, so a second submit cannot be started from the menu
        // during a pending one.
        menu.findItem(com.jalvomex.eld.R.id.action_save).setEnabled(!this.isLoading);
        return true;
    }

    public void onLoadingChanged(final boolean isLoading) {
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == com.jalvomex.eld.R.id.action_save) {
            this.submit();
            return true;
        }
        // Items the superclass leaves unhandled fall through to the back dispatcher, and false is
        // still returned for them.
        final boolean onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        if (!onOptionsItemSelected) {
            this.getBackDispatcher().onBackPressed();
        }
        return onOptionsItemSelected;
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem item = menu.findItem(com.jalvomex.eld.R.id.action_save);
        final DrawableSource drawableSource = (DrawableSource)this.iconProvider$delegate.getValue();
        final Resources.Theme theme = this.getTheme();
        final TypedValue typedValue = new TypedValue();
        // The checkmark is tinted with the theme's titleTextColor. mutate() keeps the tint from
        // spreading to other drawables that share the same constant state.
        theme.resolveAttribute(com.jalvomex.eld.R.attr.titleTextColor, typedValue, true);
        final int data = typedValue.data;
        final Drawable drawable = drawableSource.resources.getDrawable(com.jalvomex.eld.R.drawable.stripe_ic_checkmark);
        drawable.mutate().setTint(data);
        item.setIcon(drawable);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The visibility values are 0 (View.VISIBLE) and 8 (View.GONE).
     */
    public final void setLoading(final boolean isLoading) {
        final Object value = this.progressBar$delegate.getValue();
        int visibility;
        if (isLoading) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        ((ProgressBar)value).setVisibility(visibility);
        this.invalidateOptionsMenu();
        // The isLoading field is assigned last, so onLoadingChanged still sees the previous value
        // in the field and the new one in its argument.
        this.onLoadingChanged(isLoading);
        this.isLoading = isLoading;
    }

    public final void showError(final String s) {
        ((AlertDialogPresenter)this.errorDisplay$delegate.getValue()).showAlert(s);
    }

    /**
     * Called when the save menu item is selected.
     */
    public abstract void submit();
}
