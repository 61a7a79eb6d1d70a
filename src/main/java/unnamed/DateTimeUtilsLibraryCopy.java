/*
 * Static helpers for a Compose node tree and a payment selection. One maps a hierarchy node into a
 * sequence, one files a tracking task under a node's semantics id, one turns a holder into payment
 * details by its runtime type, and one packs four layout values into a quad. They share no state,
 * and each works only on its arguments and the objects reached from them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jalvomex.eld.R;
import eld.jalvomex.database.entity.Settings;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.os.ConfigurationCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;
import android.view.ViewConfiguration;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import java.util.concurrent.Executor;

/**
 * Methods moved out of DateTimeUtils: copied-library helpers (Compose semantics node tracking
 * and layout-node sequence, Compose layout value quad, Stripe payment selection mapping). No app
 * code calls them (the selection mapping is called only by the copied Stripe sheet view model),
 * and their library classes are not public or not served. Kept as a repeat, out of the build.
 */
public abstract class DateTimeUtilsLibraryCopy {
    /**
     * Hands the node to SequenceHelpers.map with a MapperLambda of kind 20; a null node is
     * rejected by the Kotlin null check, with the parameter named <this>, before any mapping.
     */
    public static MappedSequence asMappedSequence(HierarchyNode node) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        return SequenceHelpers.map(node, new MapperLambda(20));
    }

    /**
     * Finds the store of the renderer's coordinator and, when the conditions below hold, files a
     * NodeTrackTask for that store in the tracker's registry.
     */
    public static final void invalidateNodeLayer(BaseRenderer baseRenderer){
        Store store = requireCoordinator(baseRenderer);
        // A deactivated store is left alone: no owner is looked up and nothing is filed.
        if (!store.isDeactivated) {
            AndroidComposeView androidComposeView = (AndroidComposeView) LayoutNodeUtils.getOwner(store);
            // Filing goes ahead only when AndroidComposeView.d() returns true and the view's y0
            // field is not null; otherwise the method ends without effect.
            if (AndroidComposeView.d()) {
                NodeTracker tracker = androidComposeView.y0;
                if (tracker != null) {
                    // The task is built with kind 0, holds both the tracker and the store, and is
                    // keyed by the store's semanticsId.
                    tracker.registry.entries.put(store.semanticsId, new NodeTrackTask(0, tracker, store));
                }
            }
        }
    }

    /**
     * Picks the result by the holder's runtime type, tested in this order: EmptyHolder gives null,
     * and DefaultHolder and NullConfigHolder each give their shared INSTANCE. A null holder
     * matches none of these tests and so throws, as an unknown type does.
     */
    public static final EventComparator toPaymentDetails(AbstractHolder holder){
        if (holder instanceof EmptyHolder) {
            return null;
        }
        if (holder instanceof DefaultHolder) {
            return DefaultPaymentConfig.INSTANCE;
        }
        if (holder instanceof NullConfigHolder) {
            return NullPaymentConfig.INSTANCE;
        }
        // Any holder type not listed above throws a coded exception.
        if (!(holder instanceof SavedHolder)) {
            throw new CodedException(12);
        }
        SavedHolder savedHolder = (SavedHolder) holder;
        // Only this branch makes a new object on each call, wrapping the saved holder's
        // paymentMethod with null as the second argument.
        return new SavedPaymentMethod(savedHolder.paymentMethod, null);
    }

    /**
     * Packs the two horizontal and the two vertical values into one ValueQuad in the order given,
     * without checking any of them.
     */
    public static ValueQuad newPairOf(HorizontalValue first,HorizontalValue second,VerticalValue third,VerticalValue fourth){
        return new ValueQuad(first, second, third, fourth);
    }

}
