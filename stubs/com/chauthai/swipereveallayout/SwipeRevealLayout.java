/*
 * Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served by the registry): two
 * children, the first (secondary) behind the second (main); dragging the main view to the left
 * reveals the secondary one, and open/close move it by code.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public static final int STATE_CLOSE = 0;
    /**
     * The library also has closing, opening and dragging states (1, 3 and 4), but this stub only
     * ever sets 0 or 2, so state stays closed during a drag.
     */
    public static final int STATE_OPEN = 2;

    public int state = STATE_CLOSE;
    public float downX;
    public float startTranslation;
    public boolean dragging;
    public final int touchSlop;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    public int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public void open(boolean animation) {
        moveTo(-revealWidth(), animation);
        state = STATE_OPEN;
    }

    public void close(boolean animation) {
        moveTo(0, animation);
        state = STATE_CLOSE;
    }

    public void moveTo(float translation, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(translation).start();
        } else {
            main.animate().cancel();
            main.setTranslationX(translation);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            View main = mainView();
            startTranslation = main != null ? main.getTranslationX() : 0;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (main == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a leftward drag is followed here, and the library's dragEdge and mode XML
                // attributes are not read.
                float translation = Math.max(-revealWidth(), Math.min(0, startTranslation + event.getX() - downX));
                main.setTranslationX(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-main.getTranslationX() > revealWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return false;
        }
    }
}
