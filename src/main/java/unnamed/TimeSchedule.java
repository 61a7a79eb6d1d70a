package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TreeSet;

/**
 * A schedule of time entries, kept in sorted sets, that can be sent through a Parcel.
 */
public final class TimeSchedule implements Parcelable {
    public static final Parcelable.Creator<TimeSchedule> CREATOR = new ParcelableCreators(3);

    public CounterTriple first;
    public CounterTriple last;
    public TreeSet<CounterTriple> primaryEntries;
    public TreeSet<CounterTriple> secondaryEntries;
    public TreeSet<CounterTriple> extraEntries;

    public TimeSchedule() {
        this.primaryEntries = new TreeSet();
        this.secondaryEntries = new TreeSet();
        this.extraEntries = new TreeSet();
    }

    /**
     * Searches one unit at a time outward from original for the nearest point whose indexToScale
     * field matches no entry in secondaryEntries.
     */
    public final CounterTriple findNearestBoundary(CounterTriple original, int scaleMask, int indexToScale) {
        TreeSet<CounterTriple> disabled = this.secondaryEntries;
        CounterTriple forward = new CounterTriple(original);
        CounterTriple backward = new CounterTriple(original);
        // Index 2 steps 60 times per hour and index 3 steps 3600 times; any other index steps
        // once, so the search spans one day in that unit.
        int stepsPerHour = indexToScale == 2 ? 60 : 1;
        int step = 0;
        if (indexToScale == 3) {
            stepsPerHour = 3600;
        }

        // Search outward in both directions for the closest entry that is not disabled.
        while (step < stepsPerHour * 24) {
            step++;
            forward.add(indexToScale, 1);
            backward.add(indexToScale, -1);
            // A scaleMask of 0 means no field must stay the same; otherwise each candidate must
            // keep original's value in that field.
            if (scaleMask == 0 || forward.get(scaleMask) == original.get(scaleMask)) {
                // Only the two neighbouring entries can match, so checking ceiling and floor is
                // enough.
                CounterTriple ceiling = disabled.ceiling(forward);
                CounterTriple floor = disabled.floor(forward);
                if (!forward.isSameAt(ceiling, indexToScale) && !forward.isSameAt(floor, indexToScale)) {
                    return forward;
                }
            }

            if (scaleMask == 0 || backward.get(scaleMask) == original.get(scaleMask)) {
                CounterTriple ceiling = disabled.ceiling(backward);
                CounterTriple floor = disabled.floor(backward);
                if (!backward.isSameAt(ceiling, indexToScale) && !backward.isSameAt(floor, indexToScale)) {
                    return backward;
                }
            }

            // Stops early once both directions have left the allowed range of scaleMask.
            if (scaleMask != 0 && backward.get(scaleMask) != original.get(scaleMask) && forward.get(scaleMask) != original.get(scaleMask)) {
                break;
            }
        }

        // Returns original unchanged when no free point is found.
        return original;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the order the creator reads in.
        dest.writeParcelable(this.first, flags);
        dest.writeParcelable(this.last, flags);
        TreeSet<CounterTriple> entries = this.primaryEntries;
        dest.writeTypedArray((CounterTriple[])entries.toArray(new CounterTriple[entries.size()]), flags);
        entries = this.secondaryEntries;
        dest.writeTypedArray((CounterTriple[])entries.toArray(new CounterTriple[entries.size()]), flags);
    }

    /**
     * Leaves every field null, unlike the no-argument constructor.
     */
    public TimeSchedule(int ignored) {
    }
}
