/*
 * Shows a driver's log events for sending to the server or, when typeView is TYPE_CARRIER_EDITS,
 * the carrier's proposed edits and options for the driver to decide on. onViewCreated restores or
 * reads its mode, wires the binding and adapters for that mode, picks the driver or co-driver and
 * starts view-lifecycle coroutines. toEventItems turns raw events and carrier edits into
 * TrackEvent rows, groupByDate buckets them by local day, and buildListItems flattens them into
 * header and event rows. startTransfer, onBundleResult and submitEvents send requests only while
 * the matching view-model state is not LOADING. The poll timer, loadEventsCalled and two coroutine
 * jobs are shared state that onDetach tears down.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface.EventsForTransfer;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.EldEventFull;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.text.HtmlCompat;

/**
 * Dialog answers come back through onDialogResult, onBundleResult, onMessageReceived and
 * onDialogCancel, which each dispatch on a dialog tag string, so a tag renamed where its dialog is
 * shown must be renamed in these callbacks as well.
 */
public final class TransferEventsFragment extends BaseViewModelFragment implements ProgressListener, DialogResultListener, BundleResultListener, DialogCloseListener {
    /**
     * typeView value for the plain transfer screen. Every mode branch in this class tests only for
     * TYPE_CARRIER_EDITS, so any typeView other than 1 behaves as this mode.
     */
    public static final int TYPE_TRANSFER_EVENTS = 0;
    /**
     * typeView value for the carrier-edits screen, read from the "bundle-key-type-view" argument
     * or from saved state. It chooses the empty-list message, the request startTransfer sends, the
     * layout built in onViewCreated and which buttons updateSelectAllState enables.
     */
    private static final int TYPE_CARRIER_EDITS = 1;
    // Interval of the timer that keeps checking a running upload
    public static final long DELAY_MILLIS = TimeUnit.MINUTES.toMillis(3);
    /**
     * Screen name returned by getScreenName, computed once on first access.
     */
    public final Lazy tag = LazyKt.lazy(new SharedLazyValue(7));
    /**
     * The view model and the three adapters are built lazily, each on the first call to its
     * getter, and every getter casts the lazy value to its concrete type.
     */
    public final Lazy viewModel = LazyKt.lazy(new TransferEventsLazy(this, 0));
    public final Lazy eventsAdapter = LazyKt.lazy(new TransferEventsLazy(this, 1));
    public final Lazy carrierEditsAdapter = LazyKt.lazy(new TransferEventsLazy(this, 2));
    public final Lazy carrierOptionsAdapter = LazyKt.lazy(new TransferEventsLazy(this, 3));
    /**
     * Time and duration formatter used by toEventItems, cast to LogUtils at each use.
     */
    public final Lazy formatter = LazyKt.lazy(new TransferEventsLazy(this, 4));
    public final Lazy lazyHelper = LazyKt.lazy(new TransferEventsLazy(this, 5));
    /**
     * Set in onCreateView. Every read goes through a null check that throws an
     * uninitialized-property error, so any method that touches the views must run after
     * onCreateView.
     */
    public SelectionScreenBinding binding;
    /**
     * Chosen in onViewCreated from AppSettings by driverPov. Methods that read it before then
     * throw an uninitialized-property error named "mDriver".
     */
    public SettingsVal.Driver driver;
    /**
     * The exact string "co-driver" makes onViewCreated use AppSettings.coDriver; any other value,
     * including null, uses the main driver. It comes from the "bundle-key-driver-pov" argument and
     * is saved under KEY_CURRENT_POV_DRIVER.
     */
    public String driverPov;
    /**
     * Repeating timer started by startTransfer while a transfer or upload is running. It is closed
     * and cleared when a fresh load starts and in onDetach, and startTransfer creates a new one
     * only while this is null.
     */
    public TickerTimer pollTimer;
    /**
     * Guard that makes startTransfer return at once while a request it sent is outstanding.
     * onDialogResult clears it for the applying-carrier-edits dialog, and it survives recreation
     * through the saved bundle.
     */
    public boolean loadEventsCalled;
    /**
     * Carried across recreation under LOCK_CHECK_ERROR_UPLOAD_EVENTS, as the next flag is under
     * KEY_LOCK_CHECK_UPLOADED_EVENTS.
     */
    public boolean lockCheckErrorUpload;
    public boolean lockCheckUploadedEvents;
    /**
     * When this or isTransferring is true, startTransfer does not load a list. It shows the upload
     * progress dialog and starts the poll timer instead.
     */
    public boolean isUploading;
    public boolean isTransferring;
    /**
     * Selected item of the toggle button in transfer mode. onViewCreated applies it to the toggle,
     * and it is saved under KEY_SELECTED_FILTER.
     */
    public int selectedFilter;
    /**
     * Starts true and is recomputed in onViewCreated from the driver's preferred unit.
     * toEventItems uses the same flag for both the distance value and its km or mi label.
     */
    public boolean useKilometers = true;
    /**
     * Read by syncMultidayBasis, which sets the carrier-edits adapter's multiday flag to the
     * negation of this value when an item targets eldMultidayBasisUsedCan.
     */
    public boolean multidayBasisUsed;
    /**
     * Screen mode, TYPE_TRANSFER_EVENTS or TYPE_CARRIER_EDITS. It is set from arguments or saved
     * state early in onViewCreated, before anything there branches on it.
     */
    public int typeView;
    /**
     * A Job despite its name. It parents scope, so cancelling it in onDetach cancels every
     * coroutine launched in scope, such as the EldEditsLoader jobs.
     */
    public final CompletableJob stateFlow = JobKt.Job((Job) null);
    public final CoroutineScope scope;

    /**
     * Separate job for secondaryScope, cancelled alongside the first in onDetach. Cancelling one
     * of the two jobs does not touch coroutines under the other.
     */
    public final CompletableJob secondaryStateFlow;
    public final CoroutineScope secondaryScope;

    /**
     * Both scopes combine the main dispatcher with their own job, so work launched in them resumes
     * on the UI thread unless a launch passes another dispatcher, as the loader launches do with
     * Dispatchers.getIO(). The getClass() call only forces a null check on the dispatcher.
     */
    public TransferEventsFragment() {
        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
        MainCoroutineDispatcher mainImmediate = Dispatchers.getMain();
        mainImmediate.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(mainImmediate.plus(this.stateFlow));
        this.secondaryStateFlow = JobKt.Job((Job) null);
        this.secondaryScope = CoroutineScopeKt.CoroutineScope(mainImmediate.plus(this.secondaryStateFlow));
    }

    /**
     * Builds one TrackEvent per usable input item and keeps the input order. Items may be
     * CarrierEdits or EldEventFull, and anything else is skipped. A row is added only when a
     * driver id is found: the originator of the original for a carrier edit, or the co-driver id
     * for a plain event. For example, a plain event whose co-driver id is null yields no row.
     */
    public static final ArrayList toEventItems(TransferEventsFragment fragment, List events) {
        Lazy formatterLazy = fragment.formatter;
        ArrayList result = new ArrayList();
        Iterator it = events.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            boolean isCarrierEdit = item instanceof CarrierEdits;
            EldEventFull event = null;
            if (isCarrierEdit) {
                CarrierEdits carrierEdit = (CarrierEdits) item;
                // Only a carrier edit whose target is exactly "event" and which embeds an event
                // can become a row. Any other target leaves event null, and the item is skipped
                // below.
                if ("event".equals(carrierEdit.getTarget())) {
                    if (carrierEdit.getEldEvent() != null) {
                        event = carrierEdit.getEldEvent();
                    }
                }
            } else if (item instanceof EldEventFull) {
                event = (EldEventFull) item;
            }

            if (event == null) {
                continue;
            }
            // An empty event and one without a timestamp are both dropped before any text is
            // built. The timestamp is needed for the row time and, later, for the day key in
            // groupByDate.
            if (event.isEmpty() || event.getTimestamp() == null) {
                continue;
            }

            String shippingText;
            Collection shippingCollection = event.getShippingList();
            if (!shippingCollection.isEmpty()) {
                // Shipping numbers are sorted by the shared comparator and joined as the short
                // label, then " number" for each, with a comma after every number except the last.
                // Two numbers A and B give "<label> A, B". An empty list gives "".
                List sortedShippings = ListUtils.sorted(shippingCollection, new SortComparator(23));
                StringBuilder builder = new StringBuilder();
                builder.append(fragment.getString(R.string.shipping_short));
                // getIndices runs from 0 to size minus one, so the last-index test is what leaves
                // the trailing comma off.
                for (int i : CollectionsKt.getIndices(sortedShippings)) {
                    builder.append(" ");
                    builder.append(((SettingsVal.Shipping) sortedShippings.get(i)).getNumber());
                    if (i != sortedShippings.size() - 1) {
                        builder.append(",");
                    }
                }
                shippingText = builder.toString();
            } else {
                shippingText = "";
            }
            Intrinsics.checkNotNull(shippingText);

            String trailerText;
            // Trailers are joined the same way as shipping numbers, with the trailer label and
            // their own comparator.
            Collection trailerCollection = event.getTrailerList();
            if (!trailerCollection.isEmpty()) {
                List sortedTrailers = ListUtils.sorted(trailerCollection, new SortComparator(24));
                StringBuilder builder = new StringBuilder();
                builder.append(fragment.getString(R.string.trailer_short));
                for (int i : CollectionsKt.getIndices(sortedTrailers)) {
                    builder.append(" ");
                    builder.append(((SettingsVal.Trailer) sortedTrailers.get(i)).getNumber());
                    if (i != sortedTrailers.size() - 1) {
                        builder.append(",");
                    }
                }
                trailerText = builder.toString();
            } else {
                trailerText = "";
            }
            Intrinsics.checkNotNull(trailerText);

            // This id decides whether a row is built at all. A carrier edit uses the originator of
            // its original, or null when there is no original. A plain event uses its co-driver
            // id.
            Long driverId;
            if (isCarrierEdit) {
                CarrierEdits carrierEdit = (CarrierEdits) item;
                if (carrierEdit.getOriginal() != null) {
                    CarrierEdits origEdit = carrierEdit.getOriginal();
                    Intrinsics.checkNotNull(origEdit);
                    driverId = origEdit.getOriginator();
                } else {
                    driverId = null;
                }
            } else {
                driverId = event.getCoDriverId();
            }

            if (driverId != null) {
                // The name shown for that id is the original's originator full name for a carrier
                // edit, or "" without an original. A plain event shows the co-driver's first and
                // last names joined by one space.
                String originatorName;
                if (isCarrierEdit) {
                    CarrierEdits carrierEdit = (CarrierEdits) item;
                    if (carrierEdit.getOriginal() != null) {
                        CarrierEdits origEdit = carrierEdit.getOriginal();
                        Intrinsics.checkNotNull(origEdit);
                        originatorName = origEdit.getOriginatorFullName();
                    } else {
                        originatorName = "";
                    }
                } else {
                    originatorName = event.getCoDriverFirstName() + " " + event.getCoDriverLastName();
                }

                // Only carrier edits carry a request id; plain event rows get null here.
                Long userId = isCarrierEdit ? ((CarrierEdits) item).getRequestId() : null;
                // A duration on the edit's original takes precedence. Otherwise the embedded
                // event's own duration is used, and a null result becomes empty duration text
                // further down.
                Long duration;
                if (isCarrierEdit) {
                    CarrierEdits carrierEdit = (CarrierEdits) item;
                    if (carrierEdit.getOriginal() != null) {
                        CarrierEdits origEdit = carrierEdit.getOriginal();
                        Intrinsics.checkNotNull(origEdit);
                        if (origEdit.getDuration() != null) {
                            CarrierEdits origEdit2 = carrierEdit.getOriginal();
                            Intrinsics.checkNotNull(origEdit2);
                            duration = origEdit2.getDuration();
                        } else {
                            duration = event.getDuration();
                        }
                    } else {
                        duration = event.getDuration();
                    }
                } else {
                    duration = event.getDuration();
                }

                // The tool label applies to carrier edits only. The tool is upper-cased with
                // Locale.ROOT, so "e" and "E" both map to the edit string. The switch uses
                // hashCode, which for a one-character string is its character code, and equals
                // confirms the match: "A" is 65, "E" 69, "U" 85. Any other or longer tool, a
                // missing tool or a plain event gives "".
                String annotation;
                if (isCarrierEdit) {
                    CarrierEdits carrierEdit = (CarrierEdits) item;
                    CarrierEdits origEdit = carrierEdit.getOriginal();
                    // The tool is read only when the original exists and has a non-null tool;
                    // otherwise the annotation stays empty.
                    if ((origEdit != null ? origEdit.getTool() : null) != null && carrierEdit.getOriginal() != null) {
                        CarrierEdits origEdit2 = carrierEdit.getOriginal();
                        Intrinsics.checkNotNull(origEdit2);
                        String tool = origEdit2.getTool();
                        String upperTool;
                        if (tool != null) {
                            upperTool = tool.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperTool, "toUpperCase(...)");
                        } else {
                            upperTool = null;
                        }
                        if (upperTool != null) {
                            switch (upperTool.hashCode()) {
                                case 65:
                                    annotation = upperTool.equals("A") ? fragment.getString(R.string.assign) : "";
                                    break;
                                case 69:
                                    annotation = upperTool.equals("E") ? fragment.getString(R.string.edit) : "";
                                    break;
                                case 85:
                                    annotation = upperTool.equals("U") ? fragment.getString(R.string.unassign_edit) : "";
                                    break;
                                default:
                                    annotation = "";
                                    break;
                            }
                        } else {
                            annotation = "";
                        }
                    } else {
                        annotation = "";
                    }
                } else {
                    annotation = "";
                }
                Intrinsics.checkNotNull(annotation);

                // A non-empty comment on the edit's original replaces the event's comment. A null
                // or empty one falls back to the event's comment.
                String comment;
                if (isCarrierEdit) {
                    CarrierEdits carrierEdit = (CarrierEdits) item;
                    if (carrierEdit.getOriginal() != null) {
                        CarrierEdits origEdit = carrierEdit.getOriginal();
                        Intrinsics.checkNotNull(origEdit);
                        String orgComment = origEdit.getComment();
                        if (orgComment == null || orgComment.length() == 0) {
                            comment = event.getComment();
                        } else {
                            CarrierEdits origEdit2 = carrierEdit.getOriginal();
                            Intrinsics.checkNotNull(origEdit2);
                            comment = origEdit2.getComment();
                        }
                    } else {
                        comment = event.getComment();
                    }
                } else {
                    comment = event.getComment();
                }

                // Numeric fields are unboxed through not-null checks. An event with a null id,
                // sequence, type or code therefore throws here and aborts the whole conversion,
                // not just this row. The timestamp was already checked above.
                Number tNumber = event.getTimestamp();
                Intrinsics.checkNotNullExpressionValue(tNumber, "getTimestamp(...)");
                long timestamp = tNumber.longValue();
                Number euNumber = event.getEventId();
                Intrinsics.checkNotNullExpressionValue(euNumber, "getEventId(...)");
                long eventId = euNumber.longValue();
                Number eseNumber = event.getEventSequence();
                Intrinsics.checkNotNullExpressionValue(eseNumber, "getEventSequence(...)");
                long eventSequence = eseNumber.longValue();
                Number eventType = event.getEventType();
                Intrinsics.checkNotNullExpressionValue(eventType, "getEventType(...)");
                int eventType_ = eventType.intValue();
                Number eventCode = event.getEventCode();
                Intrinsics.checkNotNullExpressionValue(eventCode, "getEventCode(...)");
                int eventCode_ = eventCode.intValue();
                LogUtils timeFormatter = (LogUtils) formatterLazy.getValue();
                Number formatNumber = event.getTimestamp();
                Intrinsics.checkNotNullExpressionValue(formatNumber, "getTimestamp(...)");
                // The time is formatted in the driver's time zone, so driver must be set before
                // this conversion runs.
                String formattedTime = timeFormatter.formatTime(formatNumber.longValue(), null, fragment.driver.getTimeZone(), false);
                String truckNumber = event.getTruckNumber();
                // Without a duration the text is empty rather than a formatted zero.
                String formattedDuration = duration != null ? ((LogUtils) formatterLazy.getValue()).formatDuration(duration) : "";

                // The distance comes from getTotalMilesNonNegative with useKilometers and is
                // followed by the km_en or mi_en string chosen by the same flag, so the value and
                // its label always use one unit.
                String kmText = event.getTotalMilesNonNegative(0, fragment.useKilometers) + " " + fragment.getString(fragment.useKilometers ? R.string.km_en : R.string.mi_en);

                String location = event.getLocationText();
                String latitude = event.getLatitude();
                String longitude = event.getLongitude();
                // This text stays "" when the event has no engine hours; otherwise it is the value
                // plus the hrs_en string.
                String totalEngineHoursText = "";
                if (event.getTotalEngineHours() != null) {
                    totalEngineHoursText = event.getTotalEngineHours() + " " + fragment.getString(R.string.hrs_en);
                }

                // Constructor arguments are positional, and the source event and formattedTime
                // travel with the row. Any change to the TrackEvent constructor must keep this
                // order.
                result.add(new TrackEvent(timestamp, eventId, eventSequence, eventType_, eventCode_, driverId, userId, originatorName, truckNumber, formattedDuration, kmText, location, latitude, longitude, totalEngineHoursText, trailerText, shippingText, comment, annotation, event, formattedTime));
            }
        }
        return result;
    }

    /**
     * Turns TrackEvent rows into adapter rows, and the first ListRow argument marks the kind: 3
     * for the empty message, 0 for a driver header, 2 for an event. A null or empty input gives
     * one message row whose text depends on typeView. Otherwise days come newest first, and within
     * a day a header precedes each run of rows with the same sourceId. For example, sourceIds 5,
     * 5, 7 on one day give header(time), row, row, header(no time), row.
     */
    public static final ArrayList buildListItems(TransferEventsFragment fragment, List events) {
        ArrayList resultList = new ArrayList();

        if (events == null || events.isEmpty()) {
            String message;
            if (fragment.typeView == TYPE_CARRIER_EDITS) {
                message = fragment.getString(R.string.no_carrier_edits_detected);
            } else {
                message = fragment.getString(R.string.no_events_to_transfer);
            }

            resultList.add(new ListRow(3, message));
            return resultList;

        } else {
            try {
                // groupByDate casts each element to TrackEvent, so events must already come from
                // toEventItems. A wrong element ends grouping inside groupByDate, which logs the
                // error and returns the partial map. Any other exception here is logged and the
                // rows built so far are returned.
                TreeMap groupedEvents = fragment.groupByDate(events);

                for (String date : (Set<String>) groupedEvents.keySet()) {
                    List eventsByDate = (List) groupedEvents.get(date);

                    if (eventsByDate != null) {
                        // prevDriverId resets for each day, so every day opens with a header even
                        // when the previous day ended with the same sourceId.
                        Long prevDriverId = null;
                        boolean isFirst = true;

                        for (Object itemObj : eventsByDate) {
                            TrackEvent item = (TrackEvent) itemObj;

                            // areEqual treats two nulls as equal. A day whose first rows have a
                            // null sourceId therefore gets no header, and keeps isFirst true,
                            // until a non-null id appears.
                            if (!Intrinsics.areEqual(prevDriverId, item.sourceId)) {
                                String carrierName;
                                // A null carrier on the row becomes an empty header label.
                                if (item.carrier != null) {
                                    carrierName = item.carrier;
                                } else {
                                    carrierName = "";
                                }

                                // Only the first header of a day shows the time
                                Long displayTime;
                                if (isFirst) {
                                    displayTime = Long.valueOf(item.eventTime);
                                } else {
                                    displayTime = null;
                                }

                                DriverHeaderItem headerItem = new DriverHeaderItem(
                                        displayTime,
                                        carrierName
                                );
                                resultList.add(new ListRow(0, headerItem));
                                isFirst = false;
                            }

                            // isSelected follows the row's position within its day: even positions
                            // (0, 2, …) get true and odd ones get false. Header rows are not
                            // counted. indexOf returns the first equal element, so equal rows
                            // share the parity of the first one.
                            boolean isSelected = (eventsByDate.indexOf(item) % 2 == 0);
                            item.isSelected = isSelected;

                            resultList.add(new ListRow(2, item));
                            prevDriverId = item.sourceId;
                        }
                    }
                }

                return resultList;
            } catch (Exception e) {
                AppLogger.INSTANCE.d(e);
                return resultList;
            }
        }
    }

    /**
     * Walks the carrier-edits adapter's items. For each item targeting eldMultidayBasisUsedCan, it
     * sets the adapter's multiday flag to the opposite of multidayBasisUsed. Items targeting
     * eldMultidayBasisUsedUSA, and all other targets, leave the flag alone. A null or empty list
     * does nothing.
     */
    public static final void syncMultidayBasis(TransferEventsFragment fragment) {
        ArrayList items = fragment.getCarrierEditsAdapter().items;
        if (items != null && !items.isEmpty()) {
            ArrayList items2 = fragment.getCarrierEditsAdapter().items;
            Intrinsics.checkNotNull(items2);
            Iterator iterator = items2.iterator();
            while (iterator.hasNext()) {
                String type = ((CarrierEdits) iterator.next()).getTarget();
                if (Intrinsics.areEqual(type, "eldMultidayBasisUsedCan")) {
                    if (!fragment.multidayBasisUsed) {
                        fragment.getCarrierEditsAdapter()._setMultidayBasis(true);
                    } else {
                        fragment.getCarrierEditsAdapter()._setMultidayBasis(false);
                    }
                } else if (Intrinsics.areEqual(type, "eldMultidayBasisUsedUSA")) {
                    continue;
                }
            }
        }
    }

    /**
     * Start of the driver's current log day (the day begins at the driver's start hour, in the
     * driver's zone). Events before it belong to past days, which have to be certified before
     * they are transferred.
     */
    public final long getCertifyBeforeTime() {
        SettingsVal.Driver driver = this.driver;
        if (driver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDriver");
            throw null;
        }
        long now = System.currentTimeMillis();
        // The calendar day of now in the driver's zone is taken with its hour replaced by the
        // start hour. If that lies in the future, the log day began yesterday. With start hour 6
        // and a local time of 04:00 the result is 06:00 of the previous day, while at 08:00 it is
        // 06:00 today.
        java.util.Calendar dayStart = CalendarUtils.startOfDay(now, driver.getTimeZone());
        dayStart.set(java.util.Calendar.HOUR_OF_DAY, driver.getStartOfDayHour());
        if (dayStart.getTimeInMillis() > now) {
            dayStart.add(java.util.Calendar.DATE, -1);
        }
        return dayStart.getTimeInMillis();
    }

    /**
     * Writes both radio labels from the same carrier_edits_toggle format, filled with a label and
     * a count and parsed as legacy-mode HTML. It needs binding, so it can run only after
     * onCreateView.
     */
    public final void updateToggleCounts() {
        int eventCount = 0;
        // A null carrier-events list in the view model state counts as 0, and the options count
        // below follows the same rule.
        if ((List) getViewModel().state.carrierEvents != null) {
            List carrierEvents = (List) getViewModel().state.carrierEvents;
            Intrinsics.checkNotNull(carrierEvents);
            eventCount = carrierEvents.size();
        }
        SelectionScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView firstText = binding.firstRadioButton;
        String format = getString(R.string.carrier_edits_toggle);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        // Arrays.copyOf only copies the two-element argument array passed to String.format.
        firstText.setText(HtmlCompat.fromHtml(String.format(format, Arrays.copyOf(new Object[]{getString(R.string.carrier_events), String.valueOf(eventCount)}, 2)), HtmlCompat.FROM_HTML_MODE_LEGACY));

        int optionCount = 0;
        if ((List) getViewModel().state.carrierOptions != null) {
            List carrierOptions = (List) getViewModel().state.carrierOptions;
            Intrinsics.checkNotNull(carrierOptions);
            optionCount = carrierOptions.size();
        }
        SelectionScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView secondText = binding2.secondRadioButton;
        String format2 = getString(R.string.carrier_edits_toggle);
        Intrinsics.checkNotNullExpressionValue(format2, "getString(...)");
        secondText.setText(HtmlCompat.fromHtml(String.format(format2, Arrays.copyOf(new Object[]{getString(R.string.carrier_options), String.valueOf(optionCount)}, 2)), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Loads the list for the current mode or, while an upload or transfer is running, shows
     * progress and polls. A request goes out only when the relevant LiveData holds a non-null
     * value whose status is not LOADING. When nothing is sent, the guard is released at the end.
     */
    public final void startTransfer() {
        // Holds LOADING. Both load branches send only when the current status differs from it.
        ResourceStatus successStatus = ResourceStatus.LOADING;
        if (this.loadEventsCalled) {
            return;
        }
        // The busy flags are checked first, and no load starts while either is set; the else
        // branch handles that case.
        if (!this.isTransferring && !this.isUploading) {
            // An earlier poll timer is closed and cleared before a fresh load starts.
            TickerTimer pollTimer = this.pollTimer;
            if (pollTimer != null) {
                pollTimer.close();
                this.pollTimer = null;
            }
            // The flag is set before the online check and cleared again when no request is sent,
            // so only a sent request makes later calls return early until onDialogResult clears it.
            this.loadEventsCalled = true;

            onStartLoading();

            // Open dialogs, including the two tagged upload dialogs by name, are dismissed before
            // the network check and the request.
            dismissAllDialogs(getChildFragmentManager());

            dismissDialog(getChildFragmentManager(), "dialog-tag_events_upload");

            dismissDialog(getChildFragmentManager(), "dialog-tag-warning-events-later");

            // When offline, a warning is shown and the guard is cleared so a later call can try
            // again.
            if (!DeviceUtils.isNetworkAvailable(requireActivity())) {
                showAlertDialog(R.string.warning, R.string.no_internet_connection, false);
                this.loadEventsCalled = false;
                return;
            }

            // Carrier-edits mode passes the load to the view model when carrierEditsLoadState
            // holds a value that is not LOADING. A SuspendLambdaTask with the driver runs on the
            // view model's scope and the default dispatcher, not on this fragment's scopes.
            if (this.typeView == TYPE_CARRIER_EDITS) {
                TransferEventsViewModel hx = getViewModel();
                SettingsVal.Driver driver = this.driver;
                if (driver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                    throw null;
                }
                hx.getClass();
                androidx.lifecycle.LiveData carrierEditsState = hx.carrierEditsLoadState;
                if (carrierEditsState.getValue() != null) {
                    Object state = carrierEditsState.getValue();
                    Intrinsics.checkNotNull(state);
                    if (successStatus != ((UiState) state).status) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(hx), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendLambdaTask(hx, driver, null, 20));
                        return;
                    }
                }
            } else {
                // Transfer mode sends the request itself through the view model's store, under the
                // same non-null, not-LOADING rule applied to eventsLoadState.
                TransferEventsViewModel hx = getViewModel();
                SettingsVal.Driver driver = this.driver;
                if (driver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                    throw null;
                }
                hx.getClass();
                if (hx.eventsLoadState.getValue() != null) {
                    Object state = hx.eventsLoadState.getValue();
                    Intrinsics.checkNotNull(state);
                    if (successStatus != ((UiState) state).status) {
                        DriverStore d = hx.store;
                        d.getClass();
                        // eventsResult is set to loading before the call, so observers see LOADING
                        // at once. The request then carries the org id, the driver id and a
                        // country code.
                        d.eventsResult.setValue(UiState.loadingWithRes(null));
                        DriverStateHolder apiFactory = d.apiFactory;
                        // The service comes from the store's factory, chosen with the factory's
                        // isAnonymous flag.
                        TransferApi iw = (TransferApi) apiFactory.getService(apiFactory.isAnonymous);
                        Number orgId = driver.getOrgId();
                        Intrinsics.checkNotNullExpressionValue(orgId, "getOrgId(...)");
                        long orgId_ = orgId.longValue();
                        long driverId = StringUtils2.requireDriverId(driver, "getDriverId(...)");
                        // The code is "CA" when the app's country rule is Country.CAN and "US" for
                        // every other rule.
                        String country = AppSettings.countryRule == Country.CAN ? "CA" : "US";
                        iw.getEvents(new EventsForTransfer.GetEventsRequest(orgId_, driverId, country)).enqueue(new EventsResultCallback(6, d));
                        return;
                    }
                }
            }
            // This line is reached when the state value is null or LOADING. No request was sent,
            // so the guard is released.
            this.loadEventsCalled = false;
        } else if (getChildFragmentManager().findFragmentByTag("dialog-tag_events_upload") == null
                && getChildFragmentManager().findFragmentByTag("dialog-tag-warning-events-later") == null) {
            // The progress dialog appears only when neither the upload dialog nor the
            // later-warning dialog is showing. If one of them is open, this call changes nothing.
            showProgressDialog(getChildFragmentManager(), "dialog-tag_events_upload", getString(R.string.loading));

            this.loadEventsCalled = false;

            // Only one timer runs at a time. It is handed this fragment and started with
            // DELAY_MILLIS for both of its arguments.
            if (this.pollTimer == null) {
                TickerTimer timer = new RefreshTimer(2, this);
                long timeMillis = DELAY_MILLIS;
                timer.start(timeMillis, timeMillis);
                this.pollTimer = timer;
            }
        }
    }

    public final EventsAdapter getEventsAdapter() {
        return (EventsAdapter) this.eventsAdapter.getValue();
    }

    public final SelectableAdapter getCarrierEditsAdapter() {
        return (SelectableAdapter) this.carrierEditsAdapter.getValue();
    }

    public final SelectableAdapter getCarrierOptionsAdapter() {
        return (SelectableAdapter) this.carrierOptionsAdapter.getValue();
    }

    public final TransferEventsViewModel getViewModel() {
        return (TransferEventsViewModel) this.viewModel.getValue();
    }

    /**
     * Converts a list off the main thread. An EldEditsLoader runs on Dispatchers.getIO() inside
     * scope with variant 1, while onViewCreated launches variant 0 for the carrier options.
     */
    public final void processEventList(List list) {
        CoroutineDispatcher context = Dispatchers.getDefault();
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new EldEditsLoader(list, this, null, 1));
    }

    /**
     * Buckets TrackEvent rows by calendar day and keeps input order within each day. Keys are
     * "yyyy-MM-dd" strings in the driver's zone, or in the formatter's default zone for an empty
     * driver. Reverse ordering puts the latest day first, because zero-padded dates compare as
     * text in date order. Any exception, even a missing driver, is caught and logged, and the map
     * built so far is returned.
     */
    public final TreeMap groupByDate(List eventList) {
        TreeMap groupedMap = new TreeMap(Collections.reverseOrder());
        try {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SettingsVal.Driver driver = this.driver;
            if (driver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                throw null;
            }
            if (!driver.isEmpty()) {
                SettingsVal.Driver driver2 = this.driver;
                if (driver2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                    throw null;
                }
                sdf.setTimeZone(driver2.getTimeZone());
            }
            Iterator iterator = eventList.iterator();
            while (iterator.hasNext()) {
                TrackEvent eventItem = (TrackEvent) iterator.next();
                // The event time in milliseconds is formatted into its day key, and rows on the
                // same local day share one list.
                String dateKey = sdf.format(new Date(eventItem.eventTime));
                List existingGroup = (List) groupedMap.get(dateKey);
                if (existingGroup == null) {
                    existingGroup = new ArrayList();
                    groupedMap.put(dateKey, existingGroup);
                }
                existingGroup.add(eventItem);
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.d(e);
        }
        return groupedMap;
    }

    /**
     * Sends the transfer once the comment dialog returns. The tag must match
     * dialog-tag-input-comment-before-transfer-events ignoring case, and key must be non-empty
     * because it is passed as the request's last argument. Any other tag is ignored.
     */
    @Override
    public final void onBundleResult(String tag, String key, Bundle bundle) {
        if (tag != null && tag.length() != 0 && tag.equalsIgnoreCase("dialog-tag-input-comment-before-transfer-events")
                && key != null && key.length() != 0) {
            // Event ids are the createdAt values of every item getItems returns, in list order.
            List selectedEvents = getEventsAdapter().getItems();
            SettingsVal.Driver driver = this.driver;
            if (driver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                throw null;
            }
            // An empty driver or an empty list exits without any message, unlike the offline case,
            // which shows a warning.
            if (!driver.isEmpty()) {
                ArrayList selectedList = (ArrayList) selectedEvents;
                if (!selectedList.isEmpty()) {
                    if (!DeviceUtils.isNetworkAvailable(requireActivity())) {
                        showAlertDialog(R.string.warning, R.string.no_internet_connection, false);
                        return;
                    }
                    ArrayList<Long> eventIds = new ArrayList<>();
                    Iterator iterator = selectedList.iterator();
                    TrackEvent eventItem;
                    while (iterator.hasNext()) {
                        eventItem = (TrackEvent) iterator.next();
                        eventIds.add(Long.valueOf(eventItem.createdAt));
                    }
                    HashMap guidToUpdatedAt = new HashMap();
                    Iterator iterator2 = selectedList.iterator();
                    while (iterator2.hasNext()) {
                        eventItem = (TrackEvent) iterator2.next();
                        guidToUpdatedAt.put(eventItem.createdAt, eventItem.updatedAt);
                    }
                    TransferEventsViewModel hx = getViewModel();
                    SettingsVal.Driver driver2 = this.driver;
                    if (driver2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                        throw null;
                    }
                    hx.getClass();
                    // The request is sent only when transferState holds a value that is not
                    // LOADING, so a second answer cannot send a duplicate while one is in flight.
                    // A null value sends nothing.
                    androidx.lifecycle.LiveData transferState = hx.transferState;
                    if (transferState.getValue() != null) {
                        Object action = transferState.getValue();
                        Intrinsics.checkNotNull(action);
                        ResourceStatus successStatus = ((UiState) action).status;
                        if (ResourceStatus.LOADING != successStatus) {
                            DriverStore d = hx.store;
                            d.getClass();
                            // result is set to loading before the call goes out, and TaggedHolder
                            // receives the store and the driver for the response.
                            d.result.setValue(UiState.loadingWithRes(null));
                            DriverStateHolder apiFactory = d.apiFactory;
                            TransferApi requestBuilder = (TransferApi) apiFactory.getService(apiFactory.isAnonymous);
                            Number orgId = driver2.getOrgId();
                            Intrinsics.checkNotNullExpressionValue(orgId, "getOrgId(...)");
                            long orgId_ = orgId.longValue();
                            long driverId = StringUtils2.requireDriverId(driver2, "getDriverId(...)");
                            requestBuilder.transferEvents(new EventsForTransfer.TransferEventsRequest(orgId_, driverId, eventIds, key))
                                    .enqueue(new TaggedHolder(29, d, driver2));
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String getScreenName() {
        return (String) this.tag.getValue();
    }

    /**
     * Two tags matter here, both compared ignoring case; null or empty tags are ignored. The
     * later-warning dialog closes the screen only when the events list is empty. The
     * applying-carrier-edits dialog triggers a reload, and loadEventsCalled is cleared first
     * because startTransfer returns at once while it is set.
     */
    @Override
    public final void onDialogResult(String tag, Bundle result) {
        if (tag == null || tag.length() == 0) {
            return;
        }
        if (StringsKt.equals(tag, "dialog-tag-warning-events-later", true) && getEventsAdapter().isEmpty()) {
            closeScreen();
            return;
        }
        if (StringsKt.equals(tag, "dialog-tag-applying-carrier-edits", true)) {
            this.loadEventsCalled = false;
            startTransfer();
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    /**
     * Asks for options-menu callbacks for this fragment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Inflates fragment_screen_transfer_events through data binding without attaching it to the
     * container; the returned root is added by the fragment framework. The binding is kept for all
     * later view access.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        int defaultMode = SelectionScreenBinding.DEFAULT_MODE;
        DataBinderMapperImpl engine = DataBinderProvider.DATA_BINDER_MAPPER;
        SelectionScreenBinding inflatedBinding = (SelectionScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_screen_transfer_events, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");

        this.binding = inflatedBinding;
        View root = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Stops the poll timer and cancels both jobs. A cancelled job stays cancelled, so anything
     * launched later in scope or secondaryScope on this instance is cancelled at once.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        TickerTimer pollTimer = this.pollTimer;
        if (pollTimer != null) {
            pollTimer.close();
            this.pollTimer = null;
        }
        this.stateFlow.cancel(null);
        this.secondaryStateFlow.cancel(null);
    }

    /**
     * Flags and the driver choice go into the bundle. The events list and the two carrier
     * selections go into the view model's state instead, and onViewCreated reads those back only
     * when a saved bundle is present.
     */
    @Override
    public final void onSaveInstanceState(Bundle out) {
        Intrinsics.checkNotNullParameter(out, "outState");

        // These bundle keys must match the ones onViewCreated reads back.
        out.putBoolean("IS_CALL_LOAD_EVENTS_LIST", this.loadEventsCalled);

        out.putBoolean("LOCK_CHECK_ERROR_UPLOAD_EVENTS", this.lockCheckErrorUpload);

        out.putBoolean("KEY_LOCK_CHECK_UPLOADED_EVENTS", this.lockCheckUploadedEvents);

        out.putInt("KEY_SELECTED_FILTER", this.selectedFilter);

        out.putString("KEY_CURRENT_POV_DRIVER", this.driverPov);

        out.putInt("KEY_TYPE_VIEW", this.typeView);

        TransferEventsState state = getViewModel().state;

        EventsAdapter adapter = getEventsAdapter();

        // The snapshot holds a new ArrayList built from the adapter items, so later changes to the
        // adapter's own list do not alter it. Null adapter items leave the snapshot's list unset.
        ParcelableList parcelableList = new ParcelableList(null);
        if (adapter.items != null) {
            ArrayList listCopy = new ArrayList(adapter.items);
            parcelableList.items = listCopy;
        }

        state.eventsSnapshot = parcelableList;

        TransferEventsState state2 = getViewModel().state;

        SelectableAdapter editsAdapter = getCarrierEditsAdapter();

        // Each carrier adapter's current selection is kept as a SelectionState and later handed
        // back to restore().
        SelectionState editsSelectionState = editsAdapter.getSelectionState();
        state2.editsSelection = editsSelectionState;

        TransferEventsState state3 = getViewModel().state;

        SelectableAdapter optionsAdapter = getCarrierOptionsAdapter();

        SelectionState optionsSelectionState = optionsAdapter.getSelectionState();
        state3.optionsSelection = optionsSelectionState;
    }

    /**
     * Restores state or reads arguments, then builds the UI for typeView, picks the driver and
     * starts the view-lifecycle coroutines. The mode must be known before the layout branch. Code
     * from the driver selection onward reads this.driver, which is assigned there.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A saved bundle means the fragment is being recreated. The events list returns from the
        // view model snapshot and the carrier selections from their saved SelectionState, followed
        // by the flags from the bundle.
        if (savedInstanceState != null) {
            EventsAdapter adapter = getEventsAdapter();

            ParcelableList parcelableList = (ParcelableList) getViewModel().state.eventsSnapshot;

            ArrayList parcelableItems = parcelableList.items;

            if (parcelableItems != null) {
                adapter.items = ListUtils.copy(parcelableItems);
            } else {
                adapter.items = null;
            }

            // After the list is replaced, the adapter is refreshed and the owning fragment's
            // select-all state is recomputed.
            adapter.notifyDataSetChanged();

            ((TransferEventsFragment) adapter.owner.fragment).updateSelectAllState();

            getCarrierEditsAdapter().restore((SelectionState) getViewModel().state.editsSelection);

            getCarrierOptionsAdapter().restore((SelectionState) getViewModel().state.optionsSelection);

            // Keys match those written in onSaveInstanceState. A missing key gives false, 0 or
            // null.
            this.loadEventsCalled = savedInstanceState.getBoolean("IS_CALL_LOAD_EVENTS_LIST");

            this.lockCheckUploadedEvents = savedInstanceState.getBoolean("KEY_LOCK_CHECK_UPLOADED_EVENTS");

            this.lockCheckErrorUpload = savedInstanceState.getBoolean("LOCK_CHECK_ERROR_UPLOAD_EVENTS");

            this.selectedFilter = savedInstanceState.getInt("KEY_SELECTED_FILTER");

            this.driverPov = savedInstanceState.getString("KEY_CURRENT_POV_DRIVER");

            this.typeView = savedInstanceState.getInt("KEY_TYPE_VIEW");
        } else {
            // On first creation, the driver point of view and the mode come from the arguments,
            // which are cleared after they are read.
            Bundle arguments = getArguments();
            if (arguments != null) {
                if (arguments.containsKey("bundle-key-driver-pov")) {
                    this.driverPov = arguments.getString("bundle-key-driver-pov");
                }
                if (arguments.containsKey("bundle-key-type-view")) {
                    this.typeView = arguments.getInt("bundle-key-type-view");
                }
                arguments.clear();
            }
        }
        int titleResId;
        // The title depends on the mode: carrier_edits or transfer_events_title.
        if (this.typeView == TYPE_CARRIER_EDITS) {
            titleResId = R.string.carrier_edits;
        } else {
            titleResId = R.string.transfer_events_title;
        }
        setScreenTitle(titleResId);

        initToolbar();

        SelectionScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh is handled by a RefreshListener bound to this fragment, and the
        // transfer-mode filter toggle gets another one.
        currentBinding.refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // The events adapter is given the mode before it is attached to the first list.
        getEventsAdapter().mode = this.typeView;

        SelectionScreenBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding2.firstList.setAdapter(getEventsAdapter());

        SelectionScreenBinding currentBinding3 = this.binding;
        if (currentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Select-all is enabled only when the events adapter already has rows, as it can after a
        // restore.
        currentBinding3.firstCheckBox.setEnabled(!getEventsAdapter().isEmpty());

        SelectionScreenBinding currentBinding4 = this.binding;
        if (currentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding4.firstCheckBox.setOnClickListener(new TransferEventsClickListener(this, 5));

        // Check that the view type is carrier edits
        if (this.typeView == TYPE_CARRIER_EDITS) {
            SelectionScreenBinding currentBinding5 = this.binding;
            if (currentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In the carrier-edits layout, the tertiary button is hidden and the content area and
            // radio group are shown. The primary and secondary buttons start disabled until
            // updateSelectAllState finds a selection.
            currentBinding5.tertiaryButton.setVisibility(View.GONE);

            SelectionScreenBinding currentBinding6 = this.binding;
            if (currentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding6.contentLayout.setVisibility(View.VISIBLE);

            SelectionScreenBinding currentBinding7 = this.binding;
            if (currentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding7.secondaryButton.setEnabled(false);

            SelectionScreenBinding currentBinding8 = this.binding;
            if (currentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding8.primaryButton.setEnabled(false);

            SelectionScreenBinding currentBinding9 = this.binding;
            if (currentBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding9.secondaryButton.setOnClickListener(new TransferEventsClickListener(this, 0));

            SelectionScreenBinding currentBinding10 = this.binding;
            if (currentBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding10.primaryButton.setOnClickListener(new TransferEventsClickListener(this, 1));

            SelectionScreenBinding currentBinding11 = this.binding;
            if (currentBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding11.secondContainer.setVisibility(View.GONE);

            SelectionScreenBinding currentBinding12 = this.binding;
            if (currentBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding12.radioGroup.setVisibility(View.VISIBLE);

            // One BooleanRef is shared by the radio group's change listener and both radio button
            // click listeners, so all three see the same flag.
            kotlin.jvm.internal.Ref.BooleanRef holder = new kotlin.jvm.internal.Ref.BooleanRef();

            SelectionScreenBinding currentBinding13 = this.binding;
            if (currentBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding13.radioGroup.setOnCheckedChangeListener(new CheckChangeListener(this, holder));

            SelectionScreenBinding currentBinding14 = this.binding;
            if (currentBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding14.firstRadioButton.setOnClickListener(new ListToggleClickListener(holder, 0));

            SelectionScreenBinding currentBinding15 = this.binding;
            if (currentBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding15.secondRadioButton.setOnClickListener(new ListToggleClickListener(holder, 1));

            SelectionScreenBinding currentBinding16 = this.binding;
            if (currentBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Carrier edits go to the second list and carrier options to the third, each with its
            // own select-all checkbox wired below.
            currentBinding16.secondList.setAdapter(getCarrierEditsAdapter());

            SelectionScreenBinding currentBinding17 = this.binding;
            if (currentBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding17.thirdList.setAdapter(getCarrierOptionsAdapter());

            SelectionScreenBinding currentBinding18 = this.binding;
            if (currentBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding18.secondCheckBox.setOnClickListener(new TransferEventsClickListener(this, 2));

            SelectionScreenBinding currentBinding19 = this.binding;
            if (currentBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding19.thirdCheckBox.setOnClickListener(new TransferEventsClickListener(this, 3));

            // The toggle labels are filled now that the binding exists.
            updateToggleCounts();

            // The options list is processed off the main thread in the fragment's scope, which
            // onDetach cancels.
            List optionsList = (List) getViewModel().state.carrierOptions;
            CoroutineDispatcher context = Dispatchers.getDefault();
            // Loader variant 0 receives the options list from the view model state, which may be
            // null.
            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new EldEditsLoader(optionsList, this, null, 0));
        } else {
            // Set up filter controls for Transfer Events mode
            SelectionScreenBinding currentBinding20 = this.binding;
            if (currentBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In the transfer-mode layout, the saved filter is applied to the toggle, the content
            // area and radio group are hidden, and the tertiary button is shown with its click
            // listener.
            currentBinding20.toggleButton.setSelectedItem(this.selectedFilter);

            SelectionScreenBinding currentBinding21 = this.binding;
            if (currentBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Changing the filter is handled by the same kind of RefreshListener as
            // pull-to-refresh.
            currentBinding21.toggleButton.setOnValueChangedListener(new RefreshListener(this));

            SelectionScreenBinding currentBinding22 = this.binding;
            if (currentBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding22.contentLayout.setVisibility(View.GONE);

            SelectionScreenBinding currentBinding23 = this.binding;
            if (currentBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding23.tertiaryButton.setVisibility(View.VISIBLE);

            SelectionScreenBinding currentBinding24 = this.binding;
            if (currentBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding24.tertiaryButton.setOnClickListener(new TransferEventsClickListener(this, 4));

            SelectionScreenBinding currentBinding25 = this.binding;
            if (currentBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding25.secondContainer.setVisibility(View.VISIBLE);

            SelectionScreenBinding currentBinding26 = this.binding;
            if (currentBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding26.radioGroup.setVisibility(View.GONE);
        }

        // Sets the checkboxes and buttons for whatever the adapters hold now. It uses only the
        // adapters and the binding, so it can run before the driver is chosen.
        updateSelectAllState();

        SettingsVal.Driver selectedDriver;
        // "co-driver" selects AppSettings.coDriver and anything else selects AppSettings.driver. A
        // null choice throws at the check below.
        if (Intrinsics.areEqual(this.driverPov, "co-driver")) {
            selectedDriver = AppSettings.coDriver;
        } else {
            selectedDriver = AppSettings.driver;
        }
        Intrinsics.checkNotNull(selectedDriver);
        // driver is assigned only here, so any method that reads it before this point throws.
        this.driver = selectedDriver;

        TransferEventsViewModel hx = getViewModel();
        SettingsVal.Driver driver = this.driver;
        if (driver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDriver");
            throw null;
        }
        Long driverId = driver.getDriverId();
        // The driver id is pushed into the view model's filter LiveData.
        hx.driverFilter.driverId.setValue(driverId);

        EventsAdapter eventsAdapter = getEventsAdapter();
        SettingsVal.Driver driver1 = this.driver;
        if (driver1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDriver");
            throw null;
        }

        eventsAdapter.getClass();
        // Dates in the adapter use the driver's zone unless the driver is empty.
        if (!driver1.isEmpty()) {
            eventsAdapter.dateFormat.setTimeZone(driver1.getTimeZone());
        }

        SettingsVal.Driver driver2 = this.driver;
        if (driver2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDriver");
            throw null;
        }
        // For a non-empty driver, only the exact unit "kilometers" selects kilometers; any other
        // value, null included, means miles. An empty driver keeps kilometers.
        boolean isKilometer;
        if (!driver2.isEmpty()) {
            SettingsVal.Driver driver3 = this.driver;
            if (driver3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                throw null;
            }
            isKilometer = "kilometers".equals(driver3.getPreferredDistanceUnit());
        } else {
            isKilometer = true;
        }
        this.useKilometers = isKilometer;

        LifecycleOwner lifecycle = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "getViewLifecycleOwner(...)");
        // These coroutines run in the view lifecycle scope and end when the view is destroyed. The
        // six ServiceSyncLambda launches are built with variant indices 0 to 5.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncLambda(this, null, 0));

        LifecycleOwner lifecycle2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncLambda(this, null, 1));

        LifecycleOwner lifecycle3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle3, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncLambda(this, null, 2));

        // carrierEditsLoadState is turned into a flow and handed, together with the view lifecycle
        // owner and Lifecycle.State.RESUMED, to a MultiStateSuspendLambda launched like the
        // others.
        Flow flow = FlowLiveDataConversions.asFlow(getViewModel().carrierEditsLoadState);

        LifecycleOwner lifecycle4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle4, "getViewLifecycleOwner(...)");

        Lifecycle.State state = Lifecycle.State.RESUMED;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(lifecycle4, state, flow, null, this, 29));

        LifecycleOwner lifecycle5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle5, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncLambda(this, null, 3));

        LifecycleOwner lifecycle6 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle6, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncLambda(this, null, 4));

        LifecycleOwner lifecycle7 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle7, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncLambda(this, null, 5));
    }

    /**
     * Cancelling the upload progress dialog leaves the screen; other dialog names are ignored.
     */
    @Override
    public final void onDialogCancel(String dialogName) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        if ("dialog-tag_events_upload".equals(dialogName)) {
            closeScreen();
        }
    }

    /**
     * Sends a carrier-edit decision with the given action. With the first container visible,
     * request ids are the sourceId of every events-adapter item. Otherwise, with the third
     * container visible, they are the request ids of the selected items in both carrier adapters.
     * Null ids are skipped. If none remain, or neither container is visible, nothing is sent.
     */
    public final void submitEvents(String action) {
        boolean isOnline = DeviceUtils.isNetworkAvailable(requireActivity());

        if (!isOnline) {
            showAlertDialog(R.string.warning, R.string.no_internet_connection, false);
            return;
        }

        ArrayList requestIds = new ArrayList();
        ArrayList updatedAtList = new ArrayList();
        SelectionScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (binding.firstContainer.getVisibility() == View.VISIBLE) {
            String unassignText = getString(R.string.unassign_edit);
            Intrinsics.checkNotNullExpressionValue(unassignText, "getString(...)");

            ArrayList items = (ArrayList) getEventsAdapter().getItems();

            for (Object item : items) {
                TrackEvent event = (TrackEvent) item;

                Long requestId = event.sourceId;
                if (requestId != null) {
                    requestIds.add(requestId);

                    // updatedAt values are gathered only for "accepted" on rows whose annotation
                    // equals unassign_edit, the same text toEventItems gives to tool "U". Zero or
                    // negative values are left out.
                    if (action.equals("accepted") && Intrinsics.areEqual(event.annotation, unassignText)) {
                        long updatedAt = event.updatedAt;
                        if (updatedAt > 0L) {
                            updatedAtList.add(Long.valueOf(updatedAt));
                        }
                    }
                }
            }
        } else {
            SelectionScreenBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding2.thirdContainer.getVisibility() == View.VISIBLE) {
                ArrayList editItems = (ArrayList) getCarrierEditsAdapter().getSelectedItems();

                for (Object item : editItems) {
                    CarrierEdits edit = (CarrierEdits) item;
                    if (edit.getRequestId() != null) {
                        requestIds.add(edit.getRequestId());
                    }
                }

                ArrayList optionItems = (ArrayList) getCarrierOptionsAdapter().getSelectedItems();

                for (Object item : optionItems) {
                    CarrierEdits option = (CarrierEdits) item;
                    if (option.getRequestId() != null) {
                        requestIds.add(option.getRequestId());
                    }
                }
            }
        }

        // Ids are collected before the view model is touched, so an empty selection never reaches
        // the state check.
        if (!requestIds.isEmpty()) {
            TransferEventsViewModel hx = getViewModel();

            SettingsVal.Driver driver = this.driver;
            if (driver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDriver");
                throw null;
            }

            hx.getClass();

            // DecisionRequestTask is launched on the view model's scope only when decisionState
            // holds a value that is not LOADING, so a decision already in flight blocks a second
            // one.
            androidx.lifecycle.LiveData decisionState = hx.decisionState;
            if (decisionState.getValue() != null) {
                Object currentState = decisionState.getValue();
                Intrinsics.checkNotNull(currentState);
                ResourceStatus successStatus = ((UiState) currentState).status;
                if (ResourceStatus.LOADING != successStatus) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(hx), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecisionRequestTask(hx, driver, requestIds, action, updatedAtList, null, 22));
                    return;
                }
            }
        }
    }

    /**
     * Handled the same way as the two-argument form, with no result bundle.
     */
    @Override
    public final void onDialogResult(String tag) {
        onDialogResult(tag, null);
    }

    /**
     * After a transfer, a carrier-edit decision or an acceptance succeeds, nothing that was sent
     * stays selected: the events and both carrier lists are cleared, and the select-all boxes
     * follow.
     */
    public final void resetTransferState() {
        getEventsAdapter().clearSelection();
        getCarrierEditsAdapter().clearSelection();
        getCarrierOptionsAdapter().clearSelection();
    }

    /**
     * Sets each select-all checkbox to checked, indeterminate or unchecked and enables the actions
     * for the mode. For events with 3 selectable rows, 3 selected checks the box, 1 or 2 make it
     * indeterminate, and 0 clears it. Events compare with getSelectableCount, the carrier lists
     * with getItemCount.
     */
    public final void updateSelectAllState() {
        int selectedEventCount = getEventsAdapter().selectedCount();
        boolean shouldEnableActions = selectedEventCount > 0;
        // An empty list is handled first, so 0 selected of 0 selectable never counts as all
        // selected.
        if (!getEventsAdapter().isEmpty()) {
            if (selectedEventCount == getEventsAdapter().getSelectableCount()) {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.firstCheckBox.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                if (selectedEventCount > 0) {
                    SelectionScreenBinding binding = this.binding;
                    if (binding != null) {
                        binding.firstCheckBox.setIndeterminate(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SelectionScreenBinding binding = this.binding;
                    if (binding != null) {
                        binding.firstCheckBox.setChecked(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } else {
            SelectionScreenBinding binding = this.binding;
            if (binding != null) {
                binding.firstCheckBox.setChecked(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // In carrier-edits mode, the primary and secondary buttons follow all three lists. In
        // transfer mode, only the tertiary button changes, following the events selection.
        if (this.typeView == TYPE_CARRIER_EDITS) {
            int editsSelectedCount = getCarrierEditsAdapter().selectedCount();
            int optionsSelectedCount = getCarrierOptionsAdapter().selectedCount();
            // Actions are enabled when any of the three lists, the events list included, has at
            // least one selected row.
            boolean enableActions = selectedEventCount > 0 || editsSelectedCount > 0 || optionsSelectedCount > 0;

            // An empty carrier list always clears its checkbox, even though zero selected would
            // equal zero items; the options list below follows the same rule.
            if (getCarrierEditsAdapter().getItemCount() <= 0) {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.secondCheckBox.setChecked(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (editsSelectedCount == getCarrierEditsAdapter().getItemCount()) {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.secondCheckBox.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (editsSelectedCount > 0) {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.secondCheckBox.setIndeterminate(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.secondCheckBox.setChecked(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            if (getCarrierOptionsAdapter().getItemCount() <= 0) {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.thirdCheckBox.setChecked(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (optionsSelectedCount == getCarrierOptionsAdapter().getItemCount()) {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.thirdCheckBox.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (optionsSelectedCount > 0) {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.thirdCheckBox.setIndeterminate(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                SelectionScreenBinding binding = this.binding;
                if (binding != null) {
                    binding.thirdCheckBox.setChecked(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            SelectionScreenBinding binding = this.binding;
            if (binding != null) {
                binding.secondaryButton.setEnabled(enableActions);

                SelectionScreenBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.primaryButton.setEnabled(enableActions);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SelectionScreenBinding binding = this.binding;
            if (binding != null) {
                binding.tertiaryButton.setEnabled(shouldEnableActions);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * The certify-records and connect-to-truck dialogs both answer through here. A "Yes" in any
     * letter case sends an accepted decision, and any other answer does nothing. Tags are compared
     * exactly here, unlike onDialogResult, which ignores case.
     */
    @Override
    public final void onMessageReceived(String tag, String value, Bundle result) {
        if (tag == null || tag.length() == 0) {
            return;
        }

        boolean yes;

        if (Intrinsics.areEqual(tag, "dialog-tag-certify-records")) {
            yes = "Yes".equalsIgnoreCase(value);

            if (yes) {
                submitEvents("accepted");
            }
        } else if (Intrinsics.areEqual(tag, "dialog-tag-required-connect-to-truck")) {
            yes = "Yes".equalsIgnoreCase(value);

            if (yes) {
                submitEvents("accepted");
            }
        }
    }
}
