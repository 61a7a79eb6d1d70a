/*
 * Reacts to values from four flows that drive a certification screen, updating the fragment's
 * adapter, dialogs and view models. The kind field is fixed at construction and picks the branch
 * in emit: 0 rebuilds date groups from a model, 1 handles a successful certification result, 2
 * handles a boolean result, and any other value handles command strings or errors. Branches 0 and
 * 1 share the adapter's eventsByDate map, dateKeys list and checkedPositions array, and rebuild
 * them together so that positions keep matching keys. Every branch returns Unit.INSTANCE directly,
 * so emit never suspends.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenStateCollector implements FlowCollector {
    /**
     * Selects the branch in emit. The one-argument constructor uses 3, which falls to the default
     * branch.
     */
    public final int kind;
    public final CertificationFragment fragment;

    public ScreenStateCollector(CertificationFragment certificationFragment) {
        this.kind = 3;
        this.fragment = certificationFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                CertificationModel certificationModel = (CertificationModel) obj;
                CertificationAdapter adapter = this.fragment.getAdapter();
                List<EldEvent> eventsForCertify = certificationModel.eventsForCertify;
                // Copied now because only the keys, the checked date strings, are needed later to
                // find positions.
                ArrayList arrayList = new ArrayList((Collection) certificationModel.checkedEvents.keySet());
                Map<String, List<EldEvent>> daysForCertification = certificationModel.daysForCertification;
                // The adapter only learns whether any trucks exist, not which ones.
                boolean z = !certificationModel.trucks.isEmpty();
                Intrinsics.checkNotNullParameter(eventsForCertify, "eldEvents");
                Intrinsics.checkNotNullParameter(daysForCertification, "daysForCertification");
                HashMap<String, List<EldEvent>> hashMap = adapter.eventsByDate;
                // An empty event list leaves the previous groups in place rather than clearing
                // them.
                if (!eventsForCertify.isEmpty()) {
                    hashMap.clear();
                    Iterator<EldEvent> it = eventsForCertify.iterator();
                    while (it.hasNext()) {
                        EldEvent next = it.next();
                        String format = adapter.dateFormat.format(new Date(next.getTimestamp()));
                        // Events whose formatted date equals today's date are skipped, so today
                        // never gets a group.
                        if (!Intrinsics.areEqual(format, adapter.todayDate)) {
                            // A key mapped to null falls through to the put below and is replaced
                            // by a new one-element list.
                            if (hashMap.containsKey(format) && hashMap.get(format) != null) {
                                List<EldEvent> list = hashMap.get(format);
                                Intrinsics.checkNotNull(list);
                                list.add(next);
                                continue;
                            }
                            hashMap.put(format, ArraysKt.toMutableList(new EldEvent[]{next}));
                        }
                    }
                }
                // Days already grouped from events are first removed from the model's own map, so
                // the grouped events win for the same date; the remaining days are then merged in.
                if (!daysForCertification.isEmpty()) {
                    Set<String> keySet = hashMap.keySet();
                    Iterator<String> it2 = keySet.iterator();
                    while (it2.hasNext()) {
                        daysForCertification.remove(it2.next());
                    }
                    hashMap.putAll(daysForCertification);
                }
                if (!hashMap.isEmpty()) {
                    // Date keys are rebuilt in date order.
                    Map sort = MapsKt.toMap(CollectionsKt.sortedWith(MapsKt.toList(hashMap), new CertificationDayComparator()));
                    adapter.dateKeys = new ArrayList((Collection) sort.keySet());
                } else {
                    adapter.dateKeys = new ArrayList();
                }
                // Each checked date is marked at its position in the new keys. Existing marks are
                // cleared first.
                adapter.checkedPositions = new SparseBooleanArray();
                // Example: with dateKeys [a, b, c] and checked {c}, position 2 is marked. A
                // checked date missing from the keys marks nothing.
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        int size2 = adapter.dateKeys.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            if (Intrinsics.areEqual(adapter.dateKeys.get(i2), arrayList.get(i))) {
                                adapter.checkedPositions.put(i2, true);
                            }
                        }
                    }
                }
                // All state is updated before notifyDataSetChanged, so the list redraws from the
                // new keys and marks.
                adapter.hasTrucks = z;
                adapter.notifyDataSetChanged();
                return unit;
            case 1:
                UiState result = (UiState) obj;
                Unit unit2 = Unit.INSTANCE;
                // Results that are not successful do nothing, which leaves any progress dialog
                // showing.
                if (result.isSuccess()) {
                    CertificationFragment certificationFragment = this.fragment;
                    // The progress dialog is closed first, found by its DialogProgress tag.
                    certificationFragment.dismissDialog(certificationFragment.getChildFragmentManager(), "DialogProgress");
                    CertificationAdapter adapter2 = this.fragment.getAdapter();
                    Object data = result.data;
                    // Null data is treated as an empty set, so no dates are removed but the keys
                    // are still re-sorted.
                    if (data == null) {
                        data = java.util.Collections.emptySet();
                    }
                    Set set = (Set) data;
                    HashMap<String, List<EldEvent>> hashMap2 = adapter2.eventsByDate;
                    Iterator it3 = set.iterator();
                    while (it3.hasNext()) {
                        // Each string in the result is a date key, and its group is dropped from
                        // the map.
                        hashMap2.remove((String) it3.next());
                    }
                    Set<String> keySet3 = hashMap2.keySet();
                    Intrinsics.checkNotNullExpressionValue(keySet3, "<get-keys>(...)");
                    // Rebuilt with the same comparator as branch 0, so the key order stays
                    // consistent between the two branches.
                    adapter2.dateKeys = new ArrayList((Collection) MapsKt.toMap(CollectionsKt.sortedWith(MapsKt.toList(hashMap2), new CertificationDayComparator())).keySet());
                    adapter2.notifyDataSetChanged();
                    CertificationAdapter adapter3 = this.fragment.getAdapter();
                    // Old marks are dropped because positions shift once keys are removed.
                    adapter3.checkedPositions = new SparseBooleanArray();
                    // The logout view model gets a follow-up task only when no dates remain. The
                    // task number depends on isOnlyCertification, and in that case the state is
                    // first replaced by a modified copy.
                    if (this.fragment.getAdapter().eventsByDate.isEmpty()) {
                        LogoutViewModel logoutViewModel = this.fragment.getViewModel();
                        LogoutDialogModel state = logoutViewModel.state;
                        if (state.isOnlyCertification) {
                            logoutViewModel.setState(LogoutDialogModel.copy(state, null, null, null, 8, 0, 0, 0, false, 0, 2146435071));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(logoutViewModel, null, 0));
                        } else {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(logoutViewModel, null, 19));
                        }
                    }
                    // Runs after every successful result, whether or not any dates remain.
                    CertificateViewModel certificateViewModel = this.fragment.getCertificateViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(certificateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CertificationOutcomeTask(certificateViewModel, null, 0));
                }
                return unit2;
            case 2:
                UiState result22 = (UiState) obj;
                Unit unit3 = Unit.INSTANCE;
                // Results that are not successful are ignored here.
                if (result22.isSuccess()) {
                    // Only a data value of exactly Boolean.TRUE clears the repository cache and
                    // starts the logout task. False or null data shows the generic error dialog
                    // instead.
                    if (Intrinsics.areEqual(result22.data, Boolean.TRUE)) {
                        this.fragment.getCertificateViewModel().repository.clearCache();
                        LogoutViewModel logoutViewModel2 = this.fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(logoutViewModel2, null, 22));
                    } else {
                        CertificationFragment certificationFragment2 = this.fragment;
                        String string = certificationFragment2.getString(R.string.error);
                        CertificationFragment certificationFragment3 = this.fragment;
                        certificationFragment2.showMessageDialog(false, certificationFragment3.getChildFragmentManager(), string, certificationFragment3.getString(R.string.default_error_message));
                    }
                }
                return unit3;
            default:
                UiState resource = (UiState) obj;
                Unit unit4 = Unit.INSTANCE;
                // Only SUCCESS and ERROR are handled; any other status is ignored.
                ResourceStatus status = resource.status;
                if (status == ResourceStatus.SUCCESS) {
                    Pair2 pair2 = (Pair2) resource.data;
                    // The pair carries a command string and an optional Bundle. A null pair or an
                    // empty command does nothing.
                    if (pair2 != null) {
                        String str = (String) pair2.first;
                        Bundle bundle = (Bundle) pair2.second;
                        if (str.length() > 0) {
                            // Each hash case re-checks the exact string with equals, so only these
                            // four commands act. A different command with a matching hash is
                            // ignored, as are unknown commands.
                            switch (str.hashCode()) {
                                case -2029478299:
                                    // The message comes from the bundle key DIALOG_BUNDLE_1. If
                                    // there is no bundle or no message, nothing is shown.
                                    if (str.equals("ERROR_WITH_MESSAGE") && bundle != null) {
                                        String message = bundle.getString("DIALOG_BUNDLE_1");
                                        if (message != null) {
                                            CertificationFragment certificationFragment4 = this.fragment;
                                            String title = certificationFragment4.getString(R.string.error);
                                            certificationFragment4.showMessageDialog(false, certificationFragment4.getChildFragmentManager(), title, message);
                                            break;
                                        }
                                    }
                                    break;
                                case -1220840960:
                                    if (str.equals("HIDE_DIALOG_LOAD")) {
                                        CertificationFragment certificationFragment5 = this.fragment;
                                        // Uses the same DialogProgress tag as branch 1, so either
                                        // path closes the same dialog.
                                        certificationFragment5.dismissDialog(certificationFragment5.getChildFragmentManager(), "DialogProgress");
                                        break;
                                    }
                                    break;
                                case 1617301587:
                                    if (str.equals("IS_SOMETHING_WRONG")) {
                                        CertificationFragment certificationFragment6 = this.fragment;
                                        String title = certificationFragment6.getString(R.string.error);
                                        CertificationFragment certificationFragment7 = this.fragment;
                                        certificationFragment6.showMessageDialog(false, certificationFragment7.getChildFragmentManager(), title, certificationFragment7.getString(R.string.default_error_message));
                                        break;
                                    }
                                    break;
                                case 1815509461:
                                    // Shows a warning title with the resync message instead of an
                                    // error title.
                                    if (str.equals("WARNING_IS_SYNCING")) {
                                        CertificationFragment certificationFragment8 = this.fragment;
                                        String title = certificationFragment8.getString(R.string.warning);
                                        CertificationFragment certificationFragment9 = this.fragment;
                                        certificationFragment8.showMessageDialog(false, certificationFragment9.getChildFragmentManager(), title, certificationFragment9.getString(R.string.resync_error_message));
                                        break;
                                    }
                                    break;
                            }
                        }
                    }
                } else if (status == ResourceStatus.ERROR) {
                    CertificationFragment certificationFragment10 = this.fragment;
                    String title = certificationFragment10.getString(R.string.error);
                    // The message text is resolved against the host activity, and requireActivity
                    // throws if the fragment is not attached.
                    certificationFragment10.showMessageDialog(false, certificationFragment10.getChildFragmentManager(), title, resource.getMessage(this.fragment.requireActivity()));
                }
                return unit4;
        }
    }

    /**
     * Lets the caller choose the branch through i, unlike the one-argument constructor.
     */
    public ScreenStateCollector(CoroutineScope parent, CertificationFragment certificationFragment, int i) {
        this.kind = i;
        this.fragment = certificationFragment;
    }
}
