/*
 * A Parcelable set of time constraints made of first and last bounds and three sorted Timepoint
 * sets. findNearestBoundary walks outward from a time one unit per step in both directions. It
 * returns the first time that matches no secondaryEntries entry at the chosen precision, and can
 * be held to the original's hour or minute. writeToParcel writes the bounds, then primaryEntries
 * and secondaryEntries as typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.TreeSet;

public final class TimeSchedule implements Parcelable {
    public static final Parcelable.Creator<TimeSchedule> CREATOR = new ParcelableCreators(3);

    public Timepoint first;
    public Timepoint last;
    public TreeSet<Timepoint> primaryEntries;
    public TreeSet<Timepoint> secondaryEntries;
    public TreeSet<Timepoint> extraEntries;

    public TimeSchedule() {
        this.primaryEntries = new TreeSet();
        this.secondaryEntries = new TreeSet();
        this.extraEntries = new TreeSet();
    }

    /**
     * scaleMask and indexToScale use type's numbering, where 1 is hours, 2 minutes and 3 seconds;
     * a scaleMask of 0 means no field has to stay fixed.
     */
    public final Timepoint findNearestBoundary(Timepoint original, int scaleMask, int indexToScale) {
        TreeSet<Timepoint> disabled = this.secondaryEntries;
        Timepoint forward = new Timepoint(original);
        Timepoint backward = new Timepoint(original);
        // The step limit covers one full day in the step unit: 24 for hours, 1440 for minutes and
        // 86400 for seconds.
        int stepsPerHour = indexToScale == 2 ? 60 : 1;
        int step = 0;
        if (indexToScale == 3) {
            stepsPerHour = 3600;
        }

        // Search outward in both directions for the closest entry that is not disabled.
        while (step < stepsPerHour * 24) {
            step++;
            // Both probes move one unit per step, so at each distance forward is checked first and
            // wins ties.
            forward.add(type(indexToScale), 1);
            backward.add(type(indexToScale), -1);
            if (scaleMask == 0 || forward.get(type(scaleMask)) == original.get(type(scaleMask))) {
                Timepoint ceiling = disabled.ceiling(forward);
                Timepoint floor = disabled.floor(forward);
                // ceiling and floor are the nearest entries at or above and at or below the probe;
                // if the probe equals neither at indexToScale precision, it is free.
                if (!forward.equals(ceiling, type(indexToScale)) && !forward.equals(floor, type(indexToScale))) {
                    return forward;
                }
            }

            if (scaleMask == 0 || backward.get(type(scaleMask)) == original.get(type(scaleMask))) {
                Timepoint ceiling = disabled.ceiling(backward);
                Timepoint floor = disabled.floor(backward);
                if (!backward.equals(ceiling, type(indexToScale)) && !backward.equals(floor, type(indexToScale))) {
                    return backward;
                }
            }

            // Once both probes have left the fixed field's value, no later step can qualify. For
            // example, with scaleMask 1 stepping minutes from 10:30, forward reaches 11:00 at step
            // 30 and backward reaches 9:59 at step 31, so the loop ends there.
            if (scaleMask != 0 && backward.get(type(scaleMask)) != original.get(type(scaleMask)) && forward.get(type(scaleMask)) != original.get(type(scaleMask))) {
                break;
            }
        }

        // When no free time is found, the input itself is returned.
        return original;
    }

    /** Index 1, 2 and 3 name the hour, minute and second fields. */
    private static Timepoint.TYPE type(int index) {
        return Timepoint.TYPE.values()[index - 1];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.first, flags);
        dest.writeParcelable(this.last, flags);
        TreeSet<Timepoint> entries = this.primaryEntries;
        dest.writeTypedArray((Timepoint[])entries.toArray(new Timepoint[entries.size()]), flags);
        entries = this.secondaryEntries;
        dest.writeTypedArray((Timepoint[])entries.toArray(new Timepoint[entries.size()]), flags);
    }

    /**
     * Leaves the bounds and all three sets null.
     */
    public TimeSchedule(int ignored) {
    }
}
