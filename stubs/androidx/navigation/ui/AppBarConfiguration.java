// STAND-IN for androidx.navigation:navigation-ui (Google's Maven only, not served here): own code written
// from the app's calls. Holds the top-level destinations (no up arrow on them) and the fallback that runs
// when up can't be handled by the nav graph.
package androidx.navigation.ui;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    private final Set<Integer> topLevelDestinations;
    private final OnNavigateUpListener fallbackOnNavigateUpListener;

    private AppBarConfiguration(Set<Integer> topLevelDestinations, OnNavigateUpListener fallback) {
        this.topLevelDestinations = topLevelDestinations;
        this.fallbackOnNavigateUpListener = fallback;
    }

    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }

    public OnNavigateUpListener getFallbackOnNavigateUpListener() {
        return fallbackOnNavigateUpListener;
    }

    public boolean isTopLevelDestination(int destinationId) {
        return topLevelDestinations.contains(destinationId);
    }

    public static final class Builder {
        private final Set<Integer> topLevelDestinations = new HashSet<>();
        private OnNavigateUpListener fallback;

        public Builder(Set<Integer> topLevelDestinationIds) {
            topLevelDestinations.addAll(topLevelDestinationIds);
        }

        public Builder setFallbackOnNavigateUpListener(OnNavigateUpListener fallback) {
            this.fallback = fallback;
            return this;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelDestinations, fallback);
        }
    }
}
