/*
 * Resolves this module's data-bound layouts to their binding classes in two steps. layoutIds turns
 * a layout resource id into a local number from 1 to 24, and the switch in getDataBinder then
 * reads the root view's tag to pick the binding class for that layout's variant. A layout not
 * known here yields null, so a caller that combines mappers can ask the ones listed by
 * collectDependencies instead. getLayoutId works the other way, from a root tag string to a
 * resource id, through its own table, so both tables and the switch must list the same layouts and
 * the same tag strings.
 */
package eld.jalvomex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyRowBinding;
import unnamed.CompanyDriverDialogBinding;
import unnamed.IndeterminateRowBinding;
import unnamed.ItemRowTransferEventsEmptyBinding;
import unnamed.ItemRowTransferEventsEventBinding;
import unnamed.ItemRowTransferEventsTitleBinding;
import unnamed.FragmentScreenConnectTruckBinding;
import unnamed.TrackRowBinding;
import unnamed.TextRowLayoutBinding;
import unnamed.ItemRowListDialogTransferEventsResultBinding;
import unnamed.TruckSignalBinding;
import unnamed.ActivityFormMalfunctionDiagnosticBinding;
import unnamed.ItemRowMalfDiagnostEmptyBinding;
import unnamed.TruckConnectListViewHeaderBinding;
import unnamed.TextRowsBinding;
import unnamed.UnassignedEventsBinding;
import unnamed.DialogAlertBinding;
import unnamed.TruckConnectListViewItemBinding;
import unnamed.DutyStatusBinding;
import unnamed.ItemRowMalfDiagnostSubTitleBinding;
import unnamed.FragmentScreenStatusBindingLargeLandImpl;
import unnamed.DialogAlertListBinding;
import unnamed.ItemRowMalfDiagnostTitleBinding;
import unnamed.FragmentScreenTransferEventsBinding;
import unnamed.BluetoothLocationDialogBinding;

/**
 * Maps inflated layout resources to binding objects for this module's data-bound layouts, and
 * lists the mappers of the other modules that supply bindings for their own layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing
     * key, so 0 has to mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYFORMMALFUNCTIONDIAGNOSTIC = 1;

    /**
     * Each local number is the case label of one layout in getDataBinder; the switch needs only
     * that the numbers be distinct and above 0, not that they run without gaps.
     */
    private static final int LAYOUT_ACTIVITYFORMUNIDENTIFIEDRECORDS = 2;

    private static final int LAYOUT_DIALOGALERTTRANSFEREVENTSRESULT = 3;

    private static final int LAYOUT_DIALOGALERTUNIDENTIFIEDLIST = 4;

    private static final int LAYOUT_DIALOGBLUETOOTHLOCATIONCONNECTION = 5;

    private static final int LAYOUT_DIALOGHOMETERMINAL = 6;

    private static final int LAYOUT_FRAGMENTSCREENCONNECTTRUCK = 7;

    /**
     * One local number covers both variants of fragment_screen_status; getDataBinder tells them
     * apart by the root tag, not by a second number.
     */
    private static final int LAYOUT_FRAGMENTSCREENSTATUS = 8;

    private static final int LAYOUT_FRAGMENTSCREENTRANSFEREVENTS = 9;

    private static final int LAYOUT_ITEMROWLISTDIALOGTRANSFEREVENTSRESULT = 10;

    private static final int LAYOUT_ITEMROWMALFDIAGNOSTEMPTY = 11;

    private static final int LAYOUT_ITEMROWMALFDIAGNOSTEVENT = 12;

    private static final int LAYOUT_ITEMROWMALFDIAGNOSTSUBTITLE = 13;

    private static final int LAYOUT_ITEMROWMALFDIAGNOSTTITLE = 14;

    private static final int LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSEMPTY = 15;

    private static final int LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSOPTION = 16;

    private static final int LAYOUT_ITEMROWTRANSFEREVENTSEMPTY = 17;

    private static final int LAYOUT_ITEMROWTRANSFEREVENTSEVENT = 18;

    private static final int LAYOUT_ITEMROWTRANSFEREVENTSTITLE = 19;

    private static final int LAYOUT_ITEMROWUNASSIGNEVENTSEVENT = 20;

    private static final int LAYOUT_ITEMROWUNIDENTIFIEDRECORDSEVENT = 21;

    private static final int LAYOUT_TRUCKCONNECTLISTSIMPLEVIEWITEM = 22;

    private static final int LAYOUT_TRUCKCONNECTLISTVIEWHEADER = 23;

    /**
     * Besides the steps named below, a new layout needs its tag string in InnerLayoutIdLookup, or
     * getLayoutId returns 0 for it while getDataBinder still binds it.
     */
    private static final int LAYOUT_TRUCKCONNECTLISTVIEWITEM = 24;

    /**
     * The capacity of 24 matches the 24 layout constants above. When a layout is added, it needs a
     * new constant, a put in the static block and a case in getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(24);

    static {
        // The keys are resource ids and the values are the local numbers used by the switch in
        // getDataBinder. Two layouts must never share a local number, or one would be bound with
        // the other's binding class.
        layoutIds.put(R.layout.activity_form_malfunction_diagnostic, LAYOUT_ACTIVITYFORMMALFUNCTIONDIAGNOSTIC);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts has no effect on lookups; a second put with the same resource id would
        // replace the earlier local number instead of adding an entry.
        layoutIds.put(R.layout.activity_form_unidentified_records, LAYOUT_ACTIVITYFORMUNIDENTIFIEDRECORDS);
        layoutIds.put(R.layout.dialog_alert_transfer_events_result, LAYOUT_DIALOGALERTTRANSFEREVENTSRESULT);
        layoutIds.put(R.layout.dialog_alert_unidentified_list, LAYOUT_DIALOGALERTUNIDENTIFIEDLIST);
        layoutIds.put(R.layout.dialog_bluetooth_location_connection, LAYOUT_DIALOGBLUETOOTHLOCATIONCONNECTION);
        layoutIds.put(R.layout.dialog_home_terminal, LAYOUT_DIALOGHOMETERMINAL);
        layoutIds.put(R.layout.fragment_screen_connect_truck, LAYOUT_FRAGMENTSCREENCONNECTTRUCK);
        // One entry is enough for fragment_screen_status because its default and large-land
        // variants share one R.layout id; Android picks the variant at inflation time from the
        // device configuration.
        layoutIds.put(R.layout.fragment_screen_status, LAYOUT_FRAGMENTSCREENSTATUS);
        layoutIds.put(R.layout.fragment_screen_transfer_events, LAYOUT_FRAGMENTSCREENTRANSFEREVENTS);
        layoutIds.put(R.layout.item_row_list_dialog_transfer_events_result, LAYOUT_ITEMROWLISTDIALOGTRANSFEREVENTSRESULT);
        layoutIds.put(R.layout.item_row_malf_diagnost_empty, LAYOUT_ITEMROWMALFDIAGNOSTEMPTY);
        layoutIds.put(R.layout.item_row_malf_diagnost_event, LAYOUT_ITEMROWMALFDIAGNOSTEVENT);
        layoutIds.put(R.layout.item_row_malf_diagnost_sub_title, LAYOUT_ITEMROWMALFDIAGNOSTSUBTITLE);
        layoutIds.put(R.layout.item_row_malf_diagnost_title, LAYOUT_ITEMROWMALFDIAGNOSTTITLE);
        layoutIds.put(R.layout.item_row_transfer_events_carrier_edits_empty, LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSEMPTY);
        layoutIds.put(R.layout.item_row_transfer_events_carrier_edits_option, LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSOPTION);
        layoutIds.put(R.layout.item_row_transfer_events_empty, LAYOUT_ITEMROWTRANSFEREVENTSEMPTY);
        layoutIds.put(R.layout.item_row_transfer_events_event, LAYOUT_ITEMROWTRANSFEREVENTSEVENT);
        layoutIds.put(R.layout.item_row_transfer_events_title, LAYOUT_ITEMROWTRANSFEREVENTSTITLE);
        layoutIds.put(R.layout.item_row_unassign_events_event, LAYOUT_ITEMROWUNASSIGNEVENTSEVENT);
        layoutIds.put(R.layout.item_row_unidentified_records_event, LAYOUT_ITEMROWUNIDENTIFIEDRECORDSEVENT);
        layoutIds.put(R.layout.truck_connect_list_simpleview_item, LAYOUT_TRUCKCONNECTLISTSIMPLEVIEWITEM);
        layoutIds.put(R.layout.truck_connect_list_view_header, LAYOUT_TRUCKCONNECTLISTVIEWHEADER);
        // This is the 24th put, which fills layoutIds to the capacity given at its declaration, so
        // the array does not grow while the class loads.
        layoutIds.put(R.layout.truck_connect_list_view_item, LAYOUT_TRUCKCONNECTLISTVIEWITEM);
    }

    /**
     * Returns one mapper per dependent module, so layouts from those modules can be resolved by
     * their own mapper. This mapper only handles the layouts in layoutIds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 is the number of mappers added below. A new module mapper can be
        // appended without changing any other entry.
        List<DataBinderMapper> finalList = new ArrayList<>(17);
        // A new list and new mapper instances are built on each call, so a caller may keep or
        // change the returned list without affecting later calls; the androidx base adapters
        // mapper comes first, then one mapper per module.
        finalList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        finalList.add(new com.core.DataBinderMapperImpl());
        finalList.add(new com.cottacush.android.currencyedittext.DataBinderMapperImpl());
        finalList.add(new com.h6ah4i.android.widget.advrecyclerview.DataBinderMapperImpl());
        finalList.add(new com.scanlibrary.DataBinderMapperImpl());
        finalList.add(new com.jalvomex.messenger.DataBinderMapperImpl());
        finalList.add(new com.jalvomex.updater.DataBinderMapperImpl());
        finalList.add(new com.viewpagerindicator.DataBinderMapperImpl());
        finalList.add(new dev.wellalin.betterimageupload.DataBinderMapperImpl());
        finalList.add(new eld.device.DataBinderMapperImpl());
        finalList.add(new eld.jalvomex.datetimeinput.DataBinderMapperImpl());
        finalList.add(new eld.jalvomex.dutycyclessview.DataBinderMapperImpl());
        finalList.add(new eld.jalvomex.dutystatusview.DataBinderMapperImpl());
        finalList.add(new eld.jalvomex.view.DataBinderMapperImpl());
        finalList.add(new org.button.stroke.DataBinderMapperImpl());
        finalList.add(new org.card.view.DataBinderMapperImpl());
        finalList.add(new org.indicator.line.DataBinderMapperImpl());
        // The returned mappers answer only for their own modules' layouts; this class's
        // getDataBinder never delegates to any of them.
        return finalList;
    }

    /**
     * Builds the binding for a view inflated from one of this module's layouts. It returns null
     * when layoutId is not in layoutIds. It throws when the root view has no tag, or when the tag
     * does not match a known variant of that layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the map yields 0, which skips the switch and falls through to
        // the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        // layoutIds holds only positive values, so any value above 0 is one of the 24 case labels
        // below.
        if(localizedLayoutId > 0) {
            // The root's tag names the layout variant the view was inflated from, for example
            // "layout/..." or "layout-large-land/...". It decides which binding class and which
            // view array size apply.
            final Object tag = view.getTag();
            // The tag test runs before the switch, so a missing tag on a known layout throws
            // RuntimeException, while a present but unmatched tag throws IllegalArgumentException
            // from inside its case.
            if(tag == null) {
                // This message names no layout, unlike the per-case errors, because it is thrown
                // before the layout's case is chosen.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the exact string written for that layout; any other
            // string, for example the tag of a different layout's root, ends in that case's throw
            // with the received tag in the message.
            switch(localizedLayoutId) {
                // equals is called on the string literal, so a tag that is not a String, or a
                // String differing in case or spacing, just fails to match and reaches the throw
                // instead of causing a cast or null error.
                case  LAYOUT_ACTIVITYFORMMALFUNCTIONDIAGNOSTIC: {
                    if ("layout/activity_form_malfunction_diagnostic_0".equals(tag)) {
                        return new ActivityFormMalfunctionDiagnosticBinding(component, view);
                    }
                    // Appending the received tag lets a log show which resource or variant the
                    // view actually came from.
                    throw new IllegalArgumentException("The tag for activity_form_malfunction_diagnostic is invalid. Received: " + tag);
                }
                // The pairing of layout and binding class is fixed only by its case: here
                // activity_form_unidentified_records gets UnassignedEventsBinding, and other cases
                // likewise return classes whose names differ from their layouts, such as
                // TextRowsBinding, EmptyRowBinding, IndeterminateRowBinding and TrackRowBinding.
                // Renaming either side means editing the case.
                case  LAYOUT_ACTIVITYFORMUNIDENTIFIEDRECORDS: {
                    if ("layout/activity_form_unidentified_records_0".equals(tag)) {
                        return new UnassignedEventsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_form_unidentified_records is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALERTTRANSFEREVENTSRESULT: {
                    if ("layout/dialog_alert_transfer_events_result_0".equals(tag)) {
                        return new DialogAlertBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alert_transfer_events_result is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALERTUNIDENTIFIEDLIST: {
                    if ("layout/dialog_alert_unidentified_list_0".equals(tag)) {
                        return new DialogAlertListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alert_unidentified_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBLUETOOTHLOCATIONCONNECTION: {
                    if ("layout/dialog_bluetooth_location_connection_0".equals(tag)) {
                        return new BluetoothLocationDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bluetooth_location_connection is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHOMETERMINAL: {
                    if ("layout/dialog_home_terminal_0".equals(tag)) {
                        return new CompanyDriverDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_terminal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCREENCONNECTTRUCK: {
                    if ("layout/fragment_screen_connect_truck_0".equals(tag)) {
                        return new FragmentScreenConnectTruckBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_screen_connect_truck is invalid. Received: " + tag);
                }
                // This is the only case with two accepted tags and two binding classes, so the
                // type returned for fragment_screen_status depends on which resource variant was
                // inflated, while callers see only ViewDataBinding.
                case  LAYOUT_FRAGMENTSCREENSTATUS: {
                    if ("layout/fragment_screen_status_0".equals(tag)) {
                        return new DutyStatusBinding(component, view);
                    }
                    else if ("layout-large-land/fragment_screen_status_0".equals(tag)) {
                        // Example: when the configuration selects layout-large-land, the root tag
                        // is "layout-large-land/fragment_screen_status_0", the default comparison
                        // above fails, and this branch builds the large-land binding.
                        return new FragmentScreenStatusBindingLargeLandImpl(component, view);
                    }
                    // A tag matching neither variant means the view does not come from either
                    // fragment_screen_status resource.
                    throw new IllegalArgumentException("The tag for fragment_screen_status is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCREENTRANSFEREVENTS: {
                    if ("layout/fragment_screen_transfer_events_0".equals(tag)) {
                        return new FragmentScreenTransferEventsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_screen_transfer_events is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWLISTDIALOGTRANSFEREVENTSRESULT: {
                    if ("layout/item_row_list_dialog_transfer_events_result_0".equals(tag)) {
                        return new ItemRowListDialogTransferEventsResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_list_dialog_transfer_events_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTEMPTY: {
                    if ("layout/item_row_malf_diagnost_empty_0".equals(tag)) {
                        return new ItemRowMalfDiagnostEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_malf_diagnost_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTEVENT: {
                    if ("layout/item_row_malf_diagnost_event_0".equals(tag)) {
                        return new TextRowsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_malf_diagnost_event is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTSUBTITLE: {
                    if ("layout/item_row_malf_diagnost_sub_title_0".equals(tag)) {
                        return new ItemRowMalfDiagnostSubTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_malf_diagnost_sub_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTTITLE: {
                    if ("layout/item_row_malf_diagnost_title_0".equals(tag)) {
                        return new ItemRowMalfDiagnostTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_malf_diagnost_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSEMPTY: {
                    if ("layout/item_row_transfer_events_carrier_edits_empty_0".equals(tag)) {
                        return new EmptyRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_transfer_events_carrier_edits_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSOPTION: {
                    if ("layout/item_row_transfer_events_carrier_edits_option_0".equals(tag)) {
                        return new IndeterminateRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_transfer_events_carrier_edits_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSEMPTY: {
                    if ("layout/item_row_transfer_events_empty_0".equals(tag)) {
                        return new ItemRowTransferEventsEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_transfer_events_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSEVENT: {
                    if ("layout/item_row_transfer_events_event_0".equals(tag)) {
                        return new ItemRowTransferEventsEventBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_transfer_events_event is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSTITLE: {
                    if ("layout/item_row_transfer_events_title_0".equals(tag)) {
                        return new ItemRowTransferEventsTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_transfer_events_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROWUNASSIGNEVENTSEVENT: {
                    if ("layout/item_row_unassign_events_event_0".equals(tag)) {
                        return new TrackRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_unassign_events_event is invalid. Received: " + tag);
                }
                // TextRowLayoutBinding here and TextRowsBinding for item_row_malf_diagnost_event
                // are different classes with nearly matching names; both constructors take the
                // same arguments, so exchanging them would still compile.
                case  LAYOUT_ITEMROWUNIDENTIFIEDRECORDSEVENT: {
                    if ("layout/item_row_unidentified_records_event_0".equals(tag)) {
                        return new TextRowLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_unidentified_records_event is invalid. Received: " + tag);
                }
                case  LAYOUT_TRUCKCONNECTLISTSIMPLEVIEWITEM: {
                    if ("layout/truck_connect_list_simpleview_item_0".equals(tag)) {
                        return new TruckSignalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for truck_connect_list_simpleview_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRUCKCONNECTLISTVIEWHEADER: {
                    if ("layout/truck_connect_list_view_header_0".equals(tag)) {
                        return new TruckConnectListViewHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for truck_connect_list_view_header is invalid. Received: " + tag);
                }
                // No default branch is needed, because every value stored in layoutIds, 1 through
                // 24, has its own case.
                case  LAYOUT_TRUCKCONNECTLISTVIEWITEM: {
                    if ("layout/truck_connect_list_view_item_0".equals(tag)) {
                        return new TruckConnectListViewItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for truck_connect_list_view_item is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for layouts that are not in layoutIds. Each known layout either
        // returns a binding or throws.
        return null;
    }

    /**
     * Handles layouts whose root is several views. None of this module's layouts are bound here,
     * so the result is always null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array yields null before any tag is read, which avoids indexing views[0].
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: an id missing from layoutIds gives 0 and skips
        // the tag read entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout id with an untagged first view
            // throws, and otherwise the method still returns null.
            final Object tag= views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The tag the data binding compiler writes on each layout's root, mapped back to the layout;
     * DataBindingUtil asks for it when it binds a view it did not inflate.
     */
    @Override
    public final int getLayoutId(String tag) {
        // 0 is the not-found answer here, the same value layoutIds gives for an unknown resource
        // id.
        if (tag == null) {
            return 0;
        }
        // The lookup returns a boxed Integer that is null for an unknown tag, and unboxing that
        // would throw, so the next line maps null to 0. Example: "layout/dialog_home_terminal_0"
        // gives R.layout.dialog_home_terminal, while "layout/other_0" gives 0.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** The layouts declare no variables, so BR holds only _all. */
    @Override
    public final String convertBrIdToString(int localId) {
        // Only key 0 is stored, so any other localId gets null from SparseArray.get rather than an
        // exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A nested holder class is initialized on first use of its field, so this table is built the
     * first time convertBrIdToString runs, not when the mapper itself loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<>(1);

        static {
            // Id 0 is _all, which data binding uses to stand for every bindable property at once.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Also a holder that is initialized on first use, here on the first getLayoutId call; its keys
     * must spell each tag exactly as the cases in getDataBinder do, or the two methods would
     * disagree about which tags belong to this module.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 25 is the number of tags put below: one for each of the 24 layouts plus the extra
         * large-land tag of fragment_screen_status.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(25);

        static {
            // Each key is the layout folder and name followed by _0, the same strings the cases in
            // getDataBinder test.
            sKeys.put("layout/activity_form_malfunction_diagnostic_0", R.layout.activity_form_malfunction_diagnostic);
            sKeys.put("layout/activity_form_unidentified_records_0", R.layout.activity_form_unidentified_records);
            sKeys.put("layout/dialog_alert_transfer_events_result_0", R.layout.dialog_alert_transfer_events_result);
            sKeys.put("layout/dialog_alert_unidentified_list_0", R.layout.dialog_alert_unidentified_list);
            sKeys.put("layout/dialog_bluetooth_location_connection_0", R.layout.dialog_bluetooth_location_connection);
            sKeys.put("layout/dialog_home_terminal_0", R.layout.dialog_home_terminal);
            sKeys.put("layout/fragment_screen_connect_truck_0", R.layout.fragment_screen_connect_truck);
            sKeys.put("layout/fragment_screen_status_0", R.layout.fragment_screen_status);
            // This second tag maps to the same resource id as the line above, so getLayoutId
            // cannot tell the two variants apart; only getDataBinder separates them, by tag.
            sKeys.put("layout-large-land/fragment_screen_status_0", R.layout.fragment_screen_status);
            sKeys.put("layout/fragment_screen_transfer_events_0", R.layout.fragment_screen_transfer_events);
            sKeys.put("layout/item_row_list_dialog_transfer_events_result_0", R.layout.item_row_list_dialog_transfer_events_result);
            sKeys.put("layout/item_row_malf_diagnost_empty_0", R.layout.item_row_malf_diagnost_empty);
            sKeys.put("layout/item_row_malf_diagnost_event_0", R.layout.item_row_malf_diagnost_event);
            sKeys.put("layout/item_row_malf_diagnost_sub_title_0", R.layout.item_row_malf_diagnost_sub_title);
            sKeys.put("layout/item_row_malf_diagnost_title_0", R.layout.item_row_malf_diagnost_title);
            sKeys.put("layout/item_row_transfer_events_carrier_edits_empty_0", R.layout.item_row_transfer_events_carrier_edits_empty);
            sKeys.put("layout/item_row_transfer_events_carrier_edits_option_0", R.layout.item_row_transfer_events_carrier_edits_option);
            sKeys.put("layout/item_row_transfer_events_empty_0", R.layout.item_row_transfer_events_empty);
            sKeys.put("layout/item_row_transfer_events_event_0", R.layout.item_row_transfer_events_event);
            sKeys.put("layout/item_row_transfer_events_title_0", R.layout.item_row_transfer_events_title);
            sKeys.put("layout/item_row_unassign_events_event_0", R.layout.item_row_unassign_events_event);
            sKeys.put("layout/item_row_unidentified_records_event_0", R.layout.item_row_unidentified_records_event);
            sKeys.put("layout/truck_connect_list_simpleview_item_0", R.layout.truck_connect_list_simpleview_item);
            sKeys.put("layout/truck_connect_list_view_header_0", R.layout.truck_connect_list_view_header);
            // HashMap keeps no order, so the order of these puts does not matter; a repeated tag
            // would overwrite the id stored before it.
            sKeys.put("layout/truck_connect_list_view_item_0", R.layout.truck_connect_list_view_item);
        }
    }

}
