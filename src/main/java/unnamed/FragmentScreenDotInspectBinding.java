package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import eld.jalvomex.view.StatefulRecyclerView;

/**
 * View binding of layout fragment_screen_dot_inspect, built by DotInspectViewFactory (kind 2).
 * Field names are the ones DotInspectFragment uses; the layout ids are: certifyButton
 * button_certify_records, signButton button_fragment_screen_dot_inspect_init_data_transfer,
 * cancelButton button_fragment_screen_dot_view_carrier_edits, printButton
 * button_fragment_screen_dot_view_unidentified, reviewButton button_start_inspection, summary
 * custom_view_dot_inspect_table (the factory's DotInspectTableBinding, read as SummaryBinding),
 * chartLayout custom_view_linechart, eventsList dot_inspect, noticeView dot_inspect_content,
 * linkView dot_inspect_links, lastCertifiedText last_certified_date, exportButton show_pdf_logs.
 */
public final class FragmentScreenDotInspectBinding implements RootViewProvider {
    public final LinearLayout root;
    public final Button certifyButton;
    public final Button signButton;
    public final Button cancelButton;
    public final Button printButton;
    public final Button reviewButton;
    public final SummaryBinding summary;
    public final LogChartBinding chartLayout;
    public final StatefulRecyclerView eventsList;
    public final LinearLayout noticeView;
    public final LinearLayout linkView;
    public final TextView lastCertifiedText;
    public final Button exportButton;

    public FragmentScreenDotInspectBinding(LinearLayout root, Button certifyButton, Button signButton, Button cancelButton, Button printButton, Button reviewButton, DotInspectTableBinding table, LogChartBinding chartLayout, StatefulRecyclerView eventsList, LinearLayout noticeView, LinearLayout linkView, TextView lastCertifiedText, Button exportButton) {
        this.root = root;
        this.certifyButton = certifyButton;
        this.signButton = signButton;
        this.cancelButton = cancelButton;
        this.printButton = printButton;
        this.reviewButton = reviewButton;
        // The fragment reads the table through its own field names (SummaryBinding).
        this.summary = SummaryBinding.bind(table.rootView);
        this.chartLayout = chartLayout;
        this.eventsList = eventsList;
        this.noticeView = noticeView;
        this.linkView = linkView;
        this.lastCertifiedText = lastCertifiedText;
        this.exportButton = exportButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
