package org.indicator.line;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import unnamed.IndicatorType;

/**
 * Stand-in for the indicator line of the module org.indicator.line, which no registry serves: the
 * row of warnings under the driver's toolbar. Each raised IndicatorType shows as one text view, in
 * the order of the enum; a tap on one tells the listener which warning it is.
 */
public class Indicators extends LinearLayout {

    public interface OnIndicatorClickListener {
        void handleIndicatorClick(IndicatorType indicator);
    }

    private final EnumMap<IndicatorType, TextView> raised = new EnumMap<>(IndicatorType.class);
    private OnIndicatorClickListener listener;

    public Indicators(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Indicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        this.listener = listener;
    }

    public boolean isRaised(IndicatorType indicator) {
        return raised.containsKey(indicator);
    }

    /**
     * Shows the warning when on is true and removes it otherwise.
     */
    public void setIndicator(IndicatorType indicator, boolean on) {
        TextView view = raised.get(indicator);
        if (on && view == null) {
            view = new TextView(getContext());
            view.setText(indicator.titleResId);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.handleIndicatorClick(indicator);
                }
            });
            raised.put(indicator, view);
            addView(view, indexOf(indicator));
        } else if (!on && view != null) {
            raised.remove(indicator);
            removeView(view);
        }
        setVisibility(raised.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Removes the given warnings.
     */
    public void clearIndicators(List<IndicatorType> indicators) {
        for (IndicatorType indicator : indicators) {
            setIndicator(indicator, false);
        }
    }

    /**
     * Saves the raised warnings by name, so the main window can restore them after recreation.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        ArrayList<String> names = new ArrayList<>();
        for (IndicatorType indicator : raised.keySet()) {
            names.add(indicator.name());
        }
        state.putStringArrayList("raised", names);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        ArrayList<String> names = bundle.getStringArrayList("raised");
        if (names != null) {
            for (String name : names) {
                setIndicator(IndicatorType.valueOf(name), true);
            }
        }
    }

    private int indexOf(IndicatorType indicator) {
        int index = 0;
        for (IndicatorType shown : raised.keySet()) {
            if (shown.ordinal() < indicator.ordinal()) {
                index++;
            }
        }
        return index;
    }
}
