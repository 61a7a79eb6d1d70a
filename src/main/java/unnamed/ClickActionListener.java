/*
 * Routes clicks from many unrelated screens through one listener: the int given at construction
 * picks a switch branch, and the two stored objects are cast to whatever that branch needs.
 * Branches variously hide the keyboard and check a typed location, copy a promo code to the
 * clipboard, check a picked time against bounds, start navigation, a dialer or a background task,
 * or pass the click on to a view model, adapter listener or callback. The caller must pair each
 * type with a receiver and argument of the matching classes. A mismatch only shows up at click
 * time, as a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.icu.text.Transliterator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.PaymentMethodsActivity;
import com.bumptech.glide.request.RequestOptions;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.ui.ChatFragment;
import com.jalvomex.messenger.ui.custom.FlowLayout;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.OrgContactInformation;
import eld.jalvomex.datetimeinput.dialogs.LocaleTimePicker;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener shared by several screens; {@code type} selects the handler,
 * {@code receiver} and {@code argument} are the values it works on.
 */
public final class ClickActionListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * Stores the branch selector and both operands without checking them, so a receiver or
     * argument of the wrong class for the chosen type fails only when a click arrives.
     */
    public ClickActionListener(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        // Each branch casts receiver and argument to the classes it needs and then returns; a type
        // with no case, such as 0, 3 or 6, falls through the switch and the click is ignored.
        switch (this.type) {
            case 4:
                // Type 4 passes the fragment, the contact and the clicked view straight to the
                // fragment's static send handler.
                ChatFragment.onSendClick((ChatFragment) this.receiver, (Contact) this.argument, view);
                return;
            case 1:
                ActivityFormAdditionalInfoBinding this$02 = (ActivityFormAdditionalInfoBinding) this.receiver;
                final AdditionalInfoActivity this$03 = (AdditionalInfoActivity) this.argument;
                ((android.view.inputmethod.InputMethodManager) this$03.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this$02.root.getWindowToken(), 0);
                final MultiLineLocation multiLineLocation = this$02.locationView;
                AutoCompleteTextView autoCompleteTextView = multiLineLocation.locationTextView;
                autoCompleteTextView.clearFocus();
                java.lang.String lowerCase = autoCompleteTextView.getText().toString();
                // Text with characters outside the allowed set is transliterated to plain ASCII
                java.lang.String normalizeLatinFormat = (lowerCase == null || lowerCase.isEmpty() || (lowerCase.matches("^[-A-Za-z0-9!'@#`$%^&*()/\u2116_+=?<>~&,;\"^%:\\s\\.]+$") && lowerCase.length() > 0) || lowerCase.length() == 0) ? lowerCase : Transliterator.getInstance("Any-Latin; NFD; Latin-Ascii").transliterate(lowerCase);
                // Example: "Main St, 12" matches the allowed set and is written back unchanged,
                // while a value holding an accented letter such as ü does not match, so the whole
                // string goes through the transliterator before being written back.
                autoCompleteTextView.setText(normalizeLatinFormat);
                // The cursor is placed after the last character of the rewritten text.
                autoCompleteTextView.setSelection(autoCompleteTextView.getText().length());
                LocationModel locationState = multiLineLocation.model;
                // The location is accepted only when a response exists, is not marked incomplete
                // and its full description is 5 to 60 characters long; 4 or 61 characters fail.
                // Every failing case, a missing response included, falls to the warning dialog
                // below.
                if (locationState.getLocationResponse() != null && !locationState.getLocationResponse().isLocationIncomplete()) {
                    int length = locationState.getLocationResponse().getFullDescription().length();
                    if (length >= 5 && length <= 60) {
                        AdditionalInfoViewModel additionalInfoViewModel = this$03.getViewModel();
                        AdditionalInfoModel additionalInfoState = additionalInfoViewModel.model;
                        // Both flags are cleared together, and refreshLocation() then runs the
                        // save checks again.
                        additionalInfoState.locationError = false;
                        additionalInfoState.locationWarning = false;
                        additionalInfoViewModel.refreshLocation();
                        return;
                    }
                }
                // Shown under the tag DialogMessage; the form's location flags are not touched on
                // this path, so they keep their earlier values.
                DialogFactory.newMessageDialog(this$03.getString(com.jalvomex.eld.R.string.warning), this$03.getString(com.jalvomex.eld.R.string.location_too_long)).show(this$03.getSupportFragmentManager(), "DialogMessage");
                return;
            case 2:
                Context context = (Context) this.receiver;
                CatalogProductDTO.CatalogProducts catalogProductDTO$CatalogProducts = (CatalogProductDTO.CatalogProducts) this.argument;
                // Type 2 copies the product's promo code to the clipboard, using the code as both
                // the clip label and its text; if the clipboard service is unavailable nothing is
                // copied and no error is raised.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(catalogProductDTO$CatalogProducts.getPromoCode(), catalogProductDTO$CatalogProducts.getPromoCode()));
                    return;
                }
                return;
            case 5:
                CoDriverSelectListener screenConfig = (CoDriverSelectListener) this.receiver;
                Pair2 valuePair = (Pair2) this.argument;
                // Type 5 treats a null listener as a no-op; the pair's first value is the driver
                // name and its second a number read as the driver id.
                if (screenConfig != null) {
                    java.lang.String name = (java.lang.String) valuePair.first;
                    long longValue = ((java.lang.Number) valuePair.second).longValue();
                    Intrinsics.checkNotNullParameter(name, "name");
                    CoDriverSelectListener driverListViewModel = screenConfig;
                    kotlin.Pair driverIdPair = new kotlin.Pair("BUNDLE_KEY_DRIVER_ID", Long.valueOf(longValue));
                    // The non-greedy pattern removes each parenthesised part separately, and the
                    // result is then trimmed at both ends, so "Ann Lee (2)" becomes "Ann Lee".
                    Pattern compile = Pattern.compile("\\(.*?\\)");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    java.lang.String replaceAll = compile.matcher(name).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                    java.lang.String obj = kotlin.text.StringsKt.trim((CharSequence) replaceAll).toString();
                    // Opens the docs screen with the driver id and the cleaned name under their
                    // bundle keys; the third argument is passed as null.
                    driverListViewModel.navigate("screen-docs", androidx.core.os.BundleKt.bundleOf(driverIdPair, new kotlin.Pair("BUNDLE_KEY_DRIVER_NAME", obj)), null);
                    return;
                }
                return;
            case 7:
                CatalogProductBottomSheet this$04 = (CatalogProductBottomSheet) this.receiver;
                CatalogProductDTO.CatalogProducts catalogProductDTO$CatalogProducts2 = (CatalogProductDTO.CatalogProducts) this.argument;
                RequestOptions valueEqualityBase = CatalogProductBottomSheet.imageOptions;
                // Type 7 does the same promo-code copy as type 2, but takes the context from the
                // bottom sheet; requireContext throws IllegalStateException when the sheet is not
                // attached.
                ClipboardManager clipboardManager2 = (ClipboardManager) this$04.requireContext().getSystemService("clipboard");
                if (clipboardManager2 != null) {
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText(catalogProductDTO$CatalogProducts2.getPromoCode(), catalogProductDTO$CatalogProducts2.getPromoCode()));
                    return;
                }
                return;
            case 8:
                ContactListAdapter this$05 = (ContactListAdapter) this.receiver;
                Contact contact = (Contact) this.argument;
                Function1 contactClickListener = this$05.listener;
                // Type 8 hands the contact to the adapter's listener only when one is set;
                // otherwise the click does nothing.
                if (contactClickListener != null) {
                    contactClickListener.invoke(contact);
                    return;
                }
                return;
            case 9:
                TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) this.receiver;
                Dialog bottomDialog = (Dialog) this.argument;
                java.lang.String str;
                // Type 9 checks the picked time against optional bounds, where -1 means no bound,
                // and leaves a message in str on failure. The minute bound only counts when the
                // picked hour equals hourMin. Example with hourMin 9 and minuteMin 30: 8:45 fails
                // on the hour, 9:15 fails on the minute because 30 > 15, and 9:40 and 10:05 pass.
                int i2 = timePickerDialogFragment.hourMin;
                lessCheck:
                {
                    if (i2 > -1) {
                        TimePickerDialogBinding headerBinding = timePickerDialogFragment.binding;
                        // Reading the binding before it is set throws Kotlin's
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached; the same guard repeats before each later read.
                        if (headerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (i2 > ((LocaleTimePicker) headerBinding.timePickerControl).getCurrentHour().intValue()) {
                            str = "Selected time is less than the allowed";
                            // Leaving the labelled block skips the minute check, because the hour
                            // alone already rules the time out.
                            break lessCheck;
                        }
                    }
                    if (timePickerDialogFragment.minuteMin > -1) {
                        int i3 = timePickerDialogFragment.hourMin;
                        TimePickerDialogBinding headerBinding2 = timePickerDialogFragment.binding;
                        if (headerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Integer currentHour2 = ((LocaleTimePicker) headerBinding2.timePickerControl).getCurrentHour();
                        if (currentHour2 != null && i3 == currentHour2.intValue()) {
                            int minMinute = timePickerDialogFragment.minuteMin;
                            TimePickerDialogBinding headerBinding3 = timePickerDialogFragment.binding;
                            if (headerBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (minMinute > ((LocaleTimePicker) headerBinding3.timePickerControl).getCurrentMinute().intValue()) {
                                str = "Selected time is less than the allowed";
                            } else {
                                str = null;
                            }
                        } else {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                }
                // The upper bound mirrors the lower one: with hourMax 17 and minuteMax 0, 18:00
                // fails on the hour and 17:05 on the minute. This block assigns str only when it
                // finds a violation, so a message from the lower check is kept when the upper
                // check passes.
                int i4 = timePickerDialogFragment.hourMax;
                moreCheck:
                {
                    if (i4 > -1) {
                        TimePickerDialogBinding headerBinding4 = timePickerDialogFragment.binding;
                        if (headerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (i4 < ((LocaleTimePicker) headerBinding4.timePickerControl).getCurrentHour().intValue()) {
                            str = "Selected time is more than the allowed";
                            break moreCheck;
                        }
                    }
                    if (timePickerDialogFragment.minuteMax > -1) {
                        int i5 = timePickerDialogFragment.hourMax;
                        TimePickerDialogBinding headerBinding5 = timePickerDialogFragment.binding;
                        if (headerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Integer currentHour4 = ((LocaleTimePicker) headerBinding5.timePickerControl).getCurrentHour();
                        if (currentHour4 != null && i5 == currentHour4.intValue()) {
                            int maxMinute = timePickerDialogFragment.minuteMax;
                            TimePickerDialogBinding headerBinding6 = timePickerDialogFragment.binding;
                            if (headerBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (maxMinute < ((LocaleTimePicker) headerBinding6.timePickerControl).getCurrentMinute().intValue()) {
                                str = "Selected time is more than the allowed";
                            }
                        }
                    }
                }
                // Only a time within both bounds reaches the listener, which receives the current
                // hour and minute; the dialog is dismissed even when no listener is set.
                if (TextUtils.isEmpty(str)) {
                    ChangeListener changeListener = timePickerDialogFragment.listener;
                    if (changeListener != null) {
                        TimePickerDialogBinding headerBinding7 = timePickerDialogFragment.binding;
                        if (headerBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Number currentHour5 = ((LocaleTimePicker) headerBinding7.timePickerControl).getCurrentHour();
                        Intrinsics.checkNotNullExpressionValue(currentHour5, "getCurrentHour(...)");
                        int intValue = currentHour5.intValue();
                        TimePickerDialogBinding headerBinding8 = timePickerDialogFragment.binding;
                        if (headerBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Number currentMinute3 = ((LocaleTimePicker) headerBinding8.timePickerControl).getCurrentMinute();
                        Intrinsics.checkNotNullExpressionValue(currentMinute3, "getCurrentMinute(...)");
                        changeListener.onRangeChanged(intValue, currentMinute3.intValue());
                    }
                    bottomDialog.dismiss();
                } else {
                    TimePickerDialogBinding headerBinding9 = timePickerDialogFragment.binding;
                    if (headerBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On failure the message appears as a short toast and the dialog stays open
                    // for another choice.
                    Toast.makeText(((ConstraintLayout) headerBinding9.root).getContext(), str, Toast.LENGTH_SHORT).show();
                }
                return;
            case 10:
                ProgressBinding progressBinding = (ProgressBinding) this.receiver;
                ProgressFragment progressFragment = (ProgressFragment) this.argument;
                // Type 10 starts the event check only when the progress bar is not visible, and
                // dismisses the fragment in both cases.
                if (progressBinding.progressBar.getVisibility() != View.VISIBLE) {
                    UnidentifiedEventChecker eventChecker = (UnidentifiedEventChecker) progressFragment.getViewModel().databaseLazy.getValue();
                    // A new single-thread executor runs the check off the UI thread. Calling
                    // shutdown right after submit still lets the submitted task run, and the
                    // thread then ends instead of staying idle.
                    java.util.concurrent.ExecutorService checkExecutor = Executors.newSingleThreadExecutor();
                    checkExecutor.submit(new EventCheckTask(eventChecker, 0));
                    checkExecutor.shutdown();
                }
                progressFragment.dismiss();
                return;
            case 11:
                SearchQueryListener hourBackCallback = (SearchQueryListener) this.receiver;
                DocModel docModel = (DocModel) this.argument;
                // Type 11 sends the selected document to the view model of the docs fragment held
                // as the callback's delegate; a null callback ignores the click.
                if (hourBackCallback != null) {
                    DocsViewModel docViewModel = ((DocsFragment) hourBackCallback.delegate).getViewModel();
                    docViewModel.onDocSelected(docModel);
                    return;
                }
                return;
            case 12:
                ContactSelectionListener contactSelectionHost = (ContactSelectionListener) this.receiver;
                Contact contact2 = (Contact) this.argument;
                int i6 = FlowLayout.defaultSpacing;
                // Type 12 unchecks a contact in the dialog's static item list. The list must
                // already be set and must hold the contact: otherwise indexOf returns -1 and
                // get(-1) throws.
                ContactSelectDialog contactSelectDialog = (ContactSelectDialog) contactSelectionHost;
                ArrayList arrayList = ContactSelectDialog.listOfItems;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listOfItems");
                    throw null;
                }
                ((Contact) arrayList.get(arrayList.indexOf(contact2))).setChecked(false);
                contactSelectDialog.filterContacts();
                MutableLiveData checkedItems = ContactSelectDialog.checkedItems;
                ArrayList arrayList2 = ContactSelectDialog.listOfItems;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listOfItems");
                    throw null;
                }
                // A fresh list of every contact still checked is built and set on checkedItems, so
                // observers get a new list object; unchecking the last one sets an empty list.
                java.util.Collection arrayList3 = new ArrayList();
                java.util.Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    java.lang.Object next = it.next();
                    if (((Contact) next).isChecked()) {
                        arrayList3.add(next);
                    }
                }
                checkedItems.setValue(arrayList3);
                return;
            case 13:
                MenuActionCallback hourBackCallback2 = (MenuActionCallback) this.receiver;
                IftaItem iftaItem = (IftaItem) this.argument;
                // Type 13 ignores the click when the callback is null, and otherwise works on the
                // clicked IFTA entry with the fragment's view model and its state.
                if (hourBackCallback2 != null) {
                    IftaFragment iftaFragment = (IftaFragment) hourBackCallback2.target;
                    IftaViewModel iftaViewModel = iftaFragment.getController();
                    final Ifta ifta = iftaItem.ifta;
                    final IftaLogUtils state = iftaViewModel.state;
                    Intrinsics.checkNotNullParameter(ifta, "ifta");
                    Long syncId = ifta.getPurchaseId();
                    // A purchase id of exactly -2 leads to the is-sending dialog; a null id or any
                    // other value goes on to the edit path.
                    if (syncId == null || syncId.longValue() != -2) {
                        EldEvent eldEvent = state.lastDutyEvent;
                        // Without a last duty event nothing happens; while that event is a driving
                        // or moving status, the edit is refused with a dialog.
                        if (eldEvent != null) {
                            if (eldEvent.isDriving() || eldEvent.isMovingStatus()) {
                                iftaViewModel.dispatchEvent("DIALOG_TAG_CANNOT_BE_DONE_DURIN_DRIVING", null);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // The entry goes to the form as JSON under key-ifta-edit, and the last
                            // launch argument is 1 when driverInput is set and 2 otherwise.
                            bundle.putString("key-ifta-edit", JsonUtils.toJson(ifta));
                            iftaViewModel.launchEvent("activity-form-ifta", bundle, state.driverInput ? 1 : 2);
                            return;
                        }
                        return;
                    }
                    iftaViewModel.dispatchEvent("DIALOG_TAG_IFTA_IS_SENDING", null);
                    return;
                }
                return;
            case 14:
                MenuActionCallback menuActionCallback = (MenuActionCallback) this.receiver;
                InspectionReportItem inspectionReportItem = (InspectionReportItem) this.argument;
                // Type 14 acts only with a callback and a non-empty event list; a null or empty
                // list ends the click without any message.
                if (menuActionCallback != null) {
                    final InspectionReport inspectionReport = inspectionReportItem.report;
                    Intrinsics.checkNotNullParameter(inspectionReport, "inspectionReport");
                    final InspectionReportViewModel dvirViewModel = ((DvirFragment) menuActionCallback.target).getController();
                    final InspectionReportDataModel inspectionReportDataModel = dvirViewModel.editState;
                    Collection events = inspectionReportDataModel.eldEvents;
                    if (events != null && !events.isEmpty()) {
                        // A pending or flagged event refuses the edit with the status dialog
                        // instead of opening the form.
                        if (inspectionReportDataModel.hasPendingEvent() || inspectionReportDataModel.hasFlaggedEvent()) {
                            dvirViewModel.dispatchEvent("CANNOT_BE_DONE_DURING_DRIVING_STATUS", null);
                            return;
                        } else {
                            // The report is stored on the shared data model before the edit form (5) opens.
                            inspectionReportDataModel.inspectionReportEdit = inspectionReport;
                            dvirViewModel.onEditStatusChanged(5);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 15:
                EntryConsumer entryConsumer = (EntryConsumer) this.receiver;
                java.lang.String str2 = (java.lang.String) this.argument;
                InspectionFormViewModel inspectionFormViewModel = ((InspectionReportActivity) entryConsumer.owner).viewModel;
                inspectionFormViewModel.getClass();
                // Type 15 submits an image load for the given path on the view model's executor; a
                // null or empty path is ignored.
                if (!TextUtils.isEmpty(str2)) {
                    inspectionFormViewModel.executor.submit(new ImageLoadTask(inspectionFormViewModel, str2, 1));
                    return;
                }
                return;
            case 16:
                LogRowListener multiTypeHolder = (LogRowListener) this.receiver;
                DisplayItem listItem = (DisplayItem) this.argument;
                // Types 16 and 17 behave the same: only a selectable item with a listener is
                // forwarded, and checkNotNull throws if the clicked view is null.
                if (multiTypeHolder != null && listItem.selectable) {
                    Intrinsics.checkNotNull(view);
                    multiTypeHolder.onItemClick(view, listItem);
                    return;
                }
                return;
            case 17:
                LogRowListener multiTypeHolder2 = (LogRowListener) this.receiver;
                DisplayItem listItem2 = (DisplayItem) this.argument;
                // Same selectable-item check as type 16.
                if (multiTypeHolder2 != null && listItem2.selectable) {
                    Intrinsics.checkNotNull(view);
                    multiTypeHolder2.onItemClick(view, listItem2);
                    return;
                }
                return;
            case 18:
                MainActivity mainActivity = (MainActivity) this.receiver;
                OrgContactInformation selectedOrgContact = (OrgContactInformation) this.argument;
                int i7 = MainActivity.NO_CODE;
                mainActivity.getClass();
                // Type 18 builds a dial intent with the support number as a tel: URI, which opens
                // a dialer with the number filled in rather than placing the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + selectedOrgContact.getSupportPhoneNumber()));
                try {
                    mainActivity.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    AppLogger.rootTree.logThrowable(e);
                }
                return;
            case 22:
                BluetoothStatusBinding bluetoothBinding = (BluetoothStatusBinding) this.receiver;
                final BluetoothStatusFragment bluetoothFragment = (BluetoothStatusFragment) this.argument;
                // Type 22 disables the connect button first, so it stops taking taps; nothing in
                // this branch enables it again.
                bluetoothBinding.connectButton.setEnabled(false);
                final BluetoothStatusViewModel bluetoothViewModel = bluetoothFragment.getViewModel();
                final Intent intent2 = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                // The pair of 1831 and the enable-Bluetooth intent is wrapped as a success state
                // and set on the view model's eventFlow, where its observers can act on it.
                bluetoothViewModel.eventFlow.setValue(UiState.success(new kotlin.Pair(1831, intent2)));
                return;
        }
    }
}
