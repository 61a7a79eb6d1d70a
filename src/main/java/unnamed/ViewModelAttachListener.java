package unnamed;

import android.view.View;

/**
 * Waits for the view to attach, then looks up the lifecycle scope and the view model store owner
 * and passes both to the target function.
 */
public final class ViewModelAttachListener implements View.OnAttachStateChangeListener {

    public final LambdaBase target;
    public final View view, content;

    public ViewModelAttachListener(View attachedView, View contentView, TwoArgFunction functor) {
        super();
        this.view = attachedView;
        this.content = contentView;
        this.target = (LambdaBase)functor;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        KotlinChecks.checkNotNullParameter(view, "view");
        View attachedView = this.view;
        // Removes itself first so the work runs only on the first attach.
        attachedView.removeOnAttachStateChangeListener(this);
        View content = this.content;
        CoroutineRunner runner = LifecycleProvider.get(content);
        Value storeOwner = KotlinChecks.findViewModelStoreOwner(content);
        // If either the lifecycle or the store owner is missing, the callback is never invoked
        // and, since the listener is already removed, will not be retried.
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
        if (storeOwner instanceof DefaultExtrasOwner) {
            defaultViewModelCreationExtras =
                    ((DefaultExtrasOwner)storeOwner).getDefaultViewModelCreationExtras();
        }
        else {
            defaultViewModelCreationExtras = EmptyExtras.INSTANCE;
        }
        KotlinChecks.checkNotNullParameter(viewModelStore,
                "store");
        KotlinChecks.checkNotNullParameter(defaultViewModelCreationExtras,
                "defaultCreationExtras");
        ViewModelProviderFactory vpf = new ViewModelProviderFactory(
                viewModelStore,
                fact,
                defaultViewModelCreationExtras);
        KClassRef cr = ClassLookup.forClass(ViewModelStoreHolder.class);
        String className = cr.qualifiedName();
        if (className == null) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }
        else {
            ViewModelStoreHolder owner = (ViewModelStoreHolder)
                    vpf.get(
                            cr,
                            ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className));
            TwoArgFunction lambda = (TwoArgFunction)this.target;
            lambda.invoke(runner, owner);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        KotlinChecks.checkNotNullParameter(view, "view");
    }

}
