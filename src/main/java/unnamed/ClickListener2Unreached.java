/*
 * Handles a click by kind, using three untyped objects given at construction. Kind 0 sends a
 * chosen nearby truck's device name as a fragment result and closes the selection dialog. Kinds 2
 * and 3 forward to the open handlers of the incoming and outgoing file view holders. Kind 5 opens
 * a previewed file in an outside app and shows an error dialog when no app can take it. Other
 * kinds return with no effect. The objects are cast per kind on each click, so a kind paired with
 * the wrong objects fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.mivolix.ui.MivoLix;
import com.jalvomex.messenger.ui.CustomIncomingFileViewHolder;
import com.jalvomex.messenger.ui.CustomOutgoingFileViewHolder;
import com.jalvomex.eld.R;
import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cases 0, 2, 3 and 5 of ClickListener2, moved out of the merged class with their lines unchanged: no
 * code in the program constructs these kinds (the app builds kinds 1, 4, 6 and 7), and they use classes
 * and members no class here holds (TruckSelectionHandler, ValueHolder; the file view
 * holders' openFile$lambda$6, whose Kotlin sources open the file in their own lambdas;
 * FilesPreviewAdapter's holder, FileItem.fileName). Kept as a repeat, out of the build.
 */
final class ClickListener2Unreached implements View.OnClickListener {
    /**
     * Picks the branch; values other than 0, 2, 3 and 5 reach default and do nothing.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last in the parameter list but is stored first; the three objects are kept
     * without checks.
     */
    public ClickListener2Unreached(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Holds the file extension for kind 5; it stays null when the file item has no name.
        String string = null;
        switch (kind) {
            case 0:
                TruckViewHolder truckViewHolder = (TruckViewHolder) this.first;
                TruckSelectionHandler selectionHandler = (TruckSelectionHandler) this.second;
                ValueHolder valueHolder = (ValueHolder) this.third;
                int bindingAdapterPosition = truckViewHolder.getBindingAdapterPosition();
                // Skips when there is no handler or the holder's position is -1 (no longer bound),
                // so a tap while the row is being removed sends nothing.
                if (selectionHandler != null && bindingAdapterPosition != -1) {
                    DeviceGroup type = DeviceGroup.NEARBY_TRUCKS;
                    Intrinsics.checkNotNullParameter(valueHolder, "device");
                    // The bundle is sized for the two entries put into it below.
                    Bundle bundle = new Bundle(2);
                    bundle.putInt("key-result-group", 1);
                    bundle.putString("key-result-device-name", valueHolder.getDeviceName());
                    TruckConnectListDialog selectTruckDialog = (TruckConnectListDialog) selectionHandler.owner;
                    // The result is set on the parent's fragment manager before dismiss, so a
                    // listener registered there still gets it even though the dialog closes right
                    // after.
                    selectTruckDialog.getParentFragmentManager().setFragmentResult("SelectTruck", bundle);
                    selectTruckDialog.dismiss();
                    return;
                }
                return;
            case 2:
                // Passes the holder, the file list, the string and the clicked view straight
                // through; kind 3 does the same for outgoing holders.
                CustomIncomingFileViewHolder.openFile$lambda$6((CustomIncomingFileViewHolder) this.first, (ArrayList) this.second, (String) this.third, view);
                return;
            case 3:
                CustomOutgoingFileViewHolder.openFile$lambda$6((CustomOutgoingFileViewHolder) this.first, (ArrayList) this.second, (String) this.third, view);
                return;
            case 5:
                FilesPreviewAdapter filesPreviewAdapter = (FilesPreviewAdapter) this.first;
                FileItem fileItem = (FileItem) this.second;
                Context context = ((ConstraintViewHolder2) this.third).itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A content uri is used as it is. Any other uri is replaced by a FileProvider uri
                // for a file built from the uri's string, under the authority of the package name
                // plus ".provider".
                Uri uri = fileItem.uri;
                File file = new File(String.valueOf(uri));
                Intent intent = new Intent("android.intent.action.VIEW");
                if (!Intrinsics.areEqual(uri != null ? uri.getScheme() : null, "content")) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                }
                String str = fileItem.fileName;
                if (str != null) {
                    // The last piece of the name, split on ".", is taken as the extension that
                    // chooses the MIME type.
                    string = (String) CollectionUtils.lastElement(StringExtensionsKt.split(str, new String[]{"."}, 6));
                }
                String str2 = "*/*";
                if (string != null) {
                    switch (string.hashCode()) {
                        case 99640:
                            if (string.equals("doc")) {
                                str2 = "application/msword";
                                break;
                            }
                            break;
                        case 110834:
                            if (string.equals("pdf")) {
                                str2 = "application/pdf";
                                break;
                            }
                            break;
                        case 115312:
                            if (string.equals("txt")) {
                                str2 = "text/plain";
                                break;
                            }
                            break;
                        case 118783:
                            if (string.equals("xls")) {
                                str2 = "application/vnd.ms-excel";
                                break;
                            }
                            break;
                        case 3088960:
                            if (string.equals("docx")) {
                                str2 = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                                break;
                            }
                            break;
                        case 3682393:
                            if (string.equals("xlsx")) {
                                str2 = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                                break;
                            }
                            break;
                    }
                }
                // Data and type are set in one call because setData and setType each clear the
                // other on an Intent.
                intent.setDataAndType(uri, str2);
                intent.addFlags(1);
                intent.addFlags(67108864);
                // Checking for an activity that can take the intent first avoids the
                // ActivityNotFoundException that startActivity would throw when no installed app
                // handles the type.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return;
                }
                // The fallback dialog is shown from the preview fragment that the adapter's holder
                // points to.
                MivoLix mivoLix = (MivoLix) filesPreviewAdapter.holder.fragment;
                FragmentManager childFragmentManager = mivoLix.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                String string2 = mivoLix.getString(R.string.error);
                String string3 = mivoLix.getString(R.string.error_cant_find_app_to_open_file);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Any NotificationDialog already shown under this tag is dismissed first, so only
                // one stays on screen.
                DialogFragment existingDialog = (DialogFragment) childFragmentManager.findFragmentByTag("NotificationDialog");
                if (existingDialog != null) {
                    existingDialog.dismiss();
                }
                // Title and message are static fields set before the dialog is created, so every
                // NotificationDialog shares them and the last values set win.
                NotificationDialog.title = string2;
                NotificationDialog.message = string3;
                new NotificationDialog().show(childFragmentManager, "NotificationDialog");
                return;
            default:
                return;
        }
    }
}
