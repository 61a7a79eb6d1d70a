/*
 * Runs a stored callback once, on the first attach of the watched view: it removes itself, finds a
 * runner and a view-model store owner from the content view, and stops quietly if either is
 * missing. Otherwise it obtains a ViewModelStoreHolder from the owner's store through a provider
 * built with a fixed factory and the owner's default extras, then passes runner and holder to the
 * callback. Detaching does nothing.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ViewModelAttachListener implements View.OnAttachStateChangeListener {

    public final Lambda target;
    public final View view, content;

    public ViewModelAttachListener(View attachedView, View contentView, Function2 functor) {
        super();
        this.view = attachedView;
        this.content = contentView;
        this.target = (Lambda)functor;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View attachedView = this.view;
        // Removed before any lookup, so the work runs at most once even when a lookup below
        // returns null.
        attachedView.removeOnAttachStateChangeListener(this);
        View content = this.content;
        CoroutineRunner runner = LifecycleProvider.get(content);
        Value storeOwner = KotlinChecks.findViewModelStoreOwner(content);
        if (runner == null) {
            return;
        }
        if (storeOwner == null) {
            return;
        }
        ViewModelFactory3 fact = new ViewModelFactory3(
                0,
                new ExtrasFactory(19));
        ModelStore viewModelStore = storeOwner.getViewModelStore();
        ExtrasBundle defaultViewModelCreationExtras;
        // Owners exposing default creation extras supply them; any other owner gets EmptyExtras.
        if (storeOwner instanceof DefaultExtrasOwner) {
            defaultViewModelCreationExtras =
                    ((DefaultExtrasOwner)storeOwner).getDefaultViewModelCreationExtras();
        }
        else {
            defaultViewModelCreationExtras = EmptyExtras.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(viewModelStore,
                "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras,
                "defaultCreationExtras");
        ViewModelProviderFactory vpf = new ViewModelProviderFactory(
                viewModelStore,
                fact,
                defaultViewModelCreationExtras);
        KClassRef cr = ClassLookup.forClass(ViewModelStoreHolder.class);
        String className = cr.qualifiedName();
        // The key is the DefaultKey prefix plus the qualified class name; a class without one
        // throws instead.
        if (className == null) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }
        else {
            ViewModelStoreHolder owner = (ViewModelStoreHolder)
                    vpf.get(
                            cr,
                            ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className));
            // The target is kept as a Lambda and cast back to Function2 to pass runner first and
            // holder second.
            Function2 lambda = (Function2)this.target;
            lambda.invoke(runner, owner);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

}
