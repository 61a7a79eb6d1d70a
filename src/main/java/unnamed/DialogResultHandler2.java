/*
 * Collects a UiState flow for the documents fragment and acts on it in one of four ways chosen by
 * type. Type 0 shows the document list or the empty text. Type 1 turns labelled events into
 * dialogs and toasts. Type 2 handles storage permission before attachments are picked, and any
 * other type starts an Intent carried in the state. After handling a success, each branch except
 * type 0 launches a ConfigSuspendLambda in the view model's scope, and each variant uses its own
 * code.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DialogResultHandler2 implements FlowCollector {
    /**
     * Selects the branch of emit: 0 for list state, 1 for dialog events, 2 for the permission
     * request, and any other value for starting an activity.
     */
    public final int type;
    public final DocsFragment fragment;

     public DialogResultHandler2(CoroutineScope coroutineScope, DocsFragment fragment, int i) {
         this.type = i;
         this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.type) {
            case 0: {
                // Every branch casts the value to UiState, so a flow collected by this handler
                // must emit only UiState objects or the cast throws.
                UiState uiState = (UiState) value;
                boolean success = uiState.isSuccess();
                Object obj = uiState.data;
                if (success) {
                    this.fragment.dismissDialog("DialogProgress");
                    FragmentDocsBinding binding = this.fragment.binding;
                    // When the binding is null the branch throws instead of touching views; the
                    // throw null after it is never reached, because that call always throws.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }

                    View textView = (TextView) binding.emptyText;
                    View recyclerView = (StatefulRecyclerView) binding.recyclerView;

                    ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);

                    // Null data and an empty collection both show the empty text; a non-empty list
                    // replaces the adapter's list as a whole and redraws every row through
                    // notifyDataSetChanged.
                    Collection items = (Collection) obj;
                    if (items != null && !items.isEmpty()) {
                        textView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        DocumentListAdapter adapter = this.fragment.adapter;
                        adapter.second = (List) obj;
                        adapter.notifyDataSetChanged();
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else if (uiState.isError()) {
                    FragmentDocsBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                    this.fragment.dismissDialog("DialogProgress");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Pair2 pair;
                UiState uiState = (UiState) value;
                if (uiState.isSuccess()) {
                    Object data = uiState.data;
                    if (data != null) {
                        // The data is a Pair2 holding an event label first and an optional Bundle
                        // of extra arguments second.
                        pair = (Pair2) data;
                        String str = (String) pair.first;
                        Bundle bundle = (Bundle) pair.second;
                        // The switch works on the label's hash, and each case checks equals again,
                        // so a different string that happens to share a hash falls through and
                        // does nothing.
                        switch (str.hashCode()) {
                            case -1928817287: {
                                if (str.equals("RATIONAL_DIALOG")) {
                                    Context context = this.fragment.getContext();
                                    Intrinsics.checkNotNull(context);
                                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
                                    dialogBuilder.setTitle(R.string.storage_permission_title);
                                    // The message is formatted with the app name taken from
                                    // another package's string resources.
                                    dialogBuilder.setMessage(this.fragment.getString(R.string.storage_permission_message, this.fragment.getString(com.pt.sdk.R.string.app_name)));
                                    dialogBuilder.setNeutralButton(R.string.ok, new FragmentClickListener(this.fragment, 1));
                                    dialogBuilder.create().show();
                                }
                                break;
                            }
                            case -1770962172:
                                if (str.equals("STORAGE_PERMISSIONS_INSTRUCTIONS")) {
                                    this.fragment.showMessageDialog(this.fragment.getString(R.string.error), this.fragment.getString(R.string.storage_permission_instructions, this.fragment.getString(com.pt.sdk.R.string.app_name)), false);
                                }
                                break;
                            case -264070694:
                                if (str.equals("SHOW_LOADING")) {
                                    this.fragment.showProgressDialog(this.fragment.getString(R.string.loading), false, false);
                                }
                                break;
                            case 789199036:
                                if (str.equals("ERROR_DOWNLOAD_FILE")) {
                                    this.fragment.dismissDialog("DialogProgress");
                                    // Without a bundle the progress dialog is still dismissed, but
                                    // no error text is shown.
                                    if (bundle != null) {
                                        this.fragment.showMessageDialog(this.fragment.getString(R.string.error), bundle.getString("DIALOG_BUNDLE_1"), false);
                                    }
                                }
                                break;
                            case 1150125855:
                                if (str.equals("HIDE_LOADING")) {
                                    this.fragment.dismissDialog("DialogProgress");
                                }
                                break;
                            case 1270795339:
                                // The attachment names come from the key DIALOG_BUNDLE_1; if that
                                // list is missing, null is passed on rather than an empty list.
                                if (str.equals("CHOOSE_ATTACHMENT") && bundle != null) {
                                    ArrayList<String> attachments = bundle.getStringArrayList("DIALOG_BUNDLE_1");
                                    this.fragment.showChooserDialog(this.fragment.getChildFragmentManager(), str, this.fragment.getString(R.string.choose_attachment), attachments != null ? kotlin.collections.CollectionsKt.toList(attachments) : null);
                                }
                                break;
                            case 1584937587:
                                if (str.equals("UNSUPPORTED_FILE_TYPE")) {
                                    Toast.makeText(this.fragment.getContext(), R.string.unsupported_file_type, Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1785018622:
                                if (str.equals("DOC_HAS_NO_ATTACHMENTS")) {
                                    Toast.makeText(this.fragment.getContext(), R.string.error_file_has_no_attachments, Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                        // Code 4 is launched after every pair, including one whose label matched
                        // no case; when the data is null nothing is launched.
                        DocsViewModel viewModel = this.fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSuspendLambda(viewModel, null, 4));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiState uiState = (UiState) value;
                if (uiState.isSuccess()) {
                    // When a rationale is due, this posts the RATIONAL_DIALOG label, which is the
                    // label the type 1 branch turns into the explanation dialog; otherwise the
                    // permission launcher starts at once.
                    if (this.fragment.shouldShowRequestPermissionRationale(RequestIds.getStoragePermission())) {
                        this.fragment.getViewModel().postEvent("RATIONAL_DIALOG", null);
                    } else {
                        this.fragment.attachmentPicker.launch(RequestIds.getStoragePermission(), null);
                    }
                    DocsViewModel viewModel = this.fragment.getViewModel();
                    // Code 3 follows either path on every success.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSuspendLambda(viewModel, null, 3));
                }
                return Unit.INSTANCE;
            }
            default: {
                UiState uiState = (UiState) value;
                if (uiState.isSuccess()) {
                    Object data = uiState.data;
                    if (data != null) {
                        try {
                            // The pair holds the Intent first and, second, the display name of the
                            // app expected to handle it.
                            this.fragment.startActivity((Intent) ((Pair2) data).first);
                        } catch (ActivityNotFoundException e) {
                            Object appName = ((Pair2) data).second;
                            CharSequence sequence = (CharSequence) appName;
                            // A null or empty name shows no toast. Otherwise the name is
                            // upper-cased in the default locale, so "viewer" becomes "VIEWER" when
                            // that locale is English.
                            if (sequence != null && sequence.length() != 0) {
                                Context context = this.fragment.getContext();
                                String name = (String) appName;
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                String upperCase = name.toUpperCase(locale);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                Toast.makeText(context, this.fragment.getString(R.string.please_download_app, upperCase), Toast.LENGTH_SHORT).show();
                            }
                        }
                        DocsViewModel viewModel = this.fragment.getViewModel();
                        // Code 5 is launched whether or not the activity started.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSuspendLambda(viewModel, null, 5));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
