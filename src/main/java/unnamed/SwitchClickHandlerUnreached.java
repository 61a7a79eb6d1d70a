package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Kind 1 of SwitchClickHandler (removing an entry from a UriListHolder's list), moved out of the
 * merged class with its lines unchanged: UriListHolder exists nowhere in the program and nothing
 * constructs this kind (AttachmentAdapter builds kind 0, MultiTypeAdapter kind 2). Kept as a
 * repeat, out of the build.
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
