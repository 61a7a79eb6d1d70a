/*
 * Turns one-argument calls into one of many behaviors picked by kind. The target, set once at
 * construction, holds the object the behavior works on, and invoke's argument is the per-call
 * input. invoke switches on kind, casts target and the argument to that kind's types, and returns
 * a string, a looked-up or built value, null or Unit according to the branch. Every kind without a
 * case of its own, including 0 and 1, falls to the default branch, which treats target as a
 * callback holder. A kind and target that do not match the branch's casts throw ClassCastException
 * when invoke runs, not when the object is built.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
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
 * Kinds 2-5, 9, 12, 14, 18 and 20-24 of LambdaAdapter, moved out of the merged class with their
 * lines unchanged: copies of library lambdas (Kotlin collections' toString, an XML node walk, the
 * fragment container's removal, Room's connection task, a retry flag, Compose text-input command
 * logging and font resolving, Navigation entry states, Firebase sessions' data store, a DataStore
 * migration, a void-result holder) and its default branch (a camera capture callback holder). No
 * app code constructs these kinds and the libraries' own
 * lambdas of this shape are not public. Kept as a repeat, out of the build.
 */
final class LambdaAdapterLibraryCopy implements Function1 {
    /**
     * Chooses the branch in invoke; the second constructor always sets 14.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its expected type changes with kind.
     */
    public final Object target;

    public LambdaAdapterLibraryCopy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Set only by kind 5, to the fragment found in the container.
        Object found = null;
        boolean falseValue = false;
        boolean trueValue = true;
        switch (kind) {
            case 2:
                // An element that is the collection itself is printed as a placeholder; passing it
                // to String.valueOf would call the collection's own toString again while that
                // string is being built.
                return o == (ReadOnlyCollection) this.target ? "(this Collection)" : String.valueOf(o);
            case 3:
                {
                    NodeCollector collector = (NodeCollector) this.target;
                    ElementNode node = (ElementNode) o;
                    // The node must be non-null; it is passed to the collector's handler together
                    // with the first entry of the collector's nodes list.
                    Intrinsics.checkNotNullParameter(node, "node");
                    collector.handle(node, (String) ListUtils.first(collector.nodes));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ReadOnlyMap map = (ReadOnlyMap) this.target;
                    Map.Entry entry = (Map.Entry) o;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are each checked against the map by reference, so a key or
                    // value that is the map itself prints as "(this Map)" instead of recursing; an
                    // entry a -> 1 becomes "a=1".
                    StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 5:
                {
                    FragmentManager fragmentManager = (FragmentManager) this.target;
                    FragmentContainerView containerView = (FragmentContainerView) o;
                    Fragment fragment = null;
                    // With no fragment manager nothing is looked up and found stays null, so the
                    // branch only returns Unit.
                    if (fragmentManager != null) {
                        fragment = fragmentManager.findFragmentById(containerView.getId());
                        found = fragment;
                    }
                    // Removal runs only when a fragment occupies the container and the manager's
                    // state is not yet saved, because commit() after the state is saved throws
                    // IllegalStateException.
                    if (found != null && !fragmentManager.isStateSaved()) {
                        BackStackRecord transaction = new BackStackRecord(fragmentManager);
                        transaction.remove(fragment);
                        transaction.commit();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    CallableTask task = (CallableTask) this.target;
                    // The connection is only null-checked; the result is whatever the wrapped task
                    // returns.
                    Intrinsics.checkNotNullParameter((SQLiteConnection) o, "it");
                    return task.call();
                }
            case 12:
                {
                    RetryHolder holder = (RetryHolder) this.target;
                    // The exception is only null-checked; the handler's only effect is to set the
                    // holder's retryPending flag.
                    Intrinsics.checkNotNullParameter((IOException) o, "it");
                    TimeZone zone = TimeZones.DEFAULT;
                    holder.retryPending = true;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    InputEditCommand current = (InputEditCommand) this.target;
                    InputEditCommand command = (InputEditCommand) o;
                    // The current command is marked with " > " in the log line.
                    StringBuilder line = ViewUtils2.builderOf(current == command ? " > " : "   ");
                    StringBuilder details;
                    int cursor;
                    String s;
                    // Commit and composing commands report their text length and cursor. A
                    // three-character commit begins "CommitTextCommand(text.length=3,
                    // newCursorPosition=", and the cursor and ')' are then passed to
                    // StringUtils.appendCursor.
                    if (command instanceof CommitTextEdit) {
                        details = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextEdit commit = (CommitTextEdit) command;
                        details.append(commit.buffer.text.length());
                        details.append(", newCursorPosition=");
                        cursor = commit.cursorPosition;
                        s = StringUtils.appendCursor(details, cursor, ')');
                    } else if (!(command instanceof ComposingTextEdit)) {
                        if (command instanceof DeleteCommand) {
                            s = ((DeleteCommand) command).toString();
                        } else if (command instanceof SurroundingTextDeletion) {
                            s = ((SurroundingTextDeletion) command).toString();
                        } else if (command instanceof CodePointSurroundingDeletion) {
                            s = ((CodePointSurroundingDeletion) command).toString();
                        } else if (command instanceof CursorCommand) {
                            s = ((CursorCommand) command).toString();
                        } else if (command instanceof FinishComposingEdit) {
                            s = "FinishComposingTextCommand()";
                        } else if (command instanceof ClearAllEdit) {
                            s = "DeleteAllCommand()";
                        } else {
                            // Any other command type is named by its Kotlin simple class name, and
                            // a null name, as for anonymous classes, becomes a placeholder.
                            String className = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                            s = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                        }
                    } else {
                        details = new StringBuilder("SetComposingTextCommand(text.length=");
                        ComposingTextEdit composing = (ComposingTextEdit) command;
                        details.append(composing.buffer.text.length());
                        details.append(", newCursorPosition=");
                        cursor = composing.cursorPosition;
                        s = StringUtils.appendCursor(details, cursor, ')');
                    }
                    // The marker prefix is followed by the command's description.
                    return line.append(s).toString();
                }
            case 18:
                {
                    SessionStorage storage = (SessionStorage) this.target;
                    // The exception is only null-checked; the value returned in its place is a
                    // ReminderRequest built on a newly created session, with its other two fields
                    // null.
                    Intrinsics.checkNotNullParameter((SessionException) o, "ex");
                    return new ReminderRequest(storage.sessionGenerator.create(null), null, null);
                }
            case 20:
                {
                    TypefaceResolver resolver = (TypefaceResolver) this.target;
                    TypefaceQuery query = (TypefaceQuery) o;
                    // The query is rebuilt with its first component null and its weight, style,
                    // synthesis and cache key kept; the resolver's result is unwrapped with
                    // getValue.
                    WeightSpec fontWeight = query.fontWeight;
                    int fontStyle = query.fontStyle;
                    int fontSynthesis = query.fontSynthesis;
                    Object cacheKey = query.resourceLoaderCacheKey;
                    return resolver.resolve(new TypefaceQuery(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).getValue();
                }
            case 21:
                {
                    NavigationState state = (NavigationState) this.target;
                    NavBackStackEntry2 entry = (NavBackStackEntry2) o;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // Each entry is wrapped in a new NavEntryState of kind 1, tied to the
                    // navigation state held in target.
                    return new NavEntryState(1, state, entry);
                }
            case 22:
                {
                    SessionCache cache = (SessionCache) this.target;
                    SessionEditor editor = (SessionEditor) o;
                    SessionKey countKey = SessionCache.defaultKey;
                    // Counts the set entries that still hold the current key; the count is written
                    // under the default key at the end.
                    long count = 0L;
                    // Keep only the current key in each set value and count the sets that still hold it.
                    for (Map.Entry entry : (Set<Map.Entry>) editor.getValues().entrySet()) {
                        // Only set-valued entries are touched; entries holding any other value
                        // keep it.
                        if (entry.getValue() instanceof Set) {
                            SessionKey key = (SessionKey) entry.getKey();
                            Set value = (Set) entry.getValue();
                            // The current key is computed again from the clock for each entry.
                            String s = cache.currentKey(System.currentTimeMillis());
                            // A set holding the current key is replaced by an unmodifiable
                            // one-element set of just that key and counted, and a set without it
                            // is removed. Example: three set entries, two of which hold the key,
                            // leave two one-element sets, drop the third and store a count of 2.
                            if (value.contains(s)) {
                                Object[] elements = {s};
                                HashSet set = new HashSet<>(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!set.add(element)) {
                                    String message = MiscHelpers.concatObject(element, "duplicate element: ");
                                    throw new IllegalArgumentException(message);
                                }
                                editor.put(key, Collections.unmodifiableSet(set));
                                count += 1L;
                                continue;
                            }
                            editor.remove(key);
                        }
                    }
                    // A count of zero removes the count key instead of storing 0.
                    if (count == 0L) {
                        editor.remove(countKey);
                    } else {
                        editor.put(countKey, count);
                    }
                    return null;
                }
            case 23:
                {
                    DataStoreProvider2 provider = (DataStoreProvider2) this.target;
                    Context context = (Context) o;
                    // The context is only null-checked and passed on; the file name comes from the
                    // provider.
                    Intrinsics.checkNotNullParameter(context, "it");
                    String name = provider.fileName;
                    LinkedHashSet listeners = ListenerRegistry.registeredListeners;
                    Intrinsics.checkNotNullParameter(name, "sharedPreferencesName");
                    Intrinsics.checkNotNullParameter(listeners, "keysToMigrate");
                    // The registered listener set goes into the background tasks, while the
                    // migration itself gets DataStoreKeys.keys; the result is a one-element list
                    // holding that migration.
                    BackgroundTasks tasks = new BackgroundTasks(listeners, null, 0);
                    MigrationFactory factory = new MigrationFactory(3, null, 1);
                    LinkedHashSet keys = DataStoreKeys.keys;
                    return CollectionsKt.listOf(new DataStoreMigration(context, name, keys, tasks, factory));
                }
            case 24:
                {
                    ValueHolder holder = (ValueHolder) this.target;
                    // The Void argument is ignored and the holder's value is returned.
                    Void ignored = (Void) o;
                    return holder.value;
                }
            default:
                {
                    CallbackHolder holder = (CallbackHolder) this.target;
                    // Calling getClass() on the callback throws NullPointerException when the
                    // callback is null, before dispatch receives the argument.
                    holder.callback.getClass();
                    holder.dispatch(o);
                    return Unit.INSTANCE;
                }

        }
    }

    // The map argument is not stored.
    public LambdaAdapterLibraryCopy(InputEditCommand command, SessionCloseObserver map) {
        // Fixes the command-logging branch, with the given command as the one invoke marks as
        // current.
        kind = 14;
        target = command;
    }
}

