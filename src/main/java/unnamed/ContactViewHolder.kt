/*
 * Binds a Contact into a list row: a click on the row goes to a listener built with the adapter
 * and the contact, the icon is chosen from the contact's type, and the upper-cased first letter of
 * the user name heads the row. The letter shows only on the first row or where it differs from the
 * previous contact's letter in the adapter's list, so contacts sharing a letter form one group.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Contact
import java.util.Locale

class ContactViewHolder(private val adapter: ContactListAdapter, view: View) :
  MessengerViewHolder(view) {
  private val rootLayout: ConstraintLayout = (view.findViewById<View>(R.id.root) as ConstraintLayout)
  private val nameView: TextView = (view.findViewById<View>(R.id.contactName) as TextView)
  private val letterView: TextView = (view.findViewById<View>(R.id.letter) as TextView)
  private val iconView: ImageView = (view.findViewById<View>(com.pt.sdk.R.id.icon) as ImageView)

  fun bindContact(contact: Contact) {
    setIsRecyclable(false)
    rootLayout.setOnClickListener(ClickActionListener(8, adapter, contact))
    nameView.setText(contact.userName)
    var imageResource: Int
    // Matching is exact and case-sensitive, and any other value gets the neutral icon.
    when (contact.type) {
      "driver" -> imageResource = R.drawable.ic_driver
      "garage-worker" -> imageResource = R.drawable.ic_garage_worker
      "dispatcher" -> imageResource = R.drawable.ic_dispatcher
      "manager" -> imageResource = R.drawable.ic_manager
      "dispatcher TL" -> imageResource = R.drawable.ic_dispatcher
      else -> imageResource = R.drawable.ic_neutral
    }
    iconView.setImageResource(imageResource)

    val userName: String? = contact.userName
    if (userName == null || userName == "") {
      return
    }
    val initial: String = userName.get(0).toString().uppercase(Locale.ROOT)
    letterView.setText(initial)
    // Compares against adapter.contacts at the previous layout position; for example, "anna"
    // followed by "Alex" both give "A", so the second row's letter is hidden.
    if (getLayoutPosition() > 0) {
      if (initial != adapter.contacts[getLayoutPosition() - 1]
          .userNameOrEmpty
          .take(1)
          .uppercase(Locale.ROOT)
      ) {
        letterView.setVisibility(View.VISIBLE)
      } else {
        letterView.setVisibility(View.INVISIBLE)
      }
    } else {
      letterView.setVisibility(View.VISIBLE)
    }
  }

  override fun onBind(any: Any?) {
    bindContact(any as Contact)
  }
}
