/*
 * Result callback for PdfViewerActivity, with the variant choosing how the result is read. Variant
 * 0 takes a permission result. When granted, it calls the activity's v1. When denied, it builds an
 * alert from four of the activity's string properties, with a grant button handled by
 * PermissionGrantListener and a cancel button. Any other variant takes an ActivityResultData: on a
 * successful result carrying a URI, it launches a SuspendLambdaTask for that URI in the activity's
 * lifecycle scope. The activity's string properties must be assigned before a denial arrives, or
 * building the dialog throws.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.rajat.pdfviewer.PdfViewerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PdfViewerCallback implements ResultCallback {
        @Override
        public final void onResult(Object obj) {
            switch (variant) {
                case 0: {
                    boolean isGranted = (Boolean)obj;
                    boolean companionFlag = PdfViewerActivity.J0;
                    if (isGranted) {
                        activity.v1();
                        return;
                    }
                    PdfViewerActivity act = activity;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);
                    String string = act.permission_required_title;
                    // A null string means the property was never assigned, so the Kotlin intrinsic
                    // throws UninitializedPropertyAccessException naming it. The throw null after
                    // it is never reached, because the intrinsic always throws; the same pattern
                    // guards each dialog string below.
                    if (string == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permission_required_title");
                        throw null;
                    }

                    AlertDialog.Builder builder = alertDialogBuilder.setTitle(string);
                    String string2 = act.permission_required;
                    if (string2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permission_required");
                        throw null;
                    }

                    builder = builder.setMessage(string2);
                    String string3 = act.pdf_viewer_grant;
                    if (string3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdf_viewer_grant");
                        throw null;
                    }

                    // The grant button is handled by a PermissionGrantListener created with
                    // variant 1 for this activity.
                    builder = builder.setPositiveButton(string3, new PermissionGrantListener(act, 1));
                    String string4 = act.pdf_viewer_cancel;
                    if (string4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdf_viewer_cancel");
                        throw null;
                    }

                    // With a null listener, the cancel button only dismisses the dialog.
                    builder.setNegativeButton(string4, null).show();
                    return;
                }
            default: {
                ActivityResultData result = (ActivityResultData)obj;
                boolean companionFlag = PdfViewerActivity.J0;
                // Only Activity.RESULT_OK (-1) is handled; cancelled or other result codes are
                // ignored.
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    // A missing intent or a missing URI is also ignored silently.
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The lifecycle scope ties the coroutine to the activity, so it is
                            // cancelled when the activity is destroyed.
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                            CoroutineDispatcherRef dispatcher = DispatcherHolder.dispatcher;
                            // Runs on DispatchersIO.IO with default start, so the task for the URI
                            // is scheduled right away.
                            BuildersKt.launch(
                                    scope,
                                    DispatchersIO.IO,
                                    CoroutineStart.DEFAULT,
                                    new SuspendLambdaTask(activity, uri, null, 3));
                        }
                    }
                }
                return;
            }
            }
        }
        public final PdfViewerActivity activity;

        /**
         * The variant picks the branch in onResult: 0 for a permission result, and anything else
         * for an activity result.
         */
        public PdfViewerCallback(PdfViewerActivity pdfViewerActivity, int i) {
        variant = i;
        this.activity = pdfViewerActivity;
    }

    public final int variant;
    }
