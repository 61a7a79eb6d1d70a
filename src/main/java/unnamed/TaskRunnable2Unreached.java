package unnamed;

import androidx.lifecycle.ViewModelKt;

import androidx.room.util.DBUtil;

import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AsyncPlayer;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Trace;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.GetDriverListResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.User;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.io.CloseableKt;

/*
 * Moved out of TaskRunnable2 with its lines unchanged: task 26 (turns the messages screen's pager
 * to page 1). Out of the build.
 */
final class TaskRunnable2Unreached implements Runnable {

    public final Object target;
    public final int taskId;

    public TaskRunnable2Unreached(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 26: {
                MessagesBinding binding26 = (MessagesBinding) ((MessagesFragment) this.target).getBinding();
                // Goes to page 1 without the page change animation.
                binding26.pager.setCurrentItem(1, false);
                return;
            }
            default:
                return;
        }
    }
}
