package unnamed;

/**
 * Implemented by the activity that hosts the rules tab (RulesFragment keeps it from onAttach): told
 * when a touch goes down on the tab's chart.
 */
public interface HosCallback {
    void onTouchDown();
}
