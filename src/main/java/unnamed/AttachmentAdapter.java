/*
 * Shows attachment Uris held in a LiveData as rows, each with a file-type icon, a display name and
 * a formatted size. The LiveData is read again on every count and bind, so rows reflect the list
 * it holds at that moment. A null value counts as zero rows. Each row's button gets a
 * SwitchClickHandler built from the row position and this adapter. Rows are inflated from
 * item_attach_file and wrapped in an AttachmentViewHolder, whose binding supplies the button, icon
 * and two text views.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class AttachmentAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's LiveData directly, so whatever list it holds is what the
     * adapter shows.
     */
    public final MutableLiveData itemsLiveData;

    public AttachmentAdapter(MutableLiveData listOfItemsLD) {
        Intrinsics.checkNotNullParameter(listOfItemsLD, "listOfItemsLD");
        this.itemsLiveData = listOfItemsLD;
    }

    @Override
    public int getItemCount() {
        // A LiveData with no value yet yields null, which is counted as an empty list.
        ArrayList arrayList = (ArrayList) this.itemsLiveData.getValue();
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The context is needed by the DateTimeUtils lookups below for the extension, name and
        // size.
        Context context = holder.itemView.getContext();
        // The cast holds because onCreateViewHolder below builds only AttachmentViewHolder.
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
        LayoutBinding layoutBinding = attachmentViewHolder.binding;
        ((ImageButton) layoutBinding.primaryView).setOnClickListener(new SwitchClickHandler(position, 0, this));
        ArrayList arrayList = (ArrayList) this.itemsLiveData.getValue();
        // With a null list only the click handler is set, and the icon and texts keep what the
        // recycled views last held.
        if (arrayList != null) {
            ImageView imageView = (ImageView) layoutBinding.secondaryView;
            // Each of the three lookups fetches the Uri at this position from the same list again.
            Object obj = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String extension = DateTimeUtils.getExtensionFromUri(context, (Uri) obj);
            // ic_doc is the fallback for a null extension or any extension not matched below.
            // Matching is exact and case-sensitive, so ".PDF" keeps the fallback.
            int i = R.drawable.ic_doc;
            if (extension != null) {
                switch (extension) {
                    case ".doc":
                        i = R.drawable.ic_file_doc;
                        break;
                    case ".pdf":
                        i = R.drawable.ic_file_pdf;
                        break;
                    case ".txt":
                        i = R.drawable.ic_file_txt;
                        break;
                    case ".xls":
                        i = R.drawable.ic_file_xls;
                        break;
                    case ".docx":
                        i = R.drawable.ic_file_docx;
                        break;
                    case ".xlsx":
                        i = R.drawable.ic_file_xlsx;
                        break;
                    default:
                        break;
                }
            }
            imageView.setImageResource(i);
            TextView textView = (TextView) layoutBinding.labelView;
            Object obj2 = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            textView.setText(DateTimeUtils.getDisplayName(context, (Uri) obj2));
            TextView textView2 = (TextView) layoutBinding.extraView;
            Object obj3 = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
            // The byte count from getContentLength is passed to formatFileSize to produce the
            // shown text.
            textView2.setText(DateTimeUtils.formatFileSize(DateTimeUtils.getContentLength(context, (Uri) obj3)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach_file, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new AttachmentViewHolder(viewInflate);
    }
}
