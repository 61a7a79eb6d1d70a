/*
 * A RecyclerView adapter that drives several unrelated list screens, chosen by the integer `type`
 * fixed in the constructor. The modes are vehicle-defect checkboxes (0), operation-zone text (1),
 * driver rows (2), dialog text choices (3), malfunction and diagnostic check rows (4), chat
 * participants (5), chat messages (6), contact selection (7) and violation records (any other
 * value). Each constructor sets `type` and fills the untyped slots `items`, `helper` and `extra`,
 * so what those slots hold depends on the mode. onCreateViewHolder and onBindViewHolder both
 * branch on `type` and cast the slots to match. Rows are built by buildViolationRows for mode 4
 * and by loadZoneInfo for mode 1, and mode 7 taps come back through toggleContact.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Pair
import timber.log.Timber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.ui.ChatOptionsFragment
import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import androidx.viewbinding.ViewBindings

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Fixed for the adapter's lifetime. getItemViewType, getItemCount, onCreateViewHolder and
   * onBindViewHolder all branch on it.
   */
  val type: Int
  /**
   * Row data whose element type depends on the mode: defect models, strings, drivers, (label,
   * CheckResult) pairs, contacts, message states or violation records. Most modes reach it with
   * `!!` in getItemCount, so it must be non-null there.
   */
  var items: MutableList<Any?>? = null

  /**
   * Per-mode helper read by binding: the selected defects (0), an inflater (1, 2, 3), the two
   * section labels (4), the current user's id string (5), a ChatListFragment (6), the current
   * row's binding (7) or a LogUtils (violations).
   */
  var helper: Any? = null
  /**
   * Per-mode context: the defect callback, a Driver (1), a SearchMenuProvider (2), a
   * LocaleContextWrapper (4), a ChatOptionsFragment (5), a LayoutInflater (6), a
   * ContactSelectDialog (7) or a time format string (violations).
   */
  var extra: Any? = null

  constructor(type: Int): super() {
    this.type = type
  }

  /**
   * The pair's first value is the full defect list and its second the selected defects. A row
   * shows as checked when the second list contains its model at bind time.
   */
  constructor(defects: Pair<*, *>, callback: DefectCallback?) {
    type = 0
    items = defects.first as MutableList<Any?>?
    helper = defects.second
    this.extra = callback
  }

  /**
   * Generic constructor, in which `i` becomes the mode.
   */
  constructor(context: Context, i: Int) {
    type = i
    when (i) {
      4 -> {
        items = ArrayList()
        helper = arrayOf<String?>(
          context.getString(R.string.malfunctions),
          context.getString(R.string.diagnostics)
        )
        // Both slots must be filled before buildViolationRows runs: it reads the two section
        // labels from `helper` and resolves each code's description through `extra`.
        extra = LocaleContextWrapper(context)
        // Builds the rows at once with no events, so the list holds both headers and every code
        // row before any events are supplied.
        buildViolationRows(null)
      }

      else -> {
        // Any other mode starts with an empty list and an inflater for onCreateViewHolder.
        items = ArrayList()
        helper = LayoutInflater.from(context)
      }
    }
  }

  /**
   * Zone-info mode. The driver is kept in `extra` so that addCycleMessages can choose the
   * duty-cycle texts.
   */
  constructor(context: Context, driver: Driver?) {
    type = 1
    items = ArrayList()
    helper = LayoutInflater.from(context)
    extra = driver
  }

  /**
   * Participant mode. `s` is compared with each contact's userId to show the marker, and a
   * non-null fragment turns on long-click.
   */
  constructor(list: ArrayList<Any?>?, s: String?, fragment: ChatOptionsFragment?) {
    type = 5
    items = list
    helper = s
    extra = fragment
  }

  constructor(context: Context, items: MutableList<Any?>, pu: ChoiceDialogFragment?) {
    type = 3
    this.items = ArrayList()
    helper = LayoutInflater.from(context)
    // Copies the caller's list, so later changes to that list do not change the rows.
    this.items = ArrayList<Any?>(items)
    extra = pu
  }

  /**
   * Contact-selection mode. The list is kept by reference, and `helper` is filled later by
   * onCreateViewHolder and onBindViewHolder.
   */
  constructor(dialog: ContactSelectDialog?, items: ArrayList<Any?>?) {
    type = 7
    extra = dialog
    this.items = items
  }

  override fun getItemViewType(position: Int): Int {
    when (type) {
      // Only mode 6 has two view types: 1 for an active state and 0 otherwise. onCreateViewHolder
      // maps 0 to the left chat layout and 1 to the right one.
      6 -> return (if ((items!![position] as PersistableState).isActive) 1 else 0)
      else -> return super.getItemViewType(position)
    }
  }

  override fun getItemCount(): Int {
    when (type) {
      // Modes 2, 3 and 6 report 0 for a null list. The other modes dereference `items` with `!!`.
      2, 3 -> {
        val list = items
        return if (list != null) list.size else 0
      }
      6 -> {
        val list = items
        return if (list != null && list.isNotEmpty()) list.size else 0
      }
      else -> return items!!.size
    }
  }


  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (type) {
      0 -> {
        val viewHolder = holder as DefectViewHolder
        val b = viewHolder.binding
        val individualDefectsModel = items!![position] as IndividualDefectsModel?
        if (individualDefectsModel != null) {
          val isSelected: Boolean = (helper as ArrayList<*>).contains(individualDefectsModel)
          // The checkbox is made non-clickable so that taps reach the row's listener. Its checked
          // state only mirrors membership in the selected list.
          val checkbox = b.innerView as AppCompatCheckBox
          checkbox.setClickable(false)
          checkbox.text = individualDefectsModel.getName()
          checkbox.isChecked = isSelected

          (b.root as LinearLayout).setOnClickListener(
            ClickListener2(
              viewHolder,
              this,
              individualDefectsModel,
              4
            )
          )
        }
      }

      1 -> {
        val s: String? = items!!.get(position) as String?
        val av = holder as ZoneInfoViewHolder?
        av!!.textView!!.setText(s)
      }

      2 -> {
        val dvh = holder as DriverViewHolder
        if (itemCount > 0) {
          val driver = if ((itemCount > 0)) items!![position] as DriverModel? else null
          val selectedListener: SearchMenuProvider? = this.extra as SearchMenuProvider?
          val unavailableState =  dvh.unavailableView
          val inactiveState = dvh.inactiveView
          val activeState = dvh.activeView
          val loginView = dvh.loginView

          if (driver != null) {
            if (driver.getFirstName() != null) {
              dvh.firstNameView!!.setText(driver.getFirstName())
            }
            if (driver.getLastName() != null) {
              dvh.lastNameView!!.setText(driver.getLastName())
            }
            if (driver.getLoginName() != null) {
              loginView.setText(driver.getLoginName())
            }
            // All three status labels are hidden first so a recycled row does not keep an earlier
            // driver's state. Then "active" or "inactive" shows its own label and any other
            // non-null status shows "unavailable"; a null status leaves all three hidden.
            activeState.setVisibility(View.GONE)
            inactiveState.setVisibility(View.GONE)
            unavailableState.setVisibility(View.GONE)
            if (driver.getStatus() != null) {
              when (driver.getStatus()) {
                "active" -> activeState.setVisibility(View.VISIBLE)
                "inactive" -> inactiveState.setVisibility(View.VISIBLE)
                else ->unavailableState.setVisibility(View.VISIBLE)
              }
            }
            loginView.setText(driver.getLoginName())
            // The avatar is set only when the boolean resource isFlavorDriverBook is false.
            if (!dvh.context!!.getResources().getBoolean(R.bool.isFlavorDriverBook)) {
              dvh.avatarView!!.setImageResource(driver.getImgAvatar())
            }
            // The handler receives the listener taken from `extra` (which may be null), the driver
            // and the row position.
            dvh.itemView.setOnClickListener(ClickHandler(selectedListener, driver, position))
          }
        }
      }

      3 -> {
        val s = if ((itemCount > 0)) items!!.get(position) as String? else null
        val vh = holder as DialogItemViewHolder?
        vh!!.textView!!.setText(s)
        // The tap hands the position, action code 2 and this adapter to SwitchClickHandler.
        vh.itemView.setOnClickListener(
          SwitchClickHandler(
            position,
            2,
            this
          )
        )
      }

      4 -> {
        val vh3 = holder as MdItemViewHolder?
        val icon = vh3!!.icon!!
        val statusText = vh3.status
        // Each row is a (label, CheckResult) pair. NO_VALUE marks a section header, drawn bold
        // with no icon or status. OK shows a green check and FAIL a red cross, and the status text
        // is null-checked each time because it is read as nullable.
        val rule = items!!.get(position) as Pair<String?, CheckResult?>
        val label = vh3.label!!
        label.setText(rule.first)
        if (rule.second == CheckResult.NO_VALUE) {
          label.setTypeface(null, Typeface.BOLD)
          icon.setVisibility(View.GONE)
          if (statusText != null) statusText.setVisibility(View.GONE)
        } else {
          label.setTypeface(null, Typeface.NORMAL)
          icon.setVisibility(View.VISIBLE)
          if (statusText != null) statusText.setVisibility(View.VISIBLE)
          if (rule.second === CheckResult.OK) {
            icon.setImageResource(R.drawable.ic_check_green)
            if (statusText != null) statusText.setText(R.string.caps_ok)
            if (statusText != null) statusText.setTextColor(
              statusText.getContext().getColor(R.color.malfunction_check_green)
            )
          } else if (rule.second === CheckResult.FAIL) {
            icon.setImageResource(R.drawable.ic_cross_red)
            if (statusText != null) statusText.setText(R.string.fail)
            if (statusText != null) statusText.setTextColor(
              statusText.getContext().getColor(R.color.malfunction_cross_red)
            )
          }
        }
      }

      5 -> {
        val vh2 = holder as ParticipantViewHolder?
        val contact = items!!.get(position) as Contact

        // The icon is picked from contact.type. "dispatcher TL" shares the dispatcher icon and
        // unknown types fall back to the neutral one.
        val binding = vh2!!.binding
        (binding!!.nameView as TextView).setText(contact.userName)
        (binding.typeIcon as ImageView).setImageResource(
          when (contact.type) {
            "manager" -> R.drawable.ic_manager
            "dispatcher" -> R.drawable.ic_dispatcher
            "dispatcher TL" -> R.drawable.ic_dispatcher
            "driver" -> R.drawable.ic_driver
            "garage-worker" -> R.drawable.ic_garage_worker
            else -> R.drawable.ic_neutral
          }
        )

        (binding.markerView as TextView).setVisibility(if (contact.userId.toString() == helper) View.VISIBLE else View.GONE)
        // Long-press on a participant is wired only when the ChatOptionsFragment passed to the
        // constructor is non-null.
        if (extra as ChatOptionsFragment? != null) {
          (binding.container as ConstraintLayout).setOnLongClickListener(
            ContactLongClickListener(
              this,
              position
            )
          )
        }
      }

      6 -> {
        val vh6 = holder as TimestampViewHolder?
        try {
          // Any failure while binding a message is logged through Timber, so the row stays as it
          // was and nothing is rethrown.
          vh6!!.bind(items!![position] as PersistableState?)
        } catch (e: Exception) {
          Timber.e(e)
        }
      }

      7 -> {
        // Not recyclable. `helper` is first pointed at this holder's own binding, kept in its
        // row's tag, so the row writes into its own views.
        holder.setIsRecyclable(false)
        helper = holder.itemView.tag
        val list = items!!
        val contact = list[position] as Contact
        // The checked state picks the filled-circle or the empty-tick background, the same pair
        // that toggleContact uses.
        if (contact.isChecked) {
          ((helper as ContactSelectBinding?)!!.first as ImageButton).setBackgroundResource(R.drawable.ic_checked_circle)
        } else {
          ((helper as ContactSelectBinding?)!!.first as ImageButton).setBackgroundResource(R.drawable.ic_empty_tick)
        }
        ((helper as ContactSelectBinding?)!!.second as TextView).setText(contact.userName)
        // The type icon is set only when the name is non-null; otherwise the row keeps its
        // previous icon.
        if (contact.userName != null) {
          ((helper as ContactSelectBinding?)!!.fourth as ImageView).setImageResource(
            when (contact.type) {
              "manager" -> R.drawable.ic_manager
              "dispatcher" -> R.drawable.ic_dispatcher
              "dispatcher TL" -> R.drawable.ic_dispatcher
              "driver" -> R.drawable.ic_driver
              "garage-worker" -> R.drawable.ic_garage_worker
              else -> R.drawable.ic_neutral
            }
          )
        }
        val name = contact.userName
        if (name != null) {
          // The letter header is the name's first character, uppercased with Locale.ROOT. It is
          // visible at position 0 or when the previous contact's initial differs, and INVISIBLE
          // (still taking space) when it is the same. For example, "anna", "Alex", "Bob" show A,
          // then a hidden A, then B.
          val letter = name.get(0).toString().uppercase(Locale.ROOT)
          ((helper as ContactSelectBinding?)!!.fifth as TextView).text = letter
          if (position > 0) {
            val prevLetter = name.get(0).toString().uppercase(Locale.ROOT)
            val previousName = (list.get(position - 1) as Contact).userName
            var previousLetter: String? = null
            // A previous contact with a null name leaves previousLetter null, so the header is
            // shown.
            if (previousName != null) {
              previousLetter = previousName.get(0).toString().uppercase(
                Locale.ROOT
              )
            }
            if (prevLetter != previousLetter) {
              ((helper as ContactSelectBinding?)!!.fifth as TextView).visibility = View.VISIBLE
            } else {
              ((helper as ContactSelectBinding?)!!.fifth as TextView).visibility = View.INVISIBLE
            }
          } else {
            ((helper as ContactSelectBinding?)!!.fifth as TextView).visibility = View.VISIBLE
          }
        }
        ((helper as ContactSelectBinding?)!!.rootView as ConstraintLayout)
          .setOnClickListener(ContactClickListener(this, contact, 0))
        ((helper as ContactSelectBinding?)!!.first as ImageButton)
          .setOnClickListener(ContactClickListener(this, contact, 1))
      }

      else -> {
        val kha = holder as ViolationViewHolder
        val r = items!!.get(position) as ViolationRecord?
        if (r!!.title == null || r.title == "null") {
          kha.titleView!!.setText("")
        } else {
          kha.titleView!!.setText(r.title)
        }

        val sb = StringBuilder(
          holder.itemView.getContext().getString(R.string.time_of_violation_colon)
        )
        // The time range is appended only for a non-zero start. The result is the label, the
        // formatted start time, " - ", and the start of that day in the driver's time zone as
        // dd-MMM-yyyy.
        if (r.startMillis != 0L) {
          sb.append(" ").append(
            (helper as LogUtils?)!!.formatTime(
              r.startMillis,
              extra as String?,
              AppSettings.driver.getTimeZone(),
              true
            )
          )
          sb.append(" - ")

          val locale: Locale
          // On API 24 and above the first entry of the configured locale list is used; older
          // versions read the single configuration locale.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locals = kha.timeView.getResources().getConfiguration().getLocales()
            locale = AndroidCompat.getFirstLocale(locals)
          } else {
            locale = kha.timeView.getResources().getConfiguration().locale
          }

          val sdf = SimpleDateFormat("dd-MMM-yyyy", locale)
          sdf.setTimeZone(AppSettings.driver.getTimeZone())
          val date = sdf.format(Date((helper as LogUtils?)!!.startOfDay(r.startMillis)))
          var longDate =""
            // For Russian, the character at index 3 (the first month letter after "dd-") is
            // uppercased and any dots left by the abbreviated month are removed.
            if (locale.getLanguage().equals("RU", ignoreCase = true)) {
            longDate = date.substring(0, 3) + date.substring(3, 4)
              .uppercase(Locale.getDefault()) + date.substring(4).replace("\\.".toRegex(), "")
          } else {
            longDate = date
          }
          sb.append(longDate)
        }
        kha.timeView.setText(sb.toString())

        val stringBuilder = StringBuilder(
          holder.itemView.getContext().getString(R.string.exceeded_time_colon)
        )
        stringBuilder.append(" ")
        // endMillis is divided by 1000, so the label gets seconds; for example 90000 ms becomes
        // 90. A zero or negative value shows "0:00".
        if (r.endMillis > 0) {
          stringBuilder.append((this.helper as LogUtils).formatDurationLabel(null, r.endMillis / 1000))
        } else {
          stringBuilder.append("0:00")
        }
        kha.durationView.setText(stringBuilder.toString())
        // Details are written only when non-null, so otherwise the text view keeps whatever it
        // already showed.
        if (r.details != null) {
          kha.detailsView.setText(r.details)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
    when (type) {
      0 -> {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_vehicle_defects, parent, false)
        // Looks up the required checkbox and, if it is absent, throws a NullPointerException
        // naming the missing resource id.
        val box = ViewBindings.findChildViewById(view, R.id.checkbox_defect_item) as AppCompatCheckBox?
        if (box == null) {
          throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(R.id.checkbox_defect_item))
        }
        val layout = view as LinearLayout
        val binding = ItemDefectBinding(7, box, layout)
        return DefectViewHolder(binding)
      }

      1 -> {
        val view = (helper as LayoutInflater?)!!.inflate(R.layout.item_row_operation_zone_info, parent, false)
        return ZoneInfoViewHolder(view)
      }

      2 -> {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // RecyclerView.
        val view = (helper as LayoutInflater?)!!.inflate(R.layout.item_row_driver_row, null)
        val vh = DriverViewHolder(view)
        // The holder's view fields are filled here. Binding dereferences several of them with
        // `!!`, so each id must exist in the layout.
        vh!!.context = view.getContext()
        vh!!.avatarView = view.findViewById<View?>(R.id.imgAvatarDr) as ImageView?
        vh!!.firstNameView = view.findViewById<View?>(R.id.textFirstName) as TextView?
        vh!!.lastNameView = view.findViewById<View?>(R.id.textLastName) as TextView?
        vh!!.loginView = view.findViewById<View?>(R.id.textLogin) as TextView?
        vh!!.unavailableView = view.findViewById<View?>(R.id.driverUnavailable) as TextView?
        vh!!.activeView = view.findViewById<View?>(R.id.driverActive) as TextView?
        vh!!.inactiveView = view.findViewById<View?>(R.id.driverInActive) as TextView?
        return vh!!
      }

      3 -> {
        val view = (helper as LayoutInflater?)!!.inflate(R.layout.item_row_list_dialog_text, parent, false)
        return DialogItemViewHolder(view)
      }

      4 -> {
        val view3 = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.md_item, parent, false)
        return MdItemViewHolder(view3)
      }

      5 -> {
        val v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_participant, parent, false)
        return ParticipantViewHolder(v)
      }

      6 -> {
        // Parameter `i` is the view type from getItemViewType. The inflater comes from `extra`,
        // and the ChatListFragment from `helper` goes to the container's click handler with code
        // 1.
        val v = (extra as LayoutInflater?)!!.inflate((if (i == 0) R.layout.chat_item_left else R.layout.chat_item_r), parent, false)
        val chatList = helper as ChatListFragment?
        val vh6 = TimestampViewHolder(v)
        val entryLayout = v.findViewById<View?>(R.id.msg_l) as ViewGroup?

        vh6.titleView = v.findViewById<View?>(R.id.msg_text) as TextView?
        vh6.dateView = v.findViewById<View?>(R.id.msg_date) as TextView?

        entryLayout!!.setOnClickListener(ClickHandler(1, vh6, chatList))
        return vh6
      }

      7 -> {
        val view2 = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.select_dialog_entity, parent, false)
        // Each required child is checked in turn, and the first one missing is named in the
        // exception. The divider is required but not kept in the binding.
        val missingId: Int
        val checkBox = ViewBindings.findChildViewById(view2, R.id.checkBox) as ImageButton?
        if (checkBox != null) {
          val contactName = ViewBindings.findChildViewById(view2, R.id.contactName) as TextView?
          if (contactName != null) {
            val divider = ViewBindings.findChildViewById<View>(view2, R.id.divider)
            if (divider != null) {
              val row = view2 as ConstraintLayout
              val icon = ViewBindings.findChildViewById(view2, com.pt.sdk.R.id.icon) as ImageView?
              if (icon != null) {
                val letter = ViewBindings.findChildViewById(view2, R.id.letter) as TextView?
                if (letter != null) {
                  // Each new holder's binding is kept in its row's tag; binding and toggling
                  // point `helper` at the binding of the row they act on.
                  this.helper = ContactSelectBinding(
                    row,
                    checkBox,
                    contactName,
                    row,
                    icon,
                    letter
                  )
                  // The tag lets onBindViewHolder get this row's binding back when the holder is
                  // bound later.
                  row.tag = this.helper
                  return SimpleViewHolder((this.helper as ContactSelectBinding?)!!.getRoot())
                }
                missingId = R.id.letter
              } else {
                missingId = com.pt.sdk.R.id.icon
              }
            } else {
              missingId = R.id.divider
            }
          } else {
            missingId = R.id.contactName
          }
        } else {
          missingId = R.id.checkBox
        }
        throw NullPointerException("Missing required view with ID: " + view2.getResources()
          .getResourceName(missingId))
      }

      else -> try {
        // If inflation throws, it is logged and tried once more; a second failure propagates to
        // the caller.
        val v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_violation, parent, false)
        return ViolationViewHolder(v)
      } catch (ex: Exception) {
        ex.printStackTrace()
        val v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_violation, parent, false)
        return ViolationViewHolder(v)
      }
    }
  }

  /**
   * Flips the selection, redraws the tapped row's checkbox, refreshes the dialog's list and then
   * pushes the full set of selected contacts to the dialog's checked items.
   */
  fun toggleContact(entry: Contact?) {
    // Requires a non-null contact. The redraw below uses `helper`, which must hold the binding of
    // the tapped row.
    entry!!.isChecked = !entry.isChecked
    if (entry.isChecked) {
      ((helper as ContactSelectBinding?)!!.first as ImageButton).setBackgroundResource(R.drawable.ic_checked_circle)
    } else {
      ((helper as ContactSelectBinding?)!!.first as ImageButton).setBackgroundResource(R.drawable.ic_empty_tick)
    }

    // Requires the dialog and its binding to be non-null.
    val b = (extra as ContactSelectDialog).binding!!
    // the dialog's binding keeps its contact list in this slot
    val adapter = (b.fourth as RecyclerView).getAdapter()
    if (adapter != null) {
      adapter.notifyDataSetChanged()
    }

    // The checked set is rebuilt from the dialog's full listOfItems rather than this adapter's
    // list. Every element there is cast to Contact.
    ContactSelectDialog.checkedItems.setValue(
      ContactSelectDialog.listOfItems.filterTo(ArrayList()) { (it as Contact).isChecked }
    )
  }


  fun loadZoneInfo(context: Context, zone: OperationZone) {
    // Ordinals 3 and 4 are the Canadian zones: CAN_SOUTH takes the south array and the other takes
    // the north one. Ordinal 1 takes the USA array. Any other ordinal leaves `items` unchanged but
    // still notifies.
    when (zone.ordinal) {
      3, 4 -> {
        val zoneInfo: Array<String>
        if (zone == OperationZone.CAN_SOUTH) {
          zoneInfo =
            context.getResources().getStringArray(R.array.operation_zone_info_can_south)
        } else {
          zoneInfo =
            context.getResources().getStringArray(R.array.operation_zone_info_can_north)
        }
        // The list is replaced before addCycleMessages appends to it, so cycle texts never pile up
        // across calls.
        items = ArrayList<Any?>(zoneInfo.toList())
        addCycleMessages(context, zone)
      }

      1 -> {
        val zoneInfo = context.getResources().getStringArray(R.array.operation_zone_info_usa)
        items = ArrayList<Any?>(zoneInfo.toList())
        addCycleMessages(context, zone)
      }
    }
    notifyDataSetChanged()
  }

  /**
   * Appends a duty-cycle message to `items` for the driver held in `extra`. It does nothing when
   * that driver or the relevant cycle is null.
   */
  fun addCycleMessages(context: Context, zone: OperationZone) {
    val driver: Driver? = extra as Driver?
    if (driver != null) {
      when (zone.ordinal) {
        1 -> {
          if (driver.getUsDutyCycle() != null) {
            var text: String? = null

            // The US cycle gets the first message when it equals usDutyCycles[0]; every other
            // value gets the second.
            if ((CountryCodes.usDutyCycles.get(0) == Integer.valueOf(driver.getUsDutyCycle()))) {
              text = context.getResources().getString(R.string.operation_zone_info_usa_cycle_1)
            } else {
              text = context.getResources().getString(R.string.operation_zone_info_usa_cycle_2)
            }
            items!!.add(text)
          }
        }

        3, 4 -> {
          if (driver.getCanDutyCycle() != null) {
            // A Canadian cycle matching canDutyCycles[0] or [1] adds the first or second message
            // for the zone. Any other value adds nothing.
            if ((CountryCodes.canDutyCycles.get(0) == Integer.valueOf(driver.getCanDutyCycle()))) {
              var text = if ((zone == OperationZone.CAN_SOUTH))
                context.getResources().getString(R.string.operation_zone_info_can_south_cycle_1)
              else
                context.getResources().getString(R.string.operation_zone_info_can_north_cycle_1)
              items!!.add(text)
            }
            if ((CountryCodes.canDutyCycles.get(1) == Integer.valueOf(driver.getCanDutyCycle()))) {
              var text = if ((zone == OperationZone.CAN_SOUTH))
                context.getResources().getString(R.string.operation_zone_info_can_south_cycle_2)
              else
                context.getResources().getString(R.string.operation_zone_info_can_north_cycle_2)
              items!!.add(
                text
              )
            }
          }
        }
      }
    }
  }

  /**
   * Rebuilds the mode-4 rows from events. It needs the labels in `helper` and the
   * LocaleContextWrapper in `extra`, and it replaces `items` without notifying the adapter.
   */
  fun buildViolationRows(events: MutableList<EldEvent>?) {
    val ru = this.extra as LocaleContextWrapper?
    val labels = this.helper as Array<String?>?
    items = ArrayList()

    // TreeMap keeps codes in natural string order, so digits come before capital letters and rows
    // appear sorted within each section.
    val status =
      TreeMap<String?, TimestampedClearFlag?>()
    val eventCodes = LocaleContextWrapper.CATEGORY_CODES
    // Seeds the first 13 category codes with timestamp-0 flags. Codes not seeded never produce a
    // row.
    for (i in 0 until 13) {
      status.put(eventCodes[i], TimestampedClearFlag(0L))
    }

    if (events != null && !events.isEmpty()) {
      for (event in events) {
        // Only events with event code 1 or 3 count. Each one's malfunction/diagnostic code must be
        // among the seeded keys, since the lookup is dereferenced with `!!`.
        if (!status.isEmpty() && (event.hasEventCode(1) || event.hasEventCode(3))) {
          val f: TimestampedClearFlag? =
            status.get(event.getMalfunctionDiagnosticCode())
          // An untouched flag, or one no earlier than this event, is replaced by a new flag at the
          // event's time. Otherwise the existing flag is kept. Either way the flag ends with clear
          // set to false, so any matching event makes its code show FAIL.
          if (f!!.timestamp == 0L || f.timestamp >= event.getTimestamp()) {
            val code = event.getMalfunctionDiagnosticCode()
            val flag = TimestampedClearFlag(event.getTimestamp())
            flag.clear = false
            status.put(code, flag)
          } else {
            val ff: TimestampedClearFlag? =
              status.get(event.getMalfunctionDiagnosticCode())
            ff!!.clear = false
          }
        }
      }
    }

    // Output is: the first label as a header, each letter code among E L O P R S T, then the
    // second label as a header, then each digit code 1 to 6. Codes in neither group are skipped.
    items!!.add(Pair(labels!![0], CheckResult.NO_VALUE))
    for (code in status.keys) {
      val codeType = when (code) {
        "1", "2", "3", "4", "5", "6" -> 2
        "E", "L", "O", "P", "R", "S", "T" -> 1
        else -> 3
      }
      // For example, one event with code 3 and malfunction code "P" leaves the P flag not clear,
      // so the P row shows FAIL. Codes with no events keep whatever their seeded flag holds.
      if (codeType == 1) { // malfunction codes
        val f: TimestampedClearFlag? = status.get(code)
        val result = if ((f!!.clear)) CheckResult.OK else CheckResult.FAIL
        items!!.add(Pair<String?, CheckResult?>(ru!!.getStatusDescription(code), result))
      }
    }
    items!!.add(Pair(labels!![1], CheckResult.NO_VALUE))
    for (code in status.keys) {
      val codeType = when (code) {
        "1", "2", "3", "4", "5", "6" -> 2
        "E", "L", "O", "P", "R", "S", "T" -> 1
        else -> 3
      }
      if (codeType == 2) { // diagnostic codes
        val f: TimestampedClearFlag? = status.get(code)
        val result = if ((f!!.clear)) CheckResult.OK else CheckResult.FAIL
        items!!.add(Pair<String?, CheckResult?>(ru!!.getStatusDescription(code), result))
      }
    }
  }
}
