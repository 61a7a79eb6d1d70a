/*
 * One object answers several library callback interfaces, and its int kind picks the branch each
 * method takes. Each method reads only its argument, kind and static holders. convert turns an
 * event into UTF-8 JSON bytes, extract reads a device fact as text, provide builds an empty
 * collection, then maps a task to a fixed int, and create supplies a component or a shared
 * executor. The one constructor sets kind to 20, and no switch lists 20, so a built object takes
 * every method's default branch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import eld.jalvomex.database.entity.EldEvent;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Roles of ContextInfoProvider moved out of the merged class: copies of library callbacks (Firebase
 * sessions event encoder, Firebase platform user-agent extractors, Firebase components executor and
 * version registrars, Play services task continuation, Gson object constructors). No app code
 * constructs these roles and the libraries own classes are not public. Kept as a repeat, out of the
 * build.
 */
public final class ContextInfoProviderLibraryCopy implements ObjectFactory, ComponentCreator, ApplyFunction, EventPredicate, FloatTransform, TaskContinuation, WindowInsetsCallback, ContextInfoExtractor, InfoSource {
    /**
     * Set once in the constructor; every method switches on it, and a kind not listed in a switch
     * takes that switch's default.
     */
    public final int kind;

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 13:
                // Kind 13 encodes an EventRecord with its JSON encoder and returns the string's
                // UTF-8 bytes.
                EventRecord record = (EventRecord) obj;
                SerializationSetup.INSTANCE.getClass();
                return EventRecordJson.encoder.encode(record).getBytes(Charset.forName("UTF-8"));
            default:
                // Any other kind treats the argument as a SessionEvent; the encoded string and its
                // bytes are each checked non-null, and the check throws if either is null.
                SessionEvent sessionEvent = (SessionEvent) obj;
                String encoded = SessionEventJson.encoder.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                EventType eventType = EventType.SESSION_START;
                byte[] bytes = encoded.getBytes(CharsetConstants.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                return bytes;
        }
    }

    @Override
    public final String extract(Context context) {
        switch (this.kind) {
            case 27:
                // Kind 27 returns targetSdkVersion as text, or an empty string when the context
                // has no ApplicationInfo.
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 28:
                ApplicationInfo appInfo = context.getApplicationInfo();
                // The min SDK is read only on API 24 or later, so older devices also get an empty
                // string.
                return appInfo != null && Build.VERSION.SDK_INT >= 24
                        ? String.valueOf(AppInfoApi24.getMinSdkVersion(appInfo)) : "";
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                // Checks run in order and the first match wins: a device reporting both television
                // and watch gives "tv"; "embedded" also needs API 26; with no match the result is
                // empty.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                        : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                        ? "embedded" : "";
        }
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            // Each call returns a new empty container: kind 0 a sorted concurrent map, 1 a list, 2
            // an insertion-ordered set, 3 a sorted set, any other kind an ArrayDeque.
            case 0:
                return new ConcurrentSkipListMap<>();
            case 1:
                return new ArrayList<>();
            case 2:
                return new LinkedHashSet<>();
            case 3:
                return new TreeSet<>();
            default:
                return new ArrayDeque<>();
        }
    }

    @Override
    public final Object then(Task task) {
        // The result ignores the task: 403 for kind 25, -1 for every other kind.
        int result;
        switch (this.kind) {
            case 25:
                result = 403;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        switch (this.kind) {
            case 14:
                Set versions = lookup.setOf(VersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The shared registry is read without a lock, then read again under the class
                // lock, so a thread that finds it already set by another does not replace it.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionInfoPublisher(versions, registry);
            case 21:
                // Kinds 21, 22 and 23 return the executors held by ExecutorsRegistrar's a, c and b
                // lazy values.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 23:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return InlineExecutor.INSTANCE;
        }
    }

    /**
     * The token is not read; kind is always 20.
     */
    public ContextInfoProviderLibraryCopy(RegistrarToken token) {
        this.kind = 20;
    }
}
