/*
 * Produces one of two results for a motion status fragment, chosen by a mode fixed at
 * construction. Mode 0 reads four colors from resources and wraps each in a color state list that
 * gives the same color in every listed state. It stores those lists in static MotionColors fields
 * and returns a MotionColors holding the red, yellow and theme text colors. Any other mode
 * inflates the in-motion status layout and returns a binding of its views, throwing if a required
 * view is missing. Both paths ask the fragment for its context or inflater, so both need it
 * attached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import eld.jalvomex.screenfragments.hos.hosfragments.status.MotionStatusFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 lets callers run this as a no-argument function. invoke returns a plain
 * Object, so callers must cast it to MotionColors or InMotionStatusUiBinding to match the mode
 * they passed.
 */
public final class MotionStatusFactory implements Function0 {
    /**
     * The fragment supplies the context for mode 0 and the layout inflater for the other modes. It
     * is read only when invoke runs, not at construction.
     */
    public final MotionStatusFragment fragment;
    /**
     * 0 selects the color path; every other value, negative ones included, falls to the default
     * branch and builds the view binding.
     */
    public final int mode;
    public MotionStatusFactory(MotionStatusFragment motionStatusFragment, int i){
        this.mode = i;
        this.fragment = motionStatusFragment;

    }
    /**
     * Each call does the full work again and nothing is cached here, so calling invoke twice
     * builds two MotionColors or inflates two separate view trees.
     */
    @Override
    public Object invoke() {

        int i = this.mode;
        MotionStatusFragment motionStatusFragment = this.fragment;
        // Only case 0 is listed, so the switch is a two-way choice between colors and binding.
        switch (i) {


            case 0:
                // Each array holds one color per entry in states below. The arrays must stay the
                // same length as states, because ColorStateList pairs states[k] with colors[k].
                int[] grayColors = new int[4];
                int[] yellowColors = new int[4];
                int[] greenColors = new int[4];
                int[] redColors = new int[4];
                // requireContext throws IllegalStateException when the fragment has no context, so
                // mode 0 must run while the fragment is attached.
                Context context = motionStatusFragment.requireContext();
                // A new instance is built on every call, but the four tints are static fields.
                // Each call therefore also overwrites the tints seen by every other user of
                // MotionColors.
                MotionColors colors = new MotionColors();
                // Four state sets. Every slot of each colors array gets the same value, so each
                // resulting tint shows one color whatever state a view is in, and the order of
                // these entries does not change the outcome.
                int[][] states = {new int[]{android.R.attr.state_enabled}, new int[]{-16842910}, new int[]{-16842912}, new int[]{16842919}};
                // Context.getColor resolves the resource against the context's current theme and
                // configuration, so a configuration-specific variant of the color is picked up
                // here.
                int redColor = context.getColor(com.jalvomex.eld.R.color.motion_layout_progressbar_red);
                // Red and yellow are kept on the instance as raw ints as well as in tints; green
                // and gray are reachable only through the static tints.
                colors.redColor = redColor;
                redColors[0] = redColor;
                redColors[1] = redColor;
                redColors[2] = redColor;
                redColors[3] = redColor;
                // Built from the shared states array: for any color c read above, all four state
                // sets map to c.
                MotionColors.redTint = new ColorStateList(states, redColors);
                // Green follows the same fill-all-four pattern but is not stored on the instance.
                int greenColor = context.getColor(com.jalvomex.eld.R.color.motion_layout_progressbar_green);
                greenColors[0] = greenColor;
                greenColors[1] = greenColor;
                greenColors[2] = greenColor;
                greenColors[3] = greenColor;
                MotionColors.greenTint = new ColorStateList(states, greenColors);
                int yellowColor = context.getColor(com.jalvomex.eld.R.color.motion_layout_progressbar_yellow);
                // Yellow is both kept on the instance and wrapped as a tint, like red.
                colors.yellowColor = yellowColor;
                yellowColors[0] = yellowColor;
                yellowColors[1] = yellowColor;
                yellowColors[2] = yellowColor;
                yellowColors[3] = yellowColor;
                // The yellow tint reuses states like the others; only the color value differs.
                MotionColors.yellowTint = new ColorStateList(states, yellowColors);
                // Gray is read last of the four colors and, like green, ends up only in the static
                // tint.
                int grayColor = context.getColor(com.jalvomex.eld.R.color.motion_layout_progressbar_gray);
                grayColors[0] = grayColor;
                grayColors[1] = grayColor;
                grayColors[2] = grayColor;
                grayColors[3] = grayColor;
                // From here on, all four static tints reflect this context's colors.
                MotionColors.grayTint = new ColorStateList(states, grayColors);
                TypedValue typedValue = new TypedValue();
                // With resolveRefs set to true, resolveAttribute follows references until it
                // reaches a final value, so a color reference in the theme ends up as a concrete
                // color in data.
                context.getTheme().resolveAttribute(com.jalvomex.eld.R.attr.eld_textColor, typedValue, true);
                // If the theme lacks the attribute, resolveAttribute returns false and data keeps
                // the TypedValue default of 0, which then becomes the text color.
                colors.textColor = typedValue.data;
                // The caller receives the populated instance; the tints are read through
                // MotionColors' static fields, not through this object.
                return colors;

            default:
                // Fragment.getLayoutInflater needs a host, so this path also requires the fragment
                // to be attached.
                LayoutInflater layoutInflater = motionStatusFragment.getLayoutInflater();
                // The null parent means the inflated view is not added anywhere, so placing the
                // returned root is up to the caller.
                ViewGroup viewGroup = null;
                // With a null parent and attachToRoot false, the root comes back unattached. Its
                // XML layout params are not applied, because there is no parent to generate them.
                View rootView = layoutInflater.inflate(com.jalvomex.eld.R.layout.in_motion_status_ui, viewGroup, false);
                // missingId always names the view whose lookup is about to run. Each successful
                // lookup advances it to the next id, so on failure it still points at the view
                // that was not found.
                int missingId = com.jalvomex.eld.R.id.available_driving_clock_layout;
                // findChildViewById searches the root's descendants, not the root itself, and
                // returns null when nothing matches. The cast throws ClassCastException if the id
                // belongs to a view of a different type.
                LinearLayout availableDrivingClockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_driving_clock_layout);
                // The nested checks form an all-or-nothing chain: any null drops out of every
                // enclosing if to the throw at the end, and later lookups are skipped.
                if (availableDrivingClockLayout != null) {
                    missingId = com.jalvomex.eld.R.id.available_driving_clock_number;
                    TextView availableDrivingClockNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_driving_clock_number);
                    if (availableDrivingClockNumber != null) {
                        missingId = com.jalvomex.eld.R.id.available_driving_clock_progress_bar;
                        // Each clock group is checked as layout, number, progress bar and title,
                        // in that order. If a group is missing several views, the message names
                        // the earliest one in this order.
                        ProgressBar availableDrivingClockProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_driving_clock_progress_bar);
                        if (availableDrivingClockProgressBar != null) {
                            missingId = com.jalvomex.eld.R.id.available_driving_clock_title;
                            TextView availableDrivingClockTitle = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_driving_clock_title);
                            if (availableDrivingClockTitle != null) {
                                missingId = com.jalvomex.eld.R.id.available_pc_limit_linear_layout;
                                // The PC limit group follows the same four-view order as the
                                // available driving group.
                                LinearLayout availablePcLimitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_pc_limit_linear_layout);
                                if (availablePcLimitLayout != null) {
                                    missingId = com.jalvomex.eld.R.id.available_pc_limit_number;
                                    TextView availablePcLimitNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_pc_limit_number);
                                    // Numbers and titles must be TextViews. A layout that swaps
                                    // one for another widget type would pass the null check but
                                    // fail the cast.
                                    if (availablePcLimitNumber != null) {
                                        missingId = com.jalvomex.eld.R.id.available_pc_limit_progress_bar;
                                        ProgressBar availablePcLimitProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_pc_limit_progress_bar);
                                        if (availablePcLimitProgressBar != null) {
                                            missingId = com.jalvomex.eld.R.id.available_pc_limit_title;
                                            TextView availablePcLimitTitle = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.available_pc_limit_title);
                                            if (availablePcLimitTitle != null) {
                                                missingId = com.jalvomex.eld.R.id.card_available_driving;
                                                // Six card views are checked next, in this order:
                                                // available driving, break, driving, motion cycle,
                                                // on duty and PC limits. Each must exist for the
                                                // binding to be built.
                                                CardView cardAvailableDriving = (CardView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.card_available_driving);
                                                if (cardAvailableDriving != null) {
                                                    missingId = com.jalvomex.eld.R.id.card_break;
                                                    CardView cardBreak = (CardView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.card_break);
                                                    if (cardBreak != null) {
                                                        missingId = com.jalvomex.eld.R.id.card_driving;
                                                        CardView cardDriving = (CardView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.card_driving);
                                                        if (cardDriving != null) {
                                                            missingId = com.jalvomex.eld.R.id.card_motion_cycle;
                                                            CardView cardMotionCycle = (CardView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.card_motion_cycle);
                                                            if (cardMotionCycle != null) {
                                                                missingId = com.jalvomex.eld.R.id.card_on_duty;
                                                                CardView cardOnDuty = (CardView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.card_on_duty);
                                                                if (cardOnDuty != null) {
                                                                    missingId = com.jalvomex.eld.R.id.card_pc_limits;
                                                                    CardView cardPcLimits = (CardView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.card_pc_limits);
                                                                    if (cardPcLimits != null) {
                                                                        missingId = com.jalvomex.eld.R.id.in_motion_break_clock_layout;
                                                                        // Worked case: if the break clock layout is missing,
                                                                        // every earlier lookup has succeeded and missingId
                                                                        // has just been set to in_motion_break_clock_layout.
                                                                        // This check then fails, and the exception names
                                                                        // that id.
                                                                        LinearLayout breakClockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_break_clock_layout);
                                                                        if (breakClockLayout != null) {
                                                                            missingId = com.jalvomex.eld.R.id.in_motion_break_clock_number;
                                                                            TextView breakClockNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_break_clock_number);
                                                                            if (breakClockNumber != null) {
                                                                                missingId = com.jalvomex.eld.R.id.in_motion_break_clock_progress_bar;
                                                                                ProgressBar breakClockProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_break_clock_progress_bar);
                                                                                if (breakClockProgressBar != null) {
                                                                                    missingId = com.jalvomex.eld.R.id.in_motion_break_clock_title;
                                                                                    TextView breakClockTitle = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_break_clock_title);
                                                                                    if (breakClockTitle != null) {
                                                                                        // The cycle clock group's container id ends in
                                                                                        // _linear rather than _layout; the chain uses the id
                                                                                        // exactly as given.
                                                                                        missingId = com.jalvomex.eld.R.id.in_motion_cycle_clock_linear;
                                                                                        LinearLayout cycleClockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_cycle_clock_linear);
                                                                                        if (cycleClockLayout != null) {
                                                                                            missingId = com.jalvomex.eld.R.id.in_motion_cycle_clock_number;
                                                                                            TextView cycleClockNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_cycle_clock_number);
                                                                                            if (cycleClockNumber != null) {
                                                                                                missingId = com.jalvomex.eld.R.id.in_motion_cycle_clock_progress_bar;
                                                                                                ProgressBar cycleClockProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_cycle_clock_progress_bar);
                                                                                                if (cycleClockProgressBar != null) {
                                                                                                    missingId = com.jalvomex.eld.R.id.in_motion_cycle_clock_title;
                                                                                                    TextView cycleClockTitle = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_cycle_clock_title);
                                                                                                    if (cycleClockTitle != null) {
                                                                                                        missingId = com.jalvomex.eld.R.id.in_motion_driving_clock_layout;
                                                                                                        LinearLayout drivingClockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_driving_clock_layout);
                                                                                                        if (drivingClockLayout != null) {
                                                                                                            missingId = com.jalvomex.eld.R.id.in_motion_driving_clock_number;
                                                                                                            TextView drivingClockNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_driving_clock_number);
                                                                                                            if (drivingClockNumber != null) {
                                                                                                                missingId = com.jalvomex.eld.R.id.in_motion_driving_clock_progress_bar;
                                                                                                                ProgressBar drivingClockProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_driving_clock_progress_bar);
                                                                                                                if (drivingClockProgressBar != null) {
                                                                                                                    // The driving and on-duty groups each have an extra
                                                                                                                    // split number view, checked between the progress
                                                                                                                    // bar and the title.
                                                                                                                    missingId = com.jalvomex.eld.R.id.in_motion_driving_clock_split_number;
                                                                                                                    TextView drivingClockSplitNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_driving_clock_split_number);
                                                                                                                    if (drivingClockSplitNumber != null) {
                                                                                                                        missingId = com.jalvomex.eld.R.id.in_motion_driving_clock_title;
                                                                                                                        TextView drivingClockTitle = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_driving_clock_title);
                                                                                                                        if (drivingClockTitle != null) {
                                                                                                                            missingId = com.jalvomex.eld.R.id.in_motion_duty_status;
                                                                                                                            // The duty status text is checked between the
                                                                                                                            // driving and on-duty groups in the lookup order.
                                                                                                                            TextView dutyStatus = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_duty_status);
                                                                                                                            if (dutyStatus != null) {
                                                                                                                                missingId = com.jalvomex.eld.R.id.in_motion_on_duty_clock_layout;
                                                                                                                                LinearLayout onDutyClockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_on_duty_clock_layout);
                                                                                                                                if (onDutyClockLayout != null) {
                                                                                                                                    missingId = com.jalvomex.eld.R.id.in_motion_on_duty_clock_number;
                                                                                                                                    TextView onDutyClockNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_on_duty_clock_number);
                                                                                                                                    if (onDutyClockNumber != null) {
                                                                                                                                        missingId = com.jalvomex.eld.R.id.in_motion_on_duty_clock_progress_bar;
                                                                                                                                        ProgressBar onDutyClockProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_on_duty_clock_progress_bar);
                                                                                                                                        if (onDutyClockProgressBar != null) {
                                                                                                                                            missingId = com.jalvomex.eld.R.id.in_motion_on_duty_clock_split_number;
                                                                                                                                            TextView onDutyClockSplitNumber = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_on_duty_clock_split_number);
                                                                                                                                            if (onDutyClockSplitNumber != null) {
                                                                                                                                                missingId = com.jalvomex.eld.R.id.in_motion_on_duty_clock_title;
                                                                                                                                                TextView onDutyClockTitle = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_on_duty_clock_title);
                                                                                                                                                if (onDutyClockTitle != null) {
                                                                                                                                                    // The inflated root is cast to LinearLayout without
                                                                                                                                                    // a check, so a layout whose root is another type
                                                                                                                                                    // throws ClassCastException here.
                                                                                                                                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                                                                                                                                    missingId = com.jalvomex.eld.R.id.in_motion_speed;
                                                                                                                                                    // speed is checked after the root cast, so an
                                                                                                                                                    // unexpected root type fails before speed is looked
                                                                                                                                                    // up.
                                                                                                                                                    TextView speed = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.in_motion_speed);
                                                                                                                                                    if (speed != null) {
                                                                                                                                                        TextView currentStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.label_current_status);
                                                                                                                                                        // The current-status label just above has no null
                                                                                                                                                        // check and no missingId update, so its absence
                                                                                                                                                        // never throws. The tracked id moves on to the mode
                                                                                                                                                        // switch button here.
                                                                                                                                                        missingId = com.jalvomex.eld.R.id.mode_switch_button_motion;
                                                                                                                                                        // Read as a plain View because it is handed whole to
                                                                                                                                                        // ModeSwitchButtonBinding.bind below.
                                                                                                                                                        View modeSwitchButton = ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.mode_switch_button_motion);
                                                                                                                                                        if (modeSwitchButton != null) {
                                                                                                                                                            // Reached only when every required view is present.
                                                                                                                                                            // ModeSwitchButtonBinding.bind builds a nested
                                                                                                                                                            // binding from the mode switch view, and the result
                                                                                                                                                            // is returned as an Object.
                                                                                                                                                            return new InMotionStatusUiBinding(rootLayout, availableDrivingClockNumber, availableDrivingClockProgressBar, availablePcLimitNumber, availablePcLimitProgressBar, availablePcLimitTitle, cardPcLimits, breakClockNumber, breakClockProgressBar, breakClockTitle, cycleClockNumber, cycleClockProgressBar, cycleClockTitle, drivingClockNumber, drivingClockProgressBar, drivingClockSplitNumber, drivingClockTitle, dutyStatus, onDutyClockNumber, onDutyClockProgressBar, onDutyClockSplitNumber, onDutyClockTitle, rootLayout, speed, ModeSwitchButtonBinding.bind(modeSwitchButton));
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full package:type/entry form, so the message reads
                // like com.jalvomex.eld:id/card_break.
                String resourceName = rootView.getResources().getResourceName(missingId);
                // The method throws instead of returning null, so the caller never receives a
                // partial binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));



        }
    }
}
