/*
 * Runs one of two behaviors, picked by kind, when called with one argument. Kind 6 reacts to a UI
 * result on the fragment held in target, and kind 7 returns a settings lookup by id through the
 * database held in target. Every other kind does nothing and returns Unit.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 6 and 7 of LambdaAdapter, moved out of the merged class with their lines unchanged: no
 * caller in the program builds these kinds, and they use a class no class here holds (FlowAction)
 * or a settings lookup by id the event DAO does not have.
 * Kept as a repeat, out of the build.
 */
final class LambdaAdapterUnreached implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Kind and target are stored unchecked; a target of the wrong type for its kind throws
     * ClassCastException only when invoke runs.
     */
    public LambdaAdapterUnreached(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        boolean trueValue = true;
        switch (kind) {
            case 6:
                {
                    CatalogProductsFragment connect = (CatalogProductsFragment) this.target;
                    UiState result = (UiState) o;
                    // A null result is ignored. Status ordinal 2 shows the loading progress,
                    // ordinals 0 and 1 close progress and report the outcome, and higher ordinals
                    // do nothing.
                    if (result != null) {
                        int ordinal = result.status.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal == 2) {
                                connect.showProgress(connect.getString(R.string.loading), false, false);
                            }
                        } else {
                            // Both dismissal calls run before the outcome dialog is shown.
                            connect.dismissProgressDialog();
                            connect.dismissDialogByTag("DialogProgress");
                            String string;
                            // The title is the success or error string, chosen by
                            // result.isSuccess(). The message comes from the result and
                            // requireContext(), which throws IllegalStateException when the
                            // fragment is not attached.
                            if (result.isSuccess()) {
                                string = connect.getString(R.string.success);
                            } else {
                                string = connect.getString(R.string.error);
                            }
                            Intrinsics.checkNotNull(string);
                            DialogFactory.create(string, result.getMessage(connect.requireContext()))
                                    .show(connect.getParentFragmentManager(), "DIALOG_SUCCESS_ORDER");
                            FlowViewModel viewModel = connect.getViewModel();
                            // After the dialog, a FlowAction coroutine is launched in the view
                            // model's scope with default start, so it is cancelled when that view
                            // model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowAction(viewModel, null, 4));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    FileKeyPair fileKeyPair = (FileKeyPair) this.target;
                    Long id = (Long) o;
                    // The holder's database is cast to EldRoomDatabase, and the settings DAO's
                    // result for the id is returned as the DAO gives it.
                    return ((EldRoomDatabase) fileKeyPair.database).getSettingsDao().getById(id);
                }
        }
        // Kinds other than 6 and 7 reach here and return Unit.
        return Unit.INSTANCE;
    }
}
