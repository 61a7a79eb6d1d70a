/*
 * Stand-in for ViewBinderHelper (com.chauthai.swipereveallayout, not served by the registry): keeps
 * the open/closed state of each list row's SwipeRevealLayout by row id, so a rebound or recreated
 * row comes back the way the user left it.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    public final Map<String, Integer> stateMap = new HashMap<>();
    public final Map<String, SwipeRevealLayout> layoutMap = new HashMap<>();
    /** When set, opening a row closes the others (a row's drag listener checks it). */
    public volatile boolean openOnlyOne;
    /** Held while a row's drag listener closes the other rows. */
    public final Object stateLock = new Object();

    /** Shows the layout in the state saved for id (closed when none) and follows it from now on. */
    public void bind(SwipeRevealLayout layout, String id) {
        layoutMap.values().remove(layout);
        layoutMap.put(id, layout);
        Integer state = stateMap.get(id);
        if (state != null && state == SwipeRevealLayout.STATE_OPEN) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    /** The state of every row by id: the bound rows as they are now, the others as last saved. */
    public Map<String, Integer> getStates() {
        for (Map.Entry<String, SwipeRevealLayout> entry : layoutMap.entrySet()) {
            stateMap.put(entry.getKey(), entry.getValue().state);
        }
        return new HashMap<>(stateMap);
    }

    /** Replaces the saved states, e.g. with the ones kept across a recreation. */
    public void setStates(Map<String, Integer> states) {
        stateMap.clear();
        stateMap.putAll(states);
    }
}
