/*
 * Animation base whose duration starts at 150 milliseconds unless changed later.
 */
package unnamed;

import android.view.animation.Animation;

public abstract class DefaultDurationAnimation extends Animation {
    public DefaultDurationAnimation() {
        this.setDuration((long)150);
    }
}
