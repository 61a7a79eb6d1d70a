/*
 * Builds the picker adapter with no dialog and two contacts, and creates two row holders. It binds
 * each holder to its own position, then checks that each row's name view shows the name of the
 * contact at that position, so one contact's name cannot appear in both rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Contact;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The contact picker's list (a chat's "add members"): each row shows its own contact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ContactSelectListTest {

    /**
     * Only the name and type are set; every other field on the contact keeps its default.
     */
    private static Contact contact(String name, String type) {
        Contact contact = new Contact();
        contact.setUserName(name);
        contact.setType(type);
        return contact;
    }

    @Test
    public void eachRowShowsItsOwnContact() {
        // The null is cast to ContactSelectDialog to pick that constructor.
        MultiTypeAdapter adapter = new MultiTypeAdapter((ContactSelectDialog) null,
                new ArrayList<>(List.of(contact("Marta Quill", "dispatcher"), contact("Tobias Wren", "driver"))));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Both holders are created with view type 7, so the bound position is the only difference
        // between them.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 7);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 7);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("Marta Quill", ((TextView) first.itemView.findViewById(R.id.contactName)).getText().toString());
        assertEquals("Tobias Wren", ((TextView) second.itemView.findViewById(R.id.contactName)).getText().toString());
    }
}
