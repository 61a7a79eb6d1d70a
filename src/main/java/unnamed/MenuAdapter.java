/*
 * BaseAdapter over an ordered list of (step, status) pairs that each submit rebuilds from scratch.
 * getView turns a pair into a two-line row, the step's name over a done, failed or running label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Written from its caller (MainFragment): the logout dialog's list of steps, each step of
 * LogoutViewModel.eventStateFlow that has begun with its state (running, done, failed), in the
 * steps' order.
 */
public final class MenuAdapter extends BaseAdapter {
    /**
     * Indexed by EventCheckType ordinal, so it needs one entry per constant in declaration order;
     * 0 marks a step that is never listed.
     */
    private static final int[] STEP_NAMES = {R.string.logout_step_net_connection, R.string.logout_step_check_event,
            R.string.logout_step_pt30_disconnect, R.string.logout_step_certification, R.string.logout_step_check_queue,
            0, R.string.logout_step_logout, R.string.logout_step_unidentified_driver};

    private final Context context;
    private final List<Map.Entry<EventCheckType, CheckStatus>> steps = new ArrayList<>();

    public MenuAdapter(Context context) {
        this.context = context;
    }

    /** The steps' states as the view model holds them. */
    public final void submit(Map<EventCheckType, CheckStatus> states) {
        // Clearing first means repeated submits replace the rows and never duplicate them.
        steps.clear();
        // Walking the enum rather than the map keeps the rows in step order, whatever order the
        // map holds.
        for (EventCheckType step : EventCheckType.values()) {
            // A null map lists no steps.
            CheckStatus status = states == null ? null : states.get(step);
            // A step whose name entry is 0, such as ordinal 5, is skipped even when it has a
            // status.
            if (status != null && STEP_NAMES[step.ordinal()] != 0) {
                steps.add(new java.util.AbstractMap.SimpleEntry<>(step, status));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ordinal makes the id stable for a step across submits.
        return steps.get(position).getKey().ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and both of its texts are overwritten below.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        Map.Entry<EventCheckType, CheckStatus> step = steps.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(STEP_NAMES[step.getKey().ordinal()]);
        // SUCCESS shows done, ERROR shows failed, and any other status shows running.
        int state = step.getValue() == CheckStatus.SUCCESS ? R.string.logout_step_done
                : step.getValue() == CheckStatus.ERROR ? R.string.logout_step_failed : R.string.logout_step_running;
        ((TextView) row.findViewById(android.R.id.text2)).setText(state);
        return row;
    }
}
