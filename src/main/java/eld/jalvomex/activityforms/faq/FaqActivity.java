/*
 * Shows an expandable FAQ list built from two string-array resources, pairing each numbered title
 * with the answer at the same index. A launching intent can ask for one group to be expanded on
 * open. The image preview dialog's shown state and image resource id, along with previousItem, are
 * saved in onSaveInstanceState; onRestoreInstanceState reopens the dialog when it was showing, and
 * onCreate reads previousItem back. Once the core service connects, the activity registers itself
 * as listener and Bluetooth callback and syncs service state. saveState ends the screen with
 * result code -4.
 */
package eld.jalvomex.activityforms.faq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.AppSettings;
import unnamed.ActivityHost;
import unnamed.BaseNavActivity;
import unnamed.FaqExpandableAdapter;
import unnamed.GroupExpandListener;
import unnamed.ImagePreviewDialog;

public class FaqActivity extends BaseNavActivity implements ActivityHost {

    public ExpandableListView faqList;
    public Toolbar toolbar;
    public FaqExpandableAdapter adapter;
    public ImagePreviewDialog previewDialog;
    /**
     * Holds a reference to this activity, passed to the adapter alongside the context argument.
     */
    public FaqActivity self;
    /**
     * Starts at -1 and is carried across recreation under the "PREVIOUS_ITEM" key.
     */
    public int previousItem = -1;

    public final static int DEFAULT_GROUP = 0;

    @Override
    public final void onEldEvent(EldEvent event) {
    }

    @Override
    public final void onEventProcessed(int type, EldEvent event, boolean firstFlag, boolean secondFlag) {
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onEldEventChanged(EldEvent event, boolean isInspection) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq);
        toolbar = findViewById(R.id.toolBar);
        if (toolbar != null) {
            String titleStr = getString(R.string.caps_faq);
            toolbar.setTitle(titleStr);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        faqList = findViewById(R.id.expandable_faq_item);
        // Stacking from the top keeps the list anchored to its first rows when content is
        // shorter or longer than the screen.
        faqList.setStackFromBottom(false);
        self = this;

        if (savedInstanceState != null && savedInstanceState.containsKey("PREVIOUS_ITEM")) {
            previousItem = savedInstanceState.getInt("PREVIOUS_ITEM");
        }


        if (faqList != null) {
            HashMap<String, String> listData = new HashMap<>();
            String[] faqTitles = getResources().getStringArray(R.array.FAQ_LIST_TITLE);
            List<String> titleId = new ArrayList<>();

            // Numbering starts at 1, so titles {"Login", "Logs"} become "1. Login" and "2. Logs";
            // the prefix also keeps map keys distinct when two raw titles are equal.
            for (int i = 0; i < faqTitles.length; i++) {
                titleId.add((i + 1) + ". " + faqTitles[i]);
            }

            String[] faqData = getResources().getStringArray(R.array.FAQ_LIST_DATA);

            List<String> idsItem = Arrays.asList(faqData);

            // Pairs entries by index, so FAQ_LIST_DATA needs at least as many entries as
            // FAQ_LIST_TITLE, or get throws IndexOutOfBoundsException; extra answers are dropped.
            for (int t = 0; t < titleId.size(); t++) {
                listData.put(titleId.get(t), idsItem.get(t));
            }

            // The adapter gets both the ordered title list and the title-to-answer map, so the
            // list order comes from titleId, not from the unordered HashMap.
            this.adapter = new FaqExpandableAdapter(this, titleId, listData, self);
            faqList.setAdapter(adapter);
            // The first row is selected only when the adapter has groups, which avoids selecting
            // into an empty list.
            if (!adapter.isEmpty()) faqList.setSelection(0);
            faqList.setOnGroupExpandListener(new GroupExpandListener(this));
        }

        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null && b.containsKey("faq-bundle-key-selected-group")) {
            int selectedGroup = b.getInt("faq-bundle-key-selected-group", -1);
            // An out-of-range index is ignored, so a value of 5 with three groups, or the -1
            // default, expands nothing.
            if (selectedGroup >= 0 && selectedGroup < faqList.getCount()) faqList.expandGroup(selectedGroup);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Both keys must be present, and the dialog is rebuilt only when it was showing, with the
        // dark overlay theme and the saved image resource id.
        if (savedInstanceState.containsKey("PREVIEW_IMG_DIALOG_STATE") &&
                savedInstanceState.containsKey("PREVIEW_DIALOG_IMG")) {
            boolean state = savedInstanceState.getBoolean("PREVIEW_IMG_DIALOG_STATE", false);

            if (state) {
                int imgResId = savedInstanceState.getInt("PREVIEW_DIALOG_IMG");
                previewDialog = new ImagePreviewDialog(this, android.R.style.ThemeOverlay_Material_Dark);
                previewDialog.activity = this;
                previewDialog.resId = imgResId;
                previewDialog.show();
            }

        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(
                "PREVIEW_IMG_DIALOG_STATE",
                previewDialog != null && previewDialog.isShowing()
        );
        // Stores 0 when no dialog exists; restore never reads it in that case because the shown
        // state is then false.
        outState.putInt("PREVIEW_DIALOG_IMG", previewDialog != null ? previewDialog.resId : 0);
        outState.putInt("PREVIOUS_ITEM", previousItem);
    }

    @Override
    public final void onServiceConnected(CoreService coreService, boolean isConnected) {
        if (coreService != null && isConnected) {
            // Registers this activity for both service events and Bluetooth callbacks before the
            // timer refresh and state sync.
            coreService.setListener(this);
            coreService.setBluetoothCallback(this);
            coreService.refreshTimer();
            syncServiceState(coreService, false);
        }
    }

    @Override
    public final void onMessageReceived(String tag, String action, boolean result) {
        if (result) {
            String p = AppSettings.pov;

            if ("driver".equals(p)) finish();
        }
    }

    @Override
    public final void saveState(Bundle outState) {
        // Sets result code -4 before finishing, so the caller receives that code rather than the
        // default.
        setResult(-4);
        finish();
    }
}
