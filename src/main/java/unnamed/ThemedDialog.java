/*
 * Dialog that hands its content, title, keys and lifecycle to a lazily built DelegateRef, which
 * owns the sub-decor that holds the content. Each content call runs prepareContent, makes sure the
 * sub-decor exists, fills its android.R.id.content container and tells the window callback that
 * the content changed. A theme id of 0 means the context's dialogTheme attribute, which is
 * resolved for both the window and the delegate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ThemedDialog extends Dispatcher4 implements DelegateCallback {
    public DelegateRef delegate;
    public final KeyDispatchHost keyDispatcher = new KeyDispatchHost(this);

    public ThemedDialog(Context context, int themeId) {
        // The super call cannot use locals, so a static helper resolves the 0 case before the
        // dialog is built.
        super(context, themeId == 0 ? resolveDialogTheme(context) : themeId);
        DelegateBase delegate = getDelegate();
        // The same lookup runs again so the delegate gets the resolved id rather than 0; passing 0
        // under a theme whose dialogTheme is X gives X to both.
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.jalvomex.eld.R.attr.dialogTheme, outValue, true);
            themeId = outValue.resourceId;
        }
        ((DelegateRef) delegate).themeResId = themeId;
        delegate.onStart();
    }

    private static int resolveDialogTheme(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(com.jalvomex.eld.R.attr.dialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        prepareContent();
        DelegateRef delegate = (DelegateRef) getDelegate();
        delegate.ensureSubDecor();
        ((ViewGroup) delegate.subDecor.findViewById(android.R.id.content)).addView(view, params);
        delegate.windowCallback.notifyContentChanged(delegate.window.getCallback());
    }

    public final DelegateBase getDelegate() {
        // The delegate is built on first use, which can be inside the constructor, and later calls
        // return the same instance.
        if (this.delegate == null) {
            Releasable2 releasable2 = DelegateBase.localePool;
            this.delegate = new DelegateRef(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    /**
     * Gives the key helper a way back to platform dispatch, because dispatchKeyEvent here is
     * overridden to route through that helper.
     */
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        getDelegate().onStop();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        return KeyEventHelper.dispatchKeyEvent(this.keyDispatcher, decor, this, event);
    }

    @Override
    public final View findViewById(int id) {
        DelegateRef delegate = (DelegateRef) getDelegate();
        // Installs the sub-decor first, so ids inside the content can be found in the window.
        delegate.ensureSubDecor();
        return delegate.window.findViewById(id);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().onCreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DelegateRef delegate = (DelegateRef) getDelegate();
        LayoutInflater inflater = LayoutInflater.from(delegate.context);
        // Sets the delegate as the inflater's factory only if none is set yet, because a
        // LayoutInflater accepts a factory only once.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(delegate);
        } else {
            inflater.getFactory2();
        }
        super.onCreate(savedInstanceState);
        getDelegate().onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        DelegateBase delegate = getDelegate();
        DelegateRef delegateRef = (DelegateRef) delegate;
        // initActionBar runs first so that actionBar reflects the window; the action bar can still
        // be null, which is checked below.
        delegateRef.initActionBar();
        ml4 actionBar = delegateRef.actionBar;
        if (actionBar != null) {
            actionBar.o0(false);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        prepareContent();
        DelegateRef delegate = (DelegateRef) getDelegate();
        delegate.ensureSubDecor();
        ViewGroup contentParent = (ViewGroup) delegate.subDecor.findViewById(android.R.id.content);
        // Earlier content is removed, so setContentView replaces it, whereas addContentView
        // appends.
        contentParent.removeAllViews();
        LayoutInflater.from(delegate.context).inflate(layoutResID, contentParent);
        delegate.windowCallback.notifyContentChanged(delegate.window.getCallback());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    @Override
    public void setContentView(View view) {
        prepareContent();
        getDelegate().setContentView(view);
    }

    @Override
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        // The delegate takes text, so the resource id is resolved through the context first.
        getDelegate().setTitle(getContext().getString(titleId));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        prepareContent();
        DelegateRef delegate = (DelegateRef) getDelegate();
        delegate.ensureSubDecor();
        ViewGroup contentParent = (ViewGroup) delegate.subDecor.findViewById(android.R.id.content);
        contentParent.removeAllViews();
        contentParent.addView(view, params);
        delegate.windowCallback.notifyContentChanged(delegate.window.getCallback());
    }
}
