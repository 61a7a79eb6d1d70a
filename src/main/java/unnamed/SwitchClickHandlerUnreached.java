package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Kinds 0 and 1 of SwitchClickHandler (removing an entry from an attachment list), moved out of the
 * merged class with their lines unchanged. Kind 1 reads a UriListHolder, which exists nowhere in the
 * program, and nothing constructs it. Kind 0 is built only by AttachmentAdapter's rows, and nothing
 * in the program constructs an AttachmentAdapter. MultiTypeAdapter's kind 2 is the only kind built
 * from reached code. Kept as a repeat, out of the build.
 */
final class SwitchClickHandlerUnreached implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object payload;

    SwitchClickHandlerUnreached(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                AttachmentAdapter adapter = (AttachmentAdapter)obj;
                // The live list may be null, in which case nothing is removed, but the adapter is
                // still refreshed. A non-null list must contain index, or remove throws.
                ArrayList arrayList = (ArrayList)adapter.itemsLiveData.getValue();
                if (arrayList != null) {
                    arrayList.remove(index);
                }
                adapter.notifyDataSetChanged();
                return;
            case 1:
                UriListHolder holder = (UriListHolder)obj;
                ArrayList uriList = (ArrayList)holder.itemsLiveData.getValue();
                if (uriList != null) {
                    uriList.remove(index);
                }
                holder.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
