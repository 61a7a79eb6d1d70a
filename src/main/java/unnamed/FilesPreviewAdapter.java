package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pages of the full-screen file preview (MivoLix): each page shows one FileItem, the image itself
 * or, for other files, the file's name; a picture not on the device yet is downloaded through the
 * preview's shared callback. Tapping a page reports its position.
 */
public final class FilesPreviewAdapter extends ListAdapter<FileItem, FilesPreviewAdapter.PageHolder> {

    private static final DiffUtil.ItemCallback<FileItem> DIFF = new DiffUtil.ItemCallback<FileItem>() {
        @Override
        public boolean areItemsTheSame(FileItem oldItem, FileItem newItem) {
            return Objects.equals(oldItem.messageId, newItem.messageId) && Objects.equals(oldItem.uri, newItem.uri);
        }

        @Override
        public boolean areContentsTheSame(FileItem oldItem, FileItem newItem) {
            return Objects.equals(oldItem.uri, newItem.uri) && Objects.equals(oldItem.thumbnailUri, newItem.thumbnailUri)
                    && Objects.equals(oldItem.type, newItem.type) && Objects.equals(oldItem.name, newItem.name);
        }
    };

    private final Function1<Integer, Unit> onItemClick;

    public FilesPreviewAdapter(Function1<Integer, Unit> onItemClick) {
        super(DIFF);
        this.onItemClick = onItemClick;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_files_preview, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        FileItem item = getItem(position);
        Uri uri = item.uri != null ? item.uri : item.thumbnailUri;
        FilesCallback files = com.mivolix.ui.MivoLix.Companion.getSharedLiveData();
        if ("image".equals(item.type) && item.uri != null && !new java.io.File(item.uri.toString()).exists() && files != null) {
            // The picture is not on the device yet: its download is asked for, and the page shows
            // the thumbnail until the preview redraws it (the callback's live data names the saved
            // file's message).
            files.downloadImage(item);
            uri = item.thumbnailUri;
        }
        if ("image".equals(item.type) && uri != null) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageURI(uri);
            holder.name.setVisibility(View.GONE);
        } else {
            holder.image.setImageDrawable(null);
            holder.image.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(item.name != null ? item.name : String.valueOf(uri));
        }
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onItemClick.invoke(at);
            }
        });
    }

    /** One preview page: its image view and its name text. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public PageHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.ivPreviewPage);
            this.name = itemView.findViewById(R.id.tvPreviewName);
        }
    }
}
