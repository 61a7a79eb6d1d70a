/*
 * Global-layout listener whose kind decides how target is cast and handled, so each kind must be
 * paired with a target of the matching type. Kind 0 adjusts a spinner once and then unregisters
 * itself. Kind 1, kind 2 and any kind not otherwise listed re-show a popup while its anchor can be
 * seen and dismiss it otherwise. Kind 3 recomputes which screen-edge insets a NavigationView
 * draws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                AppCompatSpinner spinner = (AppCompatSpinner) this.target;
                // Unless the internal popup's b() returns true, the spinner's V receives the
                // current text direction and alignment.
                if (!spinner.getInternalPopup().b()) {
                    spinner.V.n(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                // Removing the listener here makes kind 0 run on one layout pass only.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 1: {
                SpinnerDropdown dropdown = (SpinnerDropdown) this.target;
                View anchor = dropdown.anchorView;
                // getGlobalVisibleRect also fills dropdown.visibleRect; the width is refreshed
                // before show so the dropdown follows the anchor, and a detached or hidden anchor
                // dismisses it.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.updateWidth();
                    dropdown.show();
                } else {
                    dropdown.dismiss();
                }
                return;
            }
            case 2: {
                CascadingPopup popup = (CascadingPopup) this.target;
                ArrayList list = popup.showingMenus;
                if (popup.isShowing() && list.size() > 0) {
                    int i = 0;
                    // A modal first window stops everything; otherwise each shown menu window is
                    // re-shown while the anchor is visible, or the whole popup is dismissed.
                    if (!((ShownMenu) list.get(0)).window.modal) {
                        View anchor = popup.shownAnchorView;
                        if (anchor != null && anchor.isShown()) {
                            int size = list.size();
                            while (i < size) {
                                Object menu = list.get(i);
                                i++;
                                ((ShownMenu) menu).window.show();
                            }
                        } else {
                            popup.dismiss();
                        }
                    }
                }
                return;
            }
            case 3: {
                NavigationView view = (NavigationView) this.target;
                int[] location = view.e0;
                view.getLocationOnScreen(location);
                boolean z = true;
                boolean atTop;
                if (location[1] == 0) {
                    atTop = true;
                } else {
                    atTop = false;
                }
                MenuHeaderPresenter presenter = view.b0;
                if (presenter.behindStatusBar != atTop) {
                    presenter.behindStatusBar = atTop;
                    // Header padding applies only while the header layout has no children and the
                    // view is behind the status bar; otherwise the padding is 0.
                    int padding = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.paddingTopDefault;
                    View menuView = presenter.menuView;
                    menuView.setPadding(0, padding, 0, menuView.getPaddingBottom());
                }
                view.setDrawTopInsetForeground(atTop && view.h0);
                int rtl;
                if (view.getLayoutDirection() == 1) {
                    rtl = 1;
                } else {
                    rtl = 0;
                }
                int x = location[0];
                // The left inset is drawn when the view's left or right edge sits at x 0, using j0
                // or k0 according to layout direction (1 is right-to-left).
                view.setDrawLeftInsetForeground((x == 0 || view.getWidth() + x == 0)
                        && (rtl != 0 ? view.k0 : view.j0));
                Context context = view.getContext();
                Activity activity;
                // Walks base contexts up to an Activity; without one, the bottom and right insets
                // are left unchanged.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Rect rect = WindowBounds.currentBounds(activity);
                    // The bottom inset needs the view's bottom at the window bottom, a navigation
                    // bar colour with non-zero alpha, and i0.
                    int atBottom = rect.height() - view.getHeight() == location[1] ? 1 : 0;
                    int navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0 ? 1 : 0;
                    view.setDrawBottomInsetForeground(atBottom != 0 && navBarVisible != 0 && view.i0);
                    // Right inset example: with a 1080-wide window and a 300-wide view at x 780,
                    // 1080 - 300 equals 780, so it is drawn if k0 (or j0 when right-to-left) is
                    // set.
                    view.setDrawRightInsetForeground(rect.width() != location[0]
                            && rect.width() - view.getWidth() != location[0] || (rtl != 0 ? !view.j0 : !view.k0) ? false : z);
                }
                return;
            }
            default: {
                SingleMenuPopup popup = (SingleMenuPopup) this.target;
                PopupList list = popup.popup;
                // Same re-show-or-dismiss rule as kind 2, applied to one popup list and skipped
                // when that list is modal.
                if (popup.isShowing() && !list.modal) {
                    View anchor = popup.shownAnchorView;
                    if (anchor != null && anchor.isShown()) {
                        list.show();
                    } else {
                        popup.dismiss();
                    }
                }
                return;
            }
        }
    }
}
