/*
 * Stand-in for ViewBinderHelper (com.chauthai.swipereveallayout, not served by the registry): keeps
 * the open/closed state of each list row's SwipeRevealLayout by row id, so a rebound or recreated
 * row comes back the way the user left it.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Integer> savedStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> boundLayouts = new HashMap<>();

    /** Shows the layout in the state saved for id (closed when none) and follows it from now on. */
    public void bind(SwipeRevealLayout layout, String id) {
        boundLayouts.values().remove(layout);
        boundLayouts.put(id, layout);
        Integer state = savedStates.get(id);
        if (state != null && state == SwipeRevealLayout.STATE_OPEN) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    /** The state of every row by id: the bound rows as they are now, the others as last saved. */
    public Map<String, Integer> getStates() {
        for (Map.Entry<String, SwipeRevealLayout> entry : boundLayouts.entrySet()) {
            savedStates.put(entry.getKey(), entry.getValue().state);
        }
        return new HashMap<>(savedStates);
    }

    /** Replaces the saved states, e.g. with the ones kept across a recreation. */
    public void setStates(Map<String, Integer> states) {
        savedStates.clear();
        savedStates.putAll(states);
    }
}
