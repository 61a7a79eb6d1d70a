package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvomex.messenger.database.entity.Contact;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * contacts must be set before the adapter is first queried; getItemCount does not check for null.
 */
public final class ContactListAdapter extends BaseListAdapter {
    public ArrayList contacts;

    public final int getItemCount() {
        return this.contacts.size();
    }

    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int n) {
        BaseViewHolder holder = (BaseViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position must be within the list bounds, or get throws.
        Contact contact = (Contact)this.contacts.get(n);
        Intrinsics.checkNotNullExpressionValue(contact, "get(...)");
        ((ContactViewHolder)holder).bind(contact);
    }

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the list itself attaches the row view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.jalvomex.eld.R.layout.item_contact, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ContactViewHolder(this, view);
    }
}
