/*
 * Action bar that drives a Toolbar through a ToolbarWrapper. The wrapper holds the display option
 * bits, title, subtitle and navigation icon. Option changes go through setDisplayOptionsMasked,
 * which changes only the masked bits. Explicit titles set the wrapper's titleSet flag, which stops
 * later window titles from replacing them. getMenu wires menu callbacks on its first call, and
 * scheduleMenuUpdate posts menuRefreshTask for the next animation frame, replacing any refresh
 * still pending.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends FlowKt {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    /**
     * Becomes true once getMenu has attached the menu callbacks, so they are attached only on the
     * first call.
     */
    public boolean menuCreated;

    public final AdapterListener menuPresenter;
    /**
     * Last visibility given to dispatchMenuVisibilityChanged; a repeated value is ignored.
     */
    public boolean menuVisible;
    public boolean titleSetExplicitly;

    public final ArrayList menuVisibilityListeners = new ArrayList<>();

    /**
     * Posted by scheduleMenuUpdate and removed by cancelMenuUpdate. Both use this one instance, so
     * removal finds the pending post.
     */
    public final HoursCheckRunnable menuRefreshTask = new HoursCheckRunnable(6, this);

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, WindowCallbackWrapper windowCallback) {
        ResultCallback10 menuItemClickListener = new ResultCallback10(5, this);
        // A null toolbar or window callback fails here with NullPointerException, before any
        // listener is registered.
        Objects.requireNonNull(toolbar);
        this.toolbarWrapper = new ToolbarWrapper(toolbar, false);
        Objects.requireNonNull(windowCallback);
        this.windowCallback = windowCallback;
        this.toolbarWrapper.windowCallback = windowCallback;

        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        // The initial title is stored only while no explicit title exists, and it reaches the
        // toolbar only while show-title bit 8 is set.
        if (!this.toolbarWrapper.titleSet) {
            this.toolbarWrapper.title = title;
            if ((this.toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (this.toolbarWrapper.titleSet) {
                    ViewStore.setPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
        this.menuPresenter = new AdapterListener(this);
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    public final Menu getMenu() {
        // The wiring below runs once; the toolbar's menu is returned on every call.
        if (!this.menuCreated) {
            MenuPresenterCallback presenterCallback = new MenuPresenterCallback(this, (byte) 0);
            ActionCallback2 cb = new ActionCallback2(28, this);
            Toolbar toolbar = this.toolbarWrapper.toolbar;
            // Attaches the callbacks to the toolbar and to its menu view, if any
            toolbar.G0 = presenterCallback;
            toolbar.H0 = cb;
            ActionMenuView mMenuView = toolbar.Q;
            if (mMenuView != null) {
                mMenuView.n0 = presenterCallback;
                mMenuView.o0 = cb;
            }
            this.menuCreated = true;
        }
        return this.toolbarWrapper.toolbar.getMenu();
    }

    /**
     * Bits inside mask take their value from options, and the rest keep their current value. For
     * example, current 0b01010, options 0 and mask 8 give 0b00010.
     */
    public final void setDisplayOptionsMasked(int options, int mask) {
        int currentOptions = this.toolbarWrapper.displayOptions;
        this.toolbarWrapper.setDisplayOptions(mask & options | ~mask & currentOptions);
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final CharSequence getTitle() {
        return this.toolbarWrapper.toolbar.getTitle();
    }

    @Override
    public final void hide() {
        // 8 is View.GONE, so the hidden toolbar takes no layout space.
        this.toolbarWrapper.toolbar.setVisibility(8);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent ev) {
        // getMenu here also wires the menu callbacks if this is the menu's first use.
        Menu menu = this.getMenu();
        boolean hasMenu = menu != null;
        if (hasMenu) {
            int deviceId = ev.getDeviceId();
            KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(deviceId);

            // Keyboard type 1 is KeyCharacterMap.NUMERIC. Any other type turns on QWERTY mode, so
            // shortcuts match letter keys.
            boolean qwertyMode = keyCharacterMap.getKeyboardType() != 1;
            menu.setQwertyMode(qwertyMode);
            return menu.performShortcut(keyCode, ev, 0);
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void cancelMenuUpdate() {
        // Drops a refresh posted by scheduleMenuUpdate; with none pending this does nothing.
        this.toolbarWrapper.toolbar.removeCallbacks(this.menuRefreshTask);
    }

    @Override
    public final boolean onKeyUpMenuKey(KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow opens on release. The key is reported as
        // handled on both down and up.
        if (event.getAction() == 1) {
            this.showOverflowMenu();
        }

        return true;
    }

    @Override
    public final boolean scheduleMenuUpdate() {
        View toolbarView = this.toolbarWrapper.toolbar;
        // Removing first leaves at most one refresh pending, so repeated calls before a frame
        // collapse into one run.
        toolbarView.removeCallbacks(this.menuRefreshTask);
        View animationView = this.toolbarWrapper.toolbar;
        // Reads ViewStore's static state before posting
        WeakHashMap viewMap = ViewStore.viewMap;
        animationView.postOnAnimation(this.menuRefreshTask);
        return true;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbarWrapper.toolbar.v();
    }

    @Override
    public final void setBackgroundDrawable(ColorDrawable drawable) {
        this.toolbarWrapper.toolbar.setBackground(drawable);
    }

    @Override
    public final void setCustomView(ThreeDS2Button view, LayoutParamsBase layoutParams) {
        // The layout params are set on the view before the wrapper installs it.
        view.setLayoutParams(layoutParams);
        this.toolbarWrapper.setCustomView(view);
    }

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean enabled) {
    }

    @Override
    public final void setDisplayShowHomeEnabled(boolean showHome) {
        // Bit 4 is show-home; only that bit changes.
        int options = showHome ? 4 : 0;
        this.setDisplayOptionsMasked(options, 4);
    }

    @Override
    public final void setDisplayShowCustomEnabled() {
        // Turns on show-custom bit 16 and leaves the other bits alone.
        this.setDisplayOptionsMasked(16, 16);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled() {
        // Turns on bit 2 and leaves the other bits alone.
        this.setDisplayOptionsMasked(2, 2);
    }

    @Override
    public final boolean collapseActionView() {
        // Returns true only when the toolbar has a menu view whose presenter reports that it hid a
        // menu; otherwise false.
        ActionMenuView actionMenuView = this.toolbarWrapper.toolbar.Q;
        if (actionMenuView != null) {
            OverflowMenuPresenter actionMenuPresenter = actionMenuView.m0;
            if (actionMenuPresenter != null && actionMenuPresenter.hideMenu()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void setDisplayShowTitleEnabled(boolean showTitle) {
        // Bit 8 controls whether the title is shown; other bits are kept.
        int options = showTitle ? 8 : 0;
        this.setDisplayOptionsMasked(options, 8);
    }

    @Override
    public final void setNavigationMode(int navigationMode) {
        this.toolbarWrapper.setNavigationMode(navigationMode);
    }

    @Override
    public final boolean hasExpandedActionView() {
        // If an action view is expanded, it is collapsed and true is returned. With no presenter
        // or no expanded item, the result is false.
        ToolbarMenuPresenter toolbarMenuPresenter = this.toolbarWrapper.toolbar.F0;
        if (toolbarMenuPresenter != null) {
            MenuItemImpl menuItemImpl = toolbarMenuPresenter.expandedItem;
            if (menuItemImpl != null) {
                if (toolbarMenuPresenter == null) {
                    menuItemImpl = null;
                }

                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final void setNavigationIconRes(int navigationIconResId) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        Toolbar toolbar = toolbarWrapper.toolbar;
        Drawable drawable;
        // Resource id 0 means no icon. While home is shown, the wrapper's default navigation icon
        // is then used instead.
        if (navigationIconResId != 0) {
            drawable = CursorUtil.getDrawable(toolbar.getContext(), navigationIconResId);
        } else {
            drawable = null;
        }

        toolbarWrapper.navigationIcon = drawable;
        // With show-home bit 4 clear, the toolbar shows no icon, but the wrapper keeps the chosen
        // one.
        if ((toolbarWrapper.displayOptions & 4) != 0) {
            toolbar.setNavigationIcon(drawable == null ? toolbarWrapper.defaultNavigationIcon : drawable);
            return;
        }
        toolbar.setNavigationIcon(null);
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // A window title never replaces one set by setTitle or setTitleRes, because those set
        // titleSet.
        if (!wrapper.titleSet) {
            Toolbar toolbar = wrapper.toolbar;
            wrapper.title = title;
            if ((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewStore.setPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final void setLogoEnabled(boolean logoEnabled) {
    }

    @Override
    public final void setNavigationIconDrawable(Drawable drawable) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        wrapper.navigationIcon = drawable;
        Toolbar toolbar = wrapper.toolbar;
        // Same rule as setNavigationIconRes: the icon is stored, but shown only while bit 4 is
        // set.
        if ((wrapper.displayOptions & 4) != 0) {
            toolbar.setNavigationIcon(drawable == null ? wrapper.defaultNavigationIcon : drawable);
            return;
        }
        toolbar.setNavigationIcon(null);
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean visible) {
        // Only an actual change of visibility is stored.
        if (visible != this.menuVisible) {
            this.menuVisible = visible;
            ArrayList visibilityListeners = this.menuVisibilityListeners;
            if (visibilityListeners.size() > 0) {
                visibilityListeners.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void setIconNull() {
    }

    @Override
    public final void setSubtitleRes(int subtitleResId) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Resource id 0 clears the subtitle by passing null.
        CharSequence text = subtitleResId != 0 ? toolbarWrapper.toolbar.getContext().getText(subtitleResId) : null;
        toolbarWrapper.setSubtitle(text);
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.toolbarWrapper.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleRes(int resId) {
        CharSequence title = null;
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Resource id 0 leaves the title null, which clears it.
        if (resId != 0) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            Context context = toolbar.getContext();
            title = context.getText(resId);
        }

        // Marking the title as explicit makes later setWindowTitle calls do nothing.
        toolbarWrapper.titleSet = true;
        Toolbar toolbarView = toolbarWrapper.toolbar;
        toolbarWrapper.title = title;
        if ((toolbarWrapper.displayOptions & 8) != 0) {
            toolbarView.setTitle(title);
            // The root view's pane title follows the explicit title too.
            if (toolbarWrapper.titleSet) {
                View rootView = toolbarView.getRootView();
                ViewStore.setPaneTitle(rootView, title);
            }
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // As in setTitleRes, this title becomes explicit and blocks later window titles.
        wrapper.titleSet = true;
        Toolbar toolbar = wrapper.toolbar;
        wrapper.title = title;
        if ((wrapper.displayOptions & 8) != 0) {
            toolbar.setTitle(title);
            if (wrapper.titleSet) {
                View rootView = toolbar.getRootView();
                ViewStore.setPaneTitle(rootView, title);
            }
        }
    }

    @Override
    public final void show() {
        // 0 is View.VISIBLE.
        this.toolbarWrapper.toolbar.setVisibility(0);
    }
}
