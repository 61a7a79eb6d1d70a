package unnamed;

import android.view.View;

import com.jalvomex.messenger.database.entity.Contact;

/**
 * Click on a contact row (kind 0) or on its check button (kind 1) of the contact selection list:
 * both flip the contact's selection through the adapter.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final Contact contact;
    public final int kind;

    public ContactClickListener(MultiTypeAdapter adapter, Contact contact, int kind) {
        this.adapter = adapter;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.setHelper((kind == 0 ? view : (View) view.getParent()).getTag());
        adapter.toggleContact(contact);
    }
}
