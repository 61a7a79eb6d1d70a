/*
 * Drives the spinner ring from one animation cycle to the next. Each repeat completes the current
 * transformation, saves the trims and rotation as the next cycle's starting values, and moves to
 * the next color, wrapping at the end of the color array. Animation start resets the rotation
 * count.
 */
package unnamed;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {

    public final ProgressSpinnerDrawable owner;
    public final SpinnerRing ring;

    public ProgressAnimatorListener(final ProgressSpinnerDrawable owner,
            final SpinnerRing ring) {

        this.owner = owner;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(final Animator animation) {

        owner.rotationCount = 0;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {

    }

    @Override
    public void onAnimationCancel(final Animator animator) {

    }

    @Override
    public void onAnimationRepeat(final Animator animator) {

        owner.applyTransformation(1.0f, ring, true);
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);

        // When the owner is finishing, the animator restarts with a 1332 ms duration and the arrow
        // is hidden, and this repeat does not advance the rotation count.
        if (owner.finishing) {

            owner.finishing = false;

            animator.cancel();

            animator.setDuration(1332L);
            animator.start();

            if (ring.showArrow) {

                ring.showArrow = false;
            }

            return;
        }

        owner.rotationCount += 1.0f;
    }
}
