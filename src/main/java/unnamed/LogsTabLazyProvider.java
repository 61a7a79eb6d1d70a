package unnamed;

import androidx.fragment.app.FragmentActivity;

import eld.jalvomex.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * LogsTabFragment's lazy producers, picked by kind: 0 the log editor view-model factory, 1 the
 * tab's view binding, 2 the events list adapter.
 */
public final class LogsTabLazyProvider implements Function0 {
    public final LogsTabFragment fragment;
    public final int kind;

    public LogsTabLazyProvider(LogsTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LogsTabFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = fragment.requireActivity();
                // The main window shows the driver's own logs; any other host shows the
                // co-driver's.
                boolean driverLogs = activity instanceof MainActivity;
                return new ViewModelFactory5(activity.getApplication(), driverLogs, fragment.getSharedViewModel(), fragment.requireContext());
            }
            case 1:
                return LogsTabBinding.inflate(fragment.getLayoutInflater());
            default:
                // Rows report their clicks to the adapter's listener, which opens the row's entry
                // for editing.
                return new LogEditorAdapter(fragment.requireActivity(), new LogsTabRowListener(fragment));
        }
    }
}
