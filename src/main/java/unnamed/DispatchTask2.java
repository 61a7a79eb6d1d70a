/*
 * Packs many small tasks into one ComposeContentSlot. The kind field picks the branch of run, and
 * holder and argument carry the two objects that this branch casts to its own types. The branches
 * search a Compose slot table, trim or pop a navigation back stack, build or check serialization
 * descriptors, handle HTTP/2 listener and settings calls, walk a packed hash map and check camera
 * stream use cases. Kind 5 schedules a kind 6 task for its listener call, so those two work as a
 * pair.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DispatchTask2 implements ComposeContentSlot {
    public final int kind;
    public final Object holder;
    public final Object argument;

    public DispatchTask2(int kind, Object holder, Object argument) {
        this.kind = kind;
        this.holder = holder;
        this.argument = argument;
    }

    /**
     * Only the coordinator and fragment are kept, making a kind 3 task that pops the whole back
     * stack. The navOwner and flag arguments are not stored.
     */
    public DispatchTask2(NavBackStackOwner navOwner, NavigationCoordinator coordinator, DebugFlag flag, Fragment fragment) {
        kind = 3;
        holder = coordinator;
        argument = fragment;
    }

    // Keeps only the entries that come before the given owner.
    private final Object removeMatchingItems() {
        NavigationCoordinator coordinator = (NavigationCoordinator) holder;
        NavBackStackOwner owner = (NavBackStackOwner) argument;
        // Holding the coordinator's lock stops other trims that take the same lock from running
        // between the read and the store.
        synchronized (coordinator.lock) {
            MutableFlowHolder stateFlow = coordinator.backStackState;
            Iterable value = (Iterable) stateFlow.getValue();
            ArrayList list = new ArrayList();
            for (Object o : value) {
                Object o2 = o;
                // Entries are compared with areEqual, so the first equal entry and everything
                // after it are dropped. If the owner is absent, the whole list is kept. For
                // entries A, B, C with owner B, the list becomes A.
                if (Intrinsics.areEqual((NavBackStackOwner) o2, owner)) {
                    break;
                }
                list.add(o);
            }
            stateFlow.getClass();
            // The trimmed list is stored if compareAndSet with the value read above as the
            // expected value succeeds.
            stateFlow.compareAndSet(value, list);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object run() {
        int i = kind;
        ObjectLocation location = null;
        int i2 = 0;
        // Each case casts holder and argument to the types that the matching constructor call put
        // there. A mismatched pair fails with ClassCastException.
        switch (i) {
            case 0:
                ComposerScope scope = (ComposerScope) holder;
                Object o = argument;
                wq1 composer = scope.composer;
                SlotTable slots = composer.slots;
                Collection collection = EmptyList.INSTANCE;
                // An invalid composer returns the empty list without opening a reader.
                if (composer.valid) {
                    SlotReader reader = slots.openReader();
                    try {
                        int next;
                        search:
                        for (int i3 = 0; i3 < slots.groupsSize; i3 = next) {
                            nodeCheck:
                            {
                                // A node group matches when its node is the target itself, or a
                                // ValueHolder whose key is the target, both compared by identity.
                                // A node group that does not match still has its data slots
                                // scanned below.
                                if (reader.isNode(i3)) {
                                    Object o2 = reader.node(i3);
                                    if (o2 != o) {
                                        ValueHolder d = o2 instanceof ValueHolder ? (ValueHolder) o2 : null;
                                        if ((d != null ? d.key : null) != o) {
                                            break nodeCheck;
                                        }
                                    }
                                    location = new ObjectLocation(i3, null);
                                    break search;
                                }
                            }
                            // Scan the data slots of this group.
                            int[] b = reader.groups;
                            int c = IntervalTableUtils.getChildCount(b, i3);
                            next = i3 + 1;
                            // The slot count is field 4 of the next group (groups take five ints
                            // each), or slotsSize for the last group, minus the value
                            // getChildCount reads for this group.
                            int i5 = (next < reader.groupsSize ? b[(next * 5) + 4] : reader.slotsSize) - c;
                            // The same identity or ValueHolder-key test finds the first matching
                            // data slot and records its offset together with the group.
                            for (int i6 = 0; i6 < i5; i6++) {
                                Object o3 = reader.slot(i3, i6);
                                if (o3 != o) {
                                    ValueHolder d2 = o3 instanceof ValueHolder ? (ValueHolder) o3 : null;
                                    if ((d2 != null ? d2.key : null) != o) {
                                        continue;
                                    }
                                }
                                Integer integer = i6;
                                location = new ObjectLocation(i3, integer);
                                break search;
                            }
                        }
                    } finally {
                        reader.close();
                    }
                    if (location != null) {
                        int a = location.group;
                        Integer b2 = location.dataOffset;
                        if (composer.valid) {
                            SlotReader reader2 = slots.openReader();
                            try {
                                // A second reader collects the range at the found group and
                                // offset, again only while the composer is valid. The composer's
                                // composition context is then appended.
                                collection = EventUtils.collectRange(reader2, a, b2);
                            } finally {
                                reader2.close();
                            }
                        }
                        collection = CollectionsKt.plus(collection, composer.getCompositionContext());
                    }
                }
                return collection;
            case 1:
                ((NavigationStack) holder).removeEntry((NavBackStackOwner) argument, false);
                return Unit.INSTANCE;
            case 2:
                EnumDescriptorHolder serializerHolder = (EnumDescriptorHolder) holder;
                String s = (String) argument;
                // A descriptor already stored on the holder is returned as it is. Otherwise one is
                // built from the enum values, named by argument.
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) serializerHolder.descriptor;
                if (descriptor == null) {
                    Enum[] values = (Enum[]) serializerHolder.values;
                    descriptor = new EnumDescriptor(s, values.length);
                    for (Enum value : values) {
                        // Each constant's name becomes an element, in the order of the values
                        // array, marked as not optional.
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            case 3:
                NavigationCoordinator coordinator = (NavigationCoordinator) holder;
                Fragment fragment = (Fragment) argument;
                // Pops every entry of the back stack, in the order that the entries value lists
                // them.
                for (NavBackStackOwner entry : (Iterable<NavBackStackOwner>) coordinator.backStack.entries.getValue()) {
                    if (DebugFlag.isEnabled()) {
                        Objects.toString(entry);
                        Objects.toString(fragment);
                    }
                    coordinator.popEntry(entry);
                }
                return Unit.INSTANCE;
            case 4:
                ConnectionHolder connection = (ConnectionHolder) holder;
                StreamHolder stream = (StreamHolder) argument;
                try {
                    // The callee may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // If the listener throws IOException, the failure is logged with the
                    // connection name and the stream is closed with PROTOCOL_ERROR. An IOException
                    // from that close is ignored.
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLogger platformLogger = PlatformLogger.INSTANCE;
                    PlatformLogger.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ReaderTask task = (ReaderTask) holder;
                Settings settings = (Settings) argument;
                AnimatableHolder f = new AnimatableHolder();
                ConnectionHolder connection2 = task.connection;
                StreamHolder[] pendingStreams = null;
                long l = 0;
                // The writer lock is taken before the connection lock. Both are held while the
                // merged settings are stored and written.
                synchronized (connection2.writer) {
                    synchronized (connection2) {
                        Settings peerSettings = connection2.peerSettings;
                        // A fresh Settings object gets the peer's current settings merged in first
                        // and the received settings second. peerSettings itself stays unchanged
                        // until the store below.
                        Settings merged = new Settings();
                        merged.merge(peerSettings);
                        merged.merge(settings);
                        f.value = merged;
                        // The delta is the merged size minus the old size. For example, 65535
                        // before and 131070 after gives 65535, which is later added to each
                        // stream's window.
                        l = (long) merged.size() - peerSettings.size();
                        // Streams are copied into an array only when the delta is non-zero and
                        // some streams exist, so the loop below can run after the locks are
                        // released.
                        if (l != 0 && !connection2.streams.isEmpty()) {
                            pendingStreams = (StreamHolder[]) connection2.streams.values().toArray(new StreamHolder[0]);
                        }
                        Settings settings2 = (Settings) f.value;
                        Intrinsics.checkNotNullParameter(settings2, "<set-?>");
                        connection2.peerSettings = settings2;
                        // The listener is not called under these locks. Instead, a kind 6 task on
                        // the connection's task runner reports the merged settings.
                        TaskRunnerHolder.execute(connection2.taskRunner, connection2.connectionName + " onSettings", new DispatchTask2(6, connection2, f));
                    }
                    try {
                        // An IOException while the writer applies the settings closes the whole
                        // connection, with PROTOCOL_ERROR passed for both codes.
                        connection2.writer.applySettings((Settings) f.value);
                    } catch (IOException e2) {
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        connection2.close(code, code, e2);
                    }
                }
                if (pendingStreams != null) {
                    int length = pendingStreams.length;
                    for (int i7 = 0; i7 < length; i7++) {
                        StreamHolder pendingStream = pendingStreams[i7];
                        synchronized (pendingStream) {
                            // Each stream's window changes by the delta under that stream's own
                            // lock. Only a positive delta wakes the threads waiting on the stream.
                            pendingStream.windowSize += l;
                            if (l > 0) {
                                pendingStream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ConnectionHolder connection3 = (ConnectionHolder) holder;
                AnimatableHolder f2 = (AnimatableHolder) argument;
                // Paired with kind 5: argument is the holder filled there, and its value is the
                // merged settings.
                connection3.listener.onSettings(connection3, (Settings) f2.value);
                return Unit.INSTANCE;
            case 7:
                SerialDescriptor serialDescriptor = (SerialDescriptor) holder;
                JsonFormat json = (JsonFormat) argument;
                Map map = new LinkedHashMap();
                JsonConfig config = json.config;
                ElementIndexes.checkKind(json, serialDescriptor);
                int f3 = serialDescriptor.getElementsCount();
                for (int i8 = 0; i8 < f3; i8++) {
                    Iterable iterable = serialDescriptor.getElementAnnotations(i8);
                    ArrayList list = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof Names) {
                            list.add(obj);
                        }
                    }
                    // Only the Names annotation picked from each element's annotations counts.
                    // Elements without one add nothing.
                    Names jsonNames = (Names) CollectionsKt.l1(list);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                String s2 = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM) ? "enum value" : "property";
                                // A name that is already mapped, whether to another element or
                                // repeated on this one, throws JsonException naming both elements
                                // and the descriptor. The words property or enum value are chosen
                                // by the descriptor's kind.
                                if (map.containsKey(str)) {
                                    String s3 = "The suggested name '" + str + "' for " + s2 + " " + serialDescriptor.getElementName(i8) + " is already one of the names for " + s2 + " " + serialDescriptor.getElementName(((Number) CollectionUtils.getOrThrow(str, map)).intValue()) + " in " + serialDescriptor;
                                    Intrinsics.checkNotNullParameter(s3, "message");
                                    throw new JsonException(s3);
                                }
                                // Each alternative name maps to its element index. For example,
                                // names a and b on element 2 both map to 2. An empty result is
                                // replaced by the shared EmptyMap.
                                map.put(str, Integer.valueOf(i8));
                            }
                        }
                    }
                }
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            case 8:
                return removeMatchingItems();
            case 9:
                // Passes the string in holder, Tags.DEFAULT, an empty descriptor array and a kind
                // 3 RequestCallbackHolder wrapping argument to ContextGuard.withGuard, and returns
                // its result.
                return ContextGuard.withGuard((String) holder, Tags.DEFAULT, new SerialDescriptor[0], new RequestCallbackHolder(3, (EnumDescriptorHolder) argument));
            case 10:
                ObjectMap objectMap = (ObjectMap) holder;
                Listener listener = (Listener) argument;
                Object[] keys = objectMap.keys;
                long[] metadata = objectMap.metadata;
                // Each long in metadata packs eight one-byte slot markers. The loop visits indexes
                // 0 through length minus 2, and a key's index is the word index times 8 plus the
                // byte position.
                int length2 = metadata.length - 2;
                if (length2 >= 0) {
                    int i9 = 0;
                    while (true) {
                        long j = metadata[i9];
                        // Skips any word whose eight bytes all have the top bit set and the lowest
                        // bit clear, since no byte there can be below 128.
                        if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Eight bytes are scanned per word except the last one visited. While
                            // i9 is below length2 the shift yields 0 and i11 is 8; when i9 equals
                            // length2 it yields 1 and i11 is 7.
                            int i11 = 8 - ((~(i9 - length2)) >>> 31);
                            for (int i12 = 0; i12 < i11; i12++) {
                                // A byte below 128 marks a live entry, whose key is passed to
                                // onEntryRemoved. The word shifts right by one byte at each step.
                                if ((255 & j) < 128) {
                                    listener.onEntryRemoved(keys[(i9 << 3) + i12]);
                                }
                                j >>= 8;
                            }
                            // Only the final word has i11 of 7, so this break ends the walk after
                            // that word.
                            if (i11 != 8) {
                                break;
                            }
                        }
                        if (i9 == length2) {
                            break;
                        }
                        i9++;
                    }
                }
                return Unit.INSTANCE;
            case 11:
                return ((PatternHolder) holder).matches((CharSequence) argument);
            default:
                CameraHolder camera = (CameraHolder) holder;
                List list2 = (List) argument;
                CameraCharacteristicsCompat characteristics = camera.characteristicsCompat;
                CaptureOption option = CaptureKeys.option;
                Intrinsics.checkNotNullParameter(characteristics, "characteristicsCompat");
                // Below API 33 the available use cases are not read, and the result is false.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] ls = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    if (ls != null && ls.length != 0) {
                        HashSet set = new HashSet();
                        for (long l2 : ls) {
                            set.add(Long.valueOf(l2));
                        }
                        // Returns true only if every requested item's use-case key is among the
                        // available ones. The first unsupported item stops the loop with false. An
                        // empty request list returns true when use cases are available, while a
                        // missing or empty set of use cases returns false.
                        Iterator iterator = list2.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                i2 = 1;
                                break;
                            }
                            if (!set.contains(((CaptureRequestItem) iterator.next()).useCase.key)) {
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(i2 != 0);
        }
    }

    /**
     * Kind 8 trims the coordinator's back stack to the entries before the given owner. The boolean
     * is not stored.
     */
    public DispatchTask2(NavigationCoordinator coordinator, NavBackStackOwner owner, boolean z) {
        kind = 8;
        holder = coordinator;
        argument = owner;
    }
}
