/*
 * Builds a view from a Context for kind 0: it picks a layout inflater, inflates a binding through
 * the stored inflater and returns the binding's root view with the binding attached as a tag. The
 * constructor stores a fragment and an inflater and fixes the kind at 0; invoke then reads both
 * back with casts. Nothing is cached, so each invoke call inflates a fresh binding.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mivolix.ui.MivoLix;
import com.jalvomex.eld.databinding.FragmentFilesPreviewBinding;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.ParticipantsSession;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.FlashQueueResponse;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.JsonObject;

/**
 * Kind 0 of CallbackWrapper, moved out with its lines unchanged (with its
 * constructor): no caller in the program builds these kinds, and they use classes no class here
 * holds (ContentHolder2, ListBinding). Kept as a repeat, out of the
 * build.
 */
final class CallbackWrapperUnreached implements Function1 {
    public final Object arg0;
    public final Object arg1;
    /**
     * Final and set to 0 by the only constructor, so invoke's switch selects case 0 for every
     * instance built this way.
     */
    public final int kind;

    public CallbackWrapperUnreached(Fragment fragment, BindingInflater inflater) {
        this.kind = 0;
        this.arg0 = fragment;
        this.arg1 = (ContentHolder2) inflater;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Fragment fragment = (Fragment) this.arg0;
                    ContentHolder2 bindingInflater = (ContentHolder2) this.arg1;
                    Context requireContext = (Context) o;
                    LayoutInflater layoutInflater;
                    // A null fragment, or a fragment that gives no inflater, falls back to an
                    // inflater built from the Context passed to invoke.
                    if (fragment == null || (layoutInflater = fragment.getLayoutInflater()) == null) {
                        layoutInflater = LayoutInflater.from(requireContext);
                    }
                    // The new FrameLayout is passed with attach set to false, so it only supplies
                    // layout parameters and the inflated root is not added to it.
                    ListBinding binding = (ListBinding) ((BindingInflater) bindingInflater)
                            .inflate(layoutInflater, new FrameLayout(requireContext), Boolean.FALSE);
                    View root = binding.getRoot();
                    // Storing the binding under binding_reference lets code that holds only the
                    // returned view get the binding back with getTag.
                    root.setTag(com.jalvomex.eld.R.id.binding_reference, binding);
                    return root;
                }
        }
        return Unit.INSTANCE;
    }
}
