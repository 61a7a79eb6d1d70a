package eld.jalvomex;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;
import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.view.LatinEditText;
import eld.jalvomex.view.StatefulRecyclerView;
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;
import eld.jalvomex.view.toggle.MultiStateToggleButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.TransferEventsSectionBinding;
import unnamed.EmptyRowBinding;
import unnamed.ItemDefectBinding;
import unnamed.CompanyDriverDialogBinding;
import unnamed.IndeterminateRowBinding;
import unnamed.ContactSelectBinding;
import unnamed.ItemRowTransferEventsEmptyBinding;
import unnamed.ItemRowTransferEventsEventBinding;
import unnamed.ItemRowTransferEventsTitleBinding;
import unnamed.FragmentScreenConnectTruckBinding;
import unnamed.TrackRowBinding;
import unnamed.TextRowLayoutBinding;
import unnamed.StatusTopSectionBinding;
import unnamed.BaseDataBinderMapper;
import unnamed.ItemRowListDialogTransferEventsResultBinding;
import unnamed.TruckSignalBinding;
import unnamed.ActivityFormMalfunctionDiagnosticBinding;
import unnamed.ItemRowMalfDiagnostEmptyBinding;
import unnamed.MultiLayoutBinding;
import unnamed.TruckConnectListViewHeaderBinding;
import unnamed.TextRowsBinding;
import unnamed.ActivityFormUnidentifiedRecordsBinding;
import unnamed.DialogAlertBinding;
import unnamed.TruckConnectListViewItemBinding;
import unnamed.FragmentScreenStatusBindingImpl;
import unnamed.ItemRowMalfDiagnostSubTitleBinding;
import unnamed.FragmentScreenStatusBindingLargeLandImpl;
import unnamed.StatusSectionBinding;
import unnamed.DialogAlertListBinding;
import unnamed.ListUtil;
import unnamed.ItemRowMalfDiagnostTitleBinding;
import unnamed.FragmentScreenTransferEventsBinding;
import unnamed.BaseViewHolder;
import unnamed.BluetoothLocationDialogBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Maps inflated layout resources to binding objects for this module's data-bound layouts, and
 * lists the mappers of the other modules that supply bindings for their own layouts.
 */
public class DataBinderMapperImpl extends BaseDataBinderMapper {

    /**
     * These local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing
     * key, so 0 has to mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYFORMMALFUNCTIONDIAGNOSTIC = 1;

    private static final int LAYOUT_ACTIVITYFORMUNIDENTIFIEDRECORDS = 2;

    private static final int LAYOUT_DIALOGALERTTRANSFEREVENTSRESULT = 3;

    private static final int LAYOUT_DIALOGALERTUNIDENTIFIEDLIST = 4;

    private static final int LAYOUT_DIALOGBLUETOOTHLOCATIONCONNECTION = 5;

    private static final int LAYOUT_DIALOGHOMETERMINAL = 6;

    private static final int LAYOUT_FRAGMENTSCREENCONNECTTRUCK = 7;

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
        layoutIds.put(R.layout.activity_form_unidentified_records, LAYOUT_ACTIVITYFORMUNIDENTIFIEDRECORDS);
        layoutIds.put(R.layout.dialog_alert_transfer_events_result, LAYOUT_DIALOGALERTTRANSFEREVENTSRESULT);
        layoutIds.put(R.layout.dialog_alert_unidentified_list, LAYOUT_DIALOGALERTUNIDENTIFIEDLIST);
        layoutIds.put(R.layout.dialog_bluetooth_location_connection, LAYOUT_DIALOGBLUETOOTHLOCATIONCONNECTION);
        layoutIds.put(R.layout.dialog_home_terminal, LAYOUT_DIALOGHOMETERMINAL);
        layoutIds.put(R.layout.fragment_screen_connect_truck, LAYOUT_FRAGMENTSCREENCONNECTTRUCK);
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
        layoutIds.put(R.layout.truck_connect_list_view_item, LAYOUT_TRUCKCONNECTLISTVIEWITEM);
    }

    /**
     * Returns one mapper per dependent module, so layouts from those modules can be resolved by
     * their own mapper. This mapper only handles the layouts in layoutIds.
     */
    @Override
    public final List getDataBinders() {
        // The capacity of 17 is the number of mappers added below. A new module mapper can be
        // appended without changing any other entry.
        List finalList = new ArrayList(17);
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
        return finalList;
    }

    /**
     * Builds the binding for a view inflated from one of this module's layouts. It returns null
     * when layoutId is not in layoutIds. It throws when the root view has no tag, or when the tag
     * does not match a known variant of that layout.
     */
    @Override
    public final BaseViewHolder getDataBinder(View view, int layoutId) {
        // A layout id that is not in the map yields 0, which skips the switch and falls through to
        // the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag names the layout variant the view was inflated from, for example
            // "layout/..." or "layout-large-land/...". It decides which binding class and which
            // view array size apply.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFORMMALFUNCTIONDIAGNOSTIC: {
                    if ("layout/activity_form_malfunction_diagnostic_0".equals(tag)) {
                        // The count passed to mapBindings is the size of the returned array. Each
                        // index is fixed by the layout, so the casts below rely on the view at
                        // that index having that type.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 6, null, ActivityFormMalfunctionDiagnosticBinding.sViewsWithIds);
                        StatefulRecyclerView recyclerView = (StatefulRecyclerView) bindings[5];
                        TextView textView1 = (TextView) bindings[4];
                        TextView textView2 = (TextView) bindings[3];
                        Object defectView = bindings[1];
                        // An included layout is bound only when its view is present. Otherwise the
                        // field stays null, and the binding must tolerate that.
                        ItemDefectBinding itemDefectBinding = defectView != null ? ItemDefectBinding.bind((View) defectView) : null;
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        ActivityFormMalfunctionDiagnosticBinding binding = new ActivityFormMalfunctionDiagnosticBinding(null, view, recyclerView, textView1, textView2, itemDefectBinding);
                        // Setting every bit of dirtyFlags marks all bound expressions as changed,
                        // so the first execution refreshes every view.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // Invalidating every expression schedules the first full bind of the
                        // views.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for activity_form_malfunction_diagnostic is invalid. Received: ")));
                }
                case  LAYOUT_ACTIVITYFORMUNIDENTIFIEDRECORDS: {
                    if ("layout/activity_form_unidentified_records_0".equals(tag)) {
                        // This layout maps 17 views. Index 3 is the included records layout, which
                        // is bound by hand below instead of through a bind method.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 17, null, ActivityFormUnidentifiedRecordsBinding.sViewsWithIds);
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        Object recordsView = bindings[3];
                        MultiLayoutBinding recordsBinding = null;
                        if (recordsView != null) {
                            // Included layout: both the assume and the reject button are required
                            View recordsRoot = (View) recordsView;
                            // missingId always holds the id of the next view being looked up. If a
                            // lookup fails, the exception names the first required view that is
                            // missing.
                            int missingId = R.id.records_assume;
                            Button assumeButton = (Button) ViewBindings.findChildViewById(recordsRoot, R.id.records_assume);
                            if (assumeButton != null) {
                                missingId = R.id.records_reject;
                                Button rejectButton = (Button) ViewBindings.findChildViewById(recordsRoot, R.id.records_reject);
                                if (rejectButton != null) {
                                    recordsBinding = new MultiLayoutBinding((LinearLayout) recordsRoot, assumeButton, rejectButton, 17);
                                }
                            }
                            // The included layout is optional as a whole. Once it is present, both
                            // buttons are required, and a missing one ends inflation with a
                            // NullPointerException rather than a partial binding.
                            if (recordsBinding == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(recordsRoot.getResources().getResourceName(missingId)));
                            }
                        }
                        IndeterminateCheckBox checkBox1 = (IndeterminateCheckBox) bindings[7];
                        IndeterminateCheckBox checkBox2 = (IndeterminateCheckBox) bindings[13];
                        TextView textView1 = (TextView) bindings[11];
                        StatefulRecyclerView recyclerView = (StatefulRecyclerView) bindings[15];
                        TextView textView2 = (TextView) bindings[9];
                        TextView textView3 = (TextView) bindings[4];
                        TextView textView4 = (TextView) bindings[10];
                        TextView textView5 = (TextView) bindings[8];
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[14];
                        Object defectView = bindings[2];
                        ItemDefectBinding itemDefectBinding = defectView != null ? ItemDefectBinding.bind((View) defectView) : null;
                        LinearLayout linearLayout2 = (LinearLayout) bindings[5];
                        Button button = (Button) bindings[16];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[6];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[12];
                        ActivityFormUnidentifiedRecordsBinding binding = new ActivityFormUnidentifiedRecordsBinding(null, view, linearLayout1, recordsBinding, checkBox1, checkBox2, textView1, recyclerView, textView2, textView3, textView4, textView5, swipeRefreshLayout, itemDefectBinding, button, linearLayout3, linearLayout4);
                        binding.dirtyFlags = -1L;
                        // Both the content layout and the root lose their tags, so each of them is
                        // mapped only once.
                        binding.contentLayout.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for activity_form_unidentified_records is invalid. Received: ")));
                }
                case  LAYOUT_DIALOGALERTTRANSFEREVENTSRESULT: {
                    if ("layout/dialog_alert_transfer_events_result_0".equals(tag)) {
                        // Index 0 is the RelativeLayout root, and the remaining indexes are its
                        // five mapped children.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 6, null, DialogAlertBinding.sViewsWithIds);
                        Button button = (Button) bindings[5];
                        TextView textView1 = (TextView) bindings[3];
                        StatefulRecyclerView recyclerView = (StatefulRecyclerView) bindings[2];
                        TextView textView2 = (TextView) bindings[1];
                        LinearLayout linearLayout = (LinearLayout) bindings[4];
                        DialogAlertBinding binding = new DialogAlertBinding(null, view, button, textView1, recyclerView, textView2);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for dialog_alert_transfer_events_result is invalid. Received: ")));
                }
                case  LAYOUT_DIALOGALERTUNIDENTIFIEDLIST: {
                    if ("layout/dialog_alert_unidentified_list_0".equals(tag)) {
                        // This layout uses DialogAlertListBinding.viewIds as its id table instead
                        // of an sViewsWithIds field. Any table passed here must describe this
                        // layout's 9 views.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 9, null, DialogAlertListBinding.viewIds);
                        Button button1 = (Button) bindings[8];
                        Button button2 = (Button) bindings[7];
                        TextView textView1 = (TextView) bindings[5];
                        TextView textView2 = (TextView) bindings[1];
                        StatefulRecyclerView recyclerView = (StatefulRecyclerView) bindings[6];
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        ProgressBar progressBar = (ProgressBar) bindings[3];
                        TextView textView3 = (TextView) bindings[4];
                        DialogAlertListBinding binding = new DialogAlertListBinding(null, view, button1, button2, textView1, textView2, recyclerView, linearLayout);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for dialog_alert_unidentified_list is invalid. Received: ")));
                }
                case  LAYOUT_DIALOGBLUETOOTHLOCATIONCONNECTION: {
                    if ("layout/dialog_bluetooth_location_connection_0".equals(tag)) {
                        // This layout maps 18 views. Some of them, such as the two LinearLayouts
                        // at indexes 2 and 4, are only cast and not passed to the binding, but the
                        // cast still fails if the layout's view type changes.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 18, null, BluetoothLocationDialogBinding.viewIdIndex);
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[3];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[2];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[10];
                        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
                        AppCompatButton appCompatButton1 = (AppCompatButton) bindings[17];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[4];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[11];
                        ProgressBar progressBar1 = (ProgressBar) bindings[5];
                        ProgressBar progressBar2 = (ProgressBar) bindings[12];
                        TextView textView1 = (TextView) bindings[8];
                        TextView textView2 = (TextView) bindings[15];
                        AppCompatButton appCompatButton2 = (AppCompatButton) bindings[9];
                        AppCompatButton appCompatButton3 = (AppCompatButton) bindings[16];
                        ImageView imageView1 = (ImageView) bindings[7];
                        ImageView imageView2 = (ImageView) bindings[14];
                        ImageView imageView3 = (ImageView) bindings[6];
                        ImageView imageView4 = (ImageView) bindings[13];
                        BluetoothLocationDialogBinding binding = new BluetoothLocationDialogBinding(null, view, constraintLayout1, constraintLayout2, appCompatTextView, appCompatButton1, progressBar1, progressBar2, textView1, textView2, appCompatButton2, appCompatButton3, imageView1, imageView2, imageView3, imageView4);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for dialog_bluetooth_location_connection is invalid. Received: ")));
                }
                case  LAYOUT_DIALOGHOMETERMINAL: {
                    if ("layout/dialog_home_terminal_0".equals(tag)) {
                        // This layout is bound by CompanyDriverDialogBinding with the VIEW_IDS
                        // table. Its root is a RelativeLayout, unlike most layouts here.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 18, null, CompanyDriverDialogBinding.VIEW_IDS);
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                        TextView textView1 = (TextView) bindings[6];
                        TextView textView2 = (TextView) bindings[5];
                        LatinEditText latinEditText = (LatinEditText) bindings[12];
                        TextView textView3 = (TextView) bindings[13];
                        TextView textView4 = (TextView) bindings[11];
                        Button button1 = (Button) bindings[16];
                        Button button2 = (Button) bindings[17];
                        DialogHeadView dialogHeadView = (DialogHeadView) bindings[1];
                        SwitchCompat switch1 = (SwitchCompat) bindings[3];
                        TextView textView5 = (TextView) bindings[4];
                        SwitchCompat switch2 = (SwitchCompat) bindings[9];
                        TextView textView6 = (TextView) bindings[10];
                        TextView textView7 = (TextView) bindings[8];
                        TextView textView8 = (TextView) bindings[7];
                        Spinner spinner = (Spinner) bindings[15];
                        TextView textView9 = (TextView) bindings[14];
                        CompanyDriverDialogBinding binding = new CompanyDriverDialogBinding(null, view, textView1, textView2, latinEditText, textView3, textView4, button1, button2, dialogHeadView, switch1, textView5, switch2, textView6, textView7, textView8, spinner, textView9);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for dialog_home_terminal is invalid. Received: ")));
                }
                case  LAYOUT_FRAGMENTSCREENCONNECTTRUCK: {
                    if ("layout/fragment_screen_connect_truck_0".equals(tag)) {
                        // Only two child views are mapped. Index 1 is the list and index 2 is the
                        // frame.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 3, null, FragmentScreenConnectTruckBinding.sViewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) bindings[2];
                        StatefulRecyclerView recyclerView = (StatefulRecyclerView) bindings[1];
                        FragmentScreenConnectTruckBinding binding = new FragmentScreenConnectTruckBinding(null, view, frameLayout, recyclerView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for fragment_screen_connect_truck is invalid. Received: ")));
                }
                case  LAYOUT_FRAGMENTSCREENSTATUS: {
                    if ("layout/fragment_screen_status_0".equals(tag)) {
                        // The default variant maps 11 views. The large-land variant below maps 9,
                        // so the indexes after 5 differ between the two variants.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 11, null, FragmentScreenStatusBindingImpl.sViewsWithIds);
                        Object sectionView = bindings[3];
                        // The section, contact and top-section includes are each bound only when
                        // their view exists in this variant.
                        StatusSectionBinding sectionBinding = sectionView != null ? StatusSectionBinding.bind((View) sectionView) : null;
                        Object contactView = bindings[4];
                        ContactSelectBinding contactBinding = contactView != null ? ContactSelectBinding.bindConnection((View) contactView) : null;
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                        ScrollView scrollView = (ScrollView) bindings[5];
                        Guideline guideline1 = (Guideline) bindings[6];
                        Guideline guideline2 = (Guideline) bindings[7];
                        View childView = (View) bindings[9];
                        Object topSectionView = bindings[2];
                        StatusTopSectionBinding topSectionBinding = topSectionView != null ? StatusTopSectionBinding.bind((View) topSectionView) : null;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[10];
                        CircleStatusView circleStatusView = (CircleStatusView) bindings[8];
                        FragmentScreenStatusBindingImpl binding = new FragmentScreenStatusBindingImpl(null, view, sectionBinding, contactBinding, constraintLayout, scrollView, topSectionBinding, circleStatusView);
                        binding.dirtyFlags = -1L;
                        // The status layout's tag is cleared along with the FrameLayout root, so
                        // it is not mapped again.
                        binding.statusLayout.setTag(null);
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    else if ("layout-large-land/fragment_screen_status_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 9, null, FragmentScreenStatusBindingLargeLandImpl.sViewsWithIds);
                        Object sectionView = bindings[3];
                        StatusSectionBinding sectionBinding = sectionView != null ? StatusSectionBinding.bind((View) sectionView) : null;
                        Object contactView = bindings[4];
                        ContactSelectBinding contactBinding = contactView != null ? ContactSelectBinding.bindConnection((View) contactView) : null;
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                        ScrollView scrollView = (ScrollView) bindings[5];
                        Guideline guideline = (Guideline) bindings[6];
                        Object topSectionView = bindings[2];
                        StatusTopSectionBinding topSectionBinding = topSectionView != null ? StatusTopSectionBinding.bind((View) topSectionView) : null;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[8];
                        CircleStatusView circleStatusView = (CircleStatusView) bindings[7];
                        FragmentScreenStatusBindingLargeLandImpl binding = new FragmentScreenStatusBindingLargeLandImpl(null, view, sectionBinding, contactBinding, constraintLayout, scrollView, topSectionBinding, circleStatusView);
                        binding.dirtyFlags = -1L;
                        binding.statusLayout.setTag(null);
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag matching neither variant means the view does not come from either
                    // fragment_screen_status resource.
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for fragment_screen_status is invalid. Received: ")));
                }
                case  LAYOUT_FRAGMENTSCREENTRANSFEREVENTS: {
                    if ("layout/fragment_screen_transfer_events_0".equals(tag)) {
                        // This is the only layout here that passes an includes table. mapBindings
                        // then places binding objects for the included sections at indexes 3 and
                        // 4, not plain views, which is why they are cast to
                        // TransferEventsSectionBinding.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 31, FragmentScreenTransferEventsBinding.sIncludes, FragmentScreenTransferEventsBinding.sViewsWithIds);
                        LinearLayout linearLayout1 = (LinearLayout) bindings[26];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[28];
                        RadioButton radioButton1 = (RadioButton) bindings[10];
                        RadioGroup radioGroup = (RadioGroup) bindings[9];
                        RadioButton radioButton2 = (RadioButton) bindings[11];
                        IndeterminateCheckBox checkBox1 = (IndeterminateCheckBox) bindings[14];
                        IndeterminateCheckBox checkBox2 = (IndeterminateCheckBox) bindings[20];
                        IndeterminateCheckBox checkBox3 = (IndeterminateCheckBox) bindings[24];
                        StatefulRecyclerView recyclerView1 = (StatefulRecyclerView) bindings[16];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[12];
                        MultiStateToggleButton toggleButton = (MultiStateToggleButton) bindings[8];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[6];
                        ImageView imageView = (ImageView) bindings[7];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[17];
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[1];
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[2];
                        TransferEventsSectionBinding firstSection = (TransferEventsSectionBinding) bindings[3];
                        StatefulRecyclerView recyclerView2 = (StatefulRecyclerView) bindings[21];
                        TextView textView1 = (TextView) bindings[18];
                        TransferEventsSectionBinding secondSection = (TransferEventsSectionBinding) bindings[4];
                        StatefulRecyclerView recyclerView3 = (StatefulRecyclerView) bindings[25];
                        TextView textView2 = (TextView) bindings[22];
                        Button button1 = (Button) bindings[30];
                        Button button2 = (Button) bindings[29];
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[15];
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[13];
                        LinearLayout linearLayout5 = (LinearLayout) bindings[19];
                        LinearLayout linearLayout6 = (LinearLayout) bindings[23];
                        Button button3 = (Button) bindings[27];
                        FragmentScreenTransferEventsBinding binding = new FragmentScreenTransferEventsBinding(null, view, linearLayout2, radioButton1, radioGroup, radioButton2, checkBox1, checkBox2, checkBox3, recyclerView1, constraintLayout1, toggleButton, linearLayout3, constraintLayout2, constraintLayout3, constraintLayout4, firstSection, recyclerView2, secondSection, recyclerView3, button1, button2, swipeRefreshLayout, button3);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The layouts that host the two sections lose their tags, so they are not
                        // mapped as separate bindings.
                        binding.firstSectionLayout.setTag(null);
                        binding.secondSectionLayout.setTag(null);
                        // Link the included section bindings back to this binding
                        BaseViewHolder firstIncluded = binding.firstSection;
                        if (firstIncluded != null) {
                            firstIncluded.containingBinding = binding;
                        }
                        BaseViewHolder secondIncluded = binding.secondSection;
                        if (secondIncluded != null) {
                            secondIncluded.containingBinding = binding;
                        }
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for fragment_screen_transfer_events is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWLISTDIALOGTRANSFEREVENTSRESULT: {
                    if ("layout/item_row_list_dialog_transfer_events_result_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 3, null, ItemRowListDialogTransferEventsResultBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[2];
                        ImageView imageView = (ImageView) bindings[1];
                        ItemRowListDialogTransferEventsResultBinding binding = new ItemRowListDialogTransferEventsResultBinding(null, view, textView, imageView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_list_dialog_transfer_events_result is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTEMPTY: {
                    if ("layout/item_row_malf_diagnost_empty_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 2, null, ItemRowMalfDiagnostEmptyBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        ItemRowMalfDiagnostEmptyBinding binding = new ItemRowMalfDiagnostEmptyBinding(null, view, textView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_malf_diagnost_empty is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTEVENT: {
                    if ("layout/item_row_malf_diagnost_event_0".equals(tag)) {
                        // Rows bound here have the row layout as the root, at index 0.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, TextRowsBinding.sViewsWithIds);
                        LinearLayout linearLayout = (LinearLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[5];
                        TextView textView2 = (TextView) bindings[3];
                        TextView textView3 = (TextView) bindings[4];
                        TextView textView4 = (TextView) bindings[6];
                        TextView textView5 = (TextView) bindings[2];
                        TextView textView6 = (TextView) bindings[1];
                        TextRowsBinding binding = new TextRowsBinding(null, view, linearLayout, textView1, textView2, textView3, textView4, textView5, textView6);
                        binding.dirtyFlags = -1L;
                        binding.rowLayout.setTag(null);
                        // The binding is stored on the view under R.id.dataBinding directly
                        // instead of through setRootTag. The root's own tag was cleared on the
                        // line above, because the root is the row layout itself.
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_malf_diagnost_event is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTSUBTITLE: {
                    if ("layout/item_row_malf_diagnost_sub_title_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 8, null, ItemRowMalfDiagnostSubTitleBinding.sViewsWithIds);
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[4];
                        ImageView imageView1 = (ImageView) bindings[2];
                        ImageView imageView2 = (ImageView) bindings[5];
                        TextView textView1 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[6];
                        TextView textView3 = (TextView) bindings[7];
                        // Only some of the 8 mapped views are passed to the binding. The rest are
                        // cast only to check their type.
                        ItemRowMalfDiagnostSubTitleBinding binding = new ItemRowMalfDiagnostSubTitleBinding(null, view, constraintLayout1, textView1, textView2);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_malf_diagnost_sub_title is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWMALFDIAGNOSTTITLE: {
                    if ("layout/item_row_malf_diagnost_title_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 2, null, ItemRowMalfDiagnostTitleBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        ItemRowMalfDiagnostTitleBinding binding = new ItemRowMalfDiagnostTitleBinding(null, view, textView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_malf_diagnost_title is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSEMPTY: {
                    if ("layout/item_row_transfer_events_carrier_edits_empty_0".equals(tag)) {
                        // The text view at index 1 is read from the mapped array, but
                        // EmptyRowBinding is constructed from the root view only.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 2, null, EmptyRowBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        EmptyRowBinding binding = new EmptyRowBinding(0, view, null);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_transfer_events_carrier_edits_empty is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSCARRIEREDITSOPTION: {
                    if ("layout/item_row_transfer_events_carrier_edits_option_0".equals(tag)) {
                        // The id table for this row is IndeterminateRowBinding.ID_MAP. Its root
                        // LinearLayout at index 0 is also the row layout passed to the binding.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 4, null, IndeterminateRowBinding.ID_MAP);
                        IndeterminateCheckBox checkBox = (IndeterminateCheckBox) bindings[1];
                        LinearLayout linearLayout = (LinearLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        IndeterminateRowBinding binding = new IndeterminateRowBinding(null, view, checkBox, linearLayout, textView1, textView2);
                        binding.dirtyFlags = -1L;
                        binding.rowLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_transfer_events_carrier_edits_option is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSEMPTY: {
                    if ("layout/item_row_transfer_events_empty_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 2, null, ItemRowTransferEventsEmptyBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        ItemRowTransferEventsEmptyBinding binding = new ItemRowTransferEventsEmptyBinding(null, view, textView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_transfer_events_empty is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSEVENT: {
                    if ("layout/item_row_transfer_events_event_0".equals(tag)) {
                        // This row maps 29 views, but only 21 of them are passed to the binding.
                        // Changing the order of the constructor arguments would swap views between
                        // fields without a compile error, since most of them are TextViews.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 29, null, ItemRowTransferEventsEventBinding.sViewsWithIds);
                        ImageView imageView = (ImageView) bindings[8];
                        IndeterminateCheckBox checkBox = (IndeterminateCheckBox) bindings[2];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[0];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[9];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[6];
                        Guideline guideline = (Guideline) bindings[10];
                        TextView textView1 = (TextView) bindings[28];
                        TextView textView2 = (TextView) bindings[27];
                        TextView textView3 = (TextView) bindings[7];
                        TextView textView4 = (TextView) bindings[22];
                        TextView textView5 = (TextView) bindings[21];
                        TextView textView6 = (TextView) bindings[18];
                        TextView textView7 = (TextView) bindings[17];
                        TextView textView8 = (TextView) bindings[16];
                        TextView textView9 = (TextView) bindings[15];
                        TextView textView10 = (TextView) bindings[20];
                        TextView textView11 = (TextView) bindings[19];
                        TextView textView12 = (TextView) bindings[14];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView14 = (TextView) bindings[26];
                        TextView textView15 = (TextView) bindings[25];
                        TextView textView16 = (TextView) bindings[5];
                        TextView textView17 = (TextView) bindings[3];
                        TextView textView18 = (TextView) bindings[24];
                        TextView textView19 = (TextView) bindings[23];
                        TextView textView20 = (TextView) bindings[4];
                        TextView textView21 = (TextView) bindings[12];
                        TextView textView22 = (TextView) bindings[11];
                        // The constructor receives only every other text view from several pairs.
                        // Its argument order must match the constructor of
                        // ItemRowTransferEventsEventBinding.
                        ItemRowTransferEventsEventBinding binding = new ItemRowTransferEventsEventBinding(null, view, imageView, checkBox, linearLayout1, linearLayout2, constraintLayout1, constraintLayout2, textView1, textView3, textView4, textView6, textView8, textView10, textView12, textView14, textView16, textView17, textView18, textView20, textView21);
                        binding.dirtyFlags = -1L;
                        binding.rowLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_transfer_events_event is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWTRANSFEREVENTSTITLE: {
                    if ("layout/item_row_transfer_events_title_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 8, null, ItemRowTransferEventsTitleBinding.sViewsWithIds);
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[4];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
                        ImageView imageView1 = (ImageView) bindings[5];
                        ImageView imageView2 = (ImageView) bindings[2];
                        TextView textView1 = (TextView) bindings[7];
                        TextView textView2 = (TextView) bindings[6];
                        TextView textView3 = (TextView) bindings[3];
                        ItemRowTransferEventsTitleBinding binding = new ItemRowTransferEventsTitleBinding(null, view, constraintLayout2, textView1, textView2, textView3);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_transfer_events_title is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWUNASSIGNEVENTSEVENT: {
                    if ("layout/item_row_unassign_events_event_0".equals(tag)) {
                        // This row uses TrackRowBinding with viewIndexMap. The table must describe
                        // the 25 views of item_row_unassign_events_event.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 25, null, TrackRowBinding.viewIndexMap);
                        ImageView imageView = (ImageView) bindings[8];
                        IndeterminateCheckBox checkBox = (IndeterminateCheckBox) bindings[2];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[0];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[9];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[6];
                        Guideline guideline = (Guideline) bindings[10];
                        TextView textView1 = (TextView) bindings[24];
                        TextView textView2 = (TextView) bindings[23];
                        TextView textView3 = (TextView) bindings[18];
                        TextView textView4 = (TextView) bindings[17];
                        TextView textView5 = (TextView) bindings[14];
                        TextView textView6 = (TextView) bindings[13];
                        TextView textView7 = (TextView) bindings[12];
                        TextView textView8 = (TextView) bindings[11];
                        TextView textView9 = (TextView) bindings[16];
                        TextView textView10 = (TextView) bindings[15];
                        TextView textView11 = (TextView) bindings[7];
                        TextView textView12 = (TextView) bindings[22];
                        TextView textView13 = (TextView) bindings[21];
                        TextView textView14 = (TextView) bindings[5];
                        TextView textView15 = (TextView) bindings[3];
                        TextView textView16 = (TextView) bindings[20];
                        TextView textView17 = (TextView) bindings[19];
                        TextView textView18 = (TextView) bindings[4];
                        // As with the transfer-event row, only some of the text views are passed,
                        // in the order the TrackRowBinding constructor expects.
                        TrackRowBinding binding = new TrackRowBinding(null, view, imageView, checkBox, linearLayout1, linearLayout2, constraintLayout1, constraintLayout2, textView1, textView3, textView5, textView7, textView9, textView11, textView12, textView14, textView15, textView16, textView18);
                        binding.dirtyFlags = -1L;
                        binding.rowLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_unassign_events_event is invalid. Received: ")));
                }
                case  LAYOUT_ITEMROWUNIDENTIFIEDRECORDSEVENT: {
                    if ("layout/item_row_unidentified_records_event_0".equals(tag)) {
                        // The view at index 9 is passed as a plain View, so any view type is
                        // accepted there.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 11, null, TextRowLayoutBinding.viewIdIndexes);
                        IndeterminateCheckBox checkBox = (IndeterminateCheckBox) bindings[1];
                        LinearLayout linearLayout = (LinearLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[10];
                        View childView = (View) bindings[9];
                        TextView textView2 = (TextView) bindings[8];
                        TextView textView3 = (TextView) bindings[5];
                        TextView textView4 = (TextView) bindings[6];
                        TextView textView5 = (TextView) bindings[7];
                        TextView textView6 = (TextView) bindings[3];
                        TextView textView7 = (TextView) bindings[4];
                        TextView textView8 = (TextView) bindings[2];
                        TextRowLayoutBinding binding = new TextRowLayoutBinding(null, view, checkBox, linearLayout, textView1, childView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                        binding.dirtyFlags = -1L;
                        binding.rowLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for item_row_unidentified_records_event is invalid. Received: ")));
                }
                case  LAYOUT_TRUCKCONNECTLISTSIMPLEVIEWITEM: {
                    if ("layout/truck_connect_list_simpleview_item_0".equals(tag)) {
                        Object[] bindings = BaseViewHolder.mapBindings(view, 4, null, TruckSignalBinding.sViewsWithIds);
                        // The ConstraintLayout at index 0 is the root and also becomes itemLayout.
                        // Its tag is cleared, and the binding is stored under R.id.dataBinding.
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                        TextView textView1 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[1];
                        TruckSignalBinding binding = new TruckSignalBinding(null, view, constraintLayout, imageView, textView1, textView2);
                        binding.dirtyFlags = -1L;
                        binding.itemLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for truck_connect_list_simpleview_item is invalid. Received: ")));
                }
                case  LAYOUT_TRUCKCONNECTLISTVIEWHEADER: {
                    if ("layout/truck_connect_list_view_header_0".equals(tag)) {
                        // The header keeps its root at index 0. The ProgressBar at index 4 and the
                        // TextView at index 5 are only cast and not passed to the binding.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 7, null, TruckConnectListViewHeaderBinding.sViewsWithIds);
                        ImageView imageView = (ImageView) bindings[6];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[5];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
                        ProgressBar progressBar = (ProgressBar) bindings[4];
                        TruckConnectListViewHeaderBinding binding = new TruckConnectListViewHeaderBinding(null, view, imageView, textView1, textView2, constraintLayout);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for truck_connect_list_view_header is invalid. Received: ")));
                }
                case  LAYOUT_TRUCKCONNECTLISTVIEWITEM: {
                    if ("layout/truck_connect_list_view_item_0".equals(tag)) {
                        // The view at index 8 is passed as a plain View, alongside the root
                        // ConstraintLayout at index 0.
                        Object[] bindings = BaseViewHolder.mapBindings(view, 9, null, TruckConnectListViewItemBinding.sViewsWithIds);
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                        View childView = (View) bindings[8];
                        ImageView imageView = (ImageView) bindings[3];
                        TextView textView1 = (TextView) bindings[6];
                        TextView textView2 = (TextView) bindings[7];
                        TextView textView3 = (TextView) bindings[5];
                        TextView textView4 = (TextView) bindings[2];
                        TextView textView5 = (TextView) bindings[1];
                        TextView textView6 = (TextView) bindings[4];
                        TruckConnectListViewItemBinding binding = new TruckConnectListViewItemBinding(null, view, constraintLayout, childView, imageView, textView1, textView2, textView3, textView4, textView5, textView6);
                        binding.dirtyFlags = -1L;
                        binding.itemLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException((ListUtil.concatObject(tag, "The tag for truck_connect_list_view_item is invalid. Received: ")));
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
    public final BaseViewHolder getDataBinderForViews(View[] views, int layoutId) {
        // An empty array yields null before any tag is read, which avoids indexing views[0].
        if(views.length == 0) {
            return null;
        }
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

}
