/*
 * Adapter for a RecyclerView that shows one row per entry in contacts. It inflates the
 * item_contact layout for each new row and hands the contact at that position to a
 * ContactViewHolder to bind. The row count comes from contacts alone; items and listener are not
 * read by these methods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvomex.messenger.database.entity.Contact;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The contacts list rows; contacts starts empty until the list state fills it.
 */
public final class ContactListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public ArrayList<Contact> items;
    public ArrayList<Contact> contacts = new ArrayList<>();
    public kotlin.jvm.functions.Function1 listener;

    public final int getItemCount() {
        return this.contacts.size();
    }

    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int n) {
        MessengerViewHolder holder = (MessengerViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position is assumed to be inside contacts, since getItemCount reports that list's
        // size.
        Contact contact = (Contact)this.contacts.get(n);
        Intrinsics.checkNotNullExpressionValue(contact, "get(...)");
        ((ContactViewHolder)holder).bindContact(contact);
    }

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.jalvomex.eld.R.layout.item_contact, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ContactViewHolder(this, view);
    }
}
