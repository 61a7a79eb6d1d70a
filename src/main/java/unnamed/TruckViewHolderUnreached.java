package unnamed;

import com.jalvomex.eld.R;

import java.util.Arrays;

/**
 * The signal-row case of TruckViewHolder, moved out with its lines unchanged: no code constructs
 * a TruckViewHolder with a SignalRowBinding or calls bindSignal, and SignalRowBinding exists
 * nowhere in the tree or the served libraries. Kept out of the build.
 */
final class TruckViewHolderUnreached extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final SignalRowBinding binding;

    public TruckViewHolderUnreached(SignalRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bindSignal(SignalInfo signal) {
        int signalIconRes;
        int dbValue = signal.dbm;

        // All comparisons are strict. For example, -60 gives half, -75 gives half, and -1000 or
        // below gives absent.
        if (dbValue > -60) {
            signalIconRes = R.drawable.ic_signal_full;
        } else if (dbValue > -90) {
            signalIconRes = R.drawable.ic_signal_half;
        } else if (dbValue > -1000) {
            signalIconRes = R.drawable.ic_signal_few;
        } else {
            signalIconRes = R.drawable.ic_signal_absent;
        }

        binding.signalIcon.setImageResource(signalIconRes);
        // Shows the raw dbm followed by "Db", for example -75 becomes "-75Db".
        binding.signalText.setText(String.format("%sDb", Arrays.copyOf(new Object[]{String.valueOf(signal.dbm)}, 1)));
    }
}
