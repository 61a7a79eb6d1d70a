/*
 * A single Lambda class bundles many unrelated one-argument functions, and the index picks which
 * one invoke runs. The companion holds one shared instance per index. Several cases only cast
 * their argument and return Unit, so a wrong argument type still throws ClassCastException. Other
 * cases build values, update Mavericks state copies, format regex matches as HTML or walk an
 * owner's tracked-node set.
 */
package unnamed

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import kotlin.jvm.internal.Lambda

class LambdaSwitch(arity: Int, val index: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

   override fun invoke(p1: Any?): Any? {
      when (this.index) {
         0 -> {
            // The list needs at least two numeric elements; for example, [3, 4] gives GridSize(3,
            // 4).
            val list = p1 as List<*>
            return GridSize((list[0] as Number).toInt(), (list[1] as Number).toInt())
         }
         1 -> {
            return Unit
         }
         2 -> {
            return Unit
         }
         3 -> {
            return Unit
         }
         4 -> {
            p1 as String
            return Unit
         }
         5 -> {
            val receiver = p1 as SignalEvent
            SignalEventTags.setTag(receiver, "CircularProgressIndicator")
            return Unit
         }
         6 -> {
            val receiver = p1 as SignalEvent
            SignalEventTags.setTag(receiver, "LinkLogoIcon")
            return Unit
         }
         7 -> {
            p1 as String
            return Unit
         }
         8 -> {
            p1 as String
            return Unit
         }
         9 -> {
            val state = p1 as LinkStepUpVerificationState
            // Only the first copy parameter is replaced with Loading(null), and the other
            // properties keep their defaults.
            return state.copy(Loading(null))
         }
         10 -> {
            val state = p1 as LinkStepUpVerificationState
            // The first two components are kept and the third is set to Loading(null). Case 11
            // uses the same pattern with Success(Unit).
            return state.copy(state.component1(), state.component2(), Loading(null))
         }
         11 -> {
            val state = p1 as LinkStepUpVerificationState
            return state.copy(state.component1(), state.component2(), Success(Unit))
         }
         12 -> {
            val delegate = p1 as AccessibilityDelegate
            // Nothing happens unless the delegate is attached and its owner has not been released.
            if (delegate.isAttached()) {
               val owner = delegate.owner
               if (!owner.isReleased) {
                  val callback = delegate.source.currentCallback()
                  val tracked = owner.trackedNodes
                  // With no current callback, every tracked node is untracked and the set is
                  // emptied. Otherwise the owner is invalidated and handed the new callback.
                  if (callback == null) {
                     if (tracked != null) {
                        // Untrack every node held in the set's occupied slots, then empty the set
                        val elements = tracked.elements
                        // Each metadata Long holds eight one-byte control entries, one per slot,
                        // so group i covers elements i*8 to i*8+7.
                        val metadata = tracked.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                           var i = 0
                           while (true) {
                              var slot = metadata[i]
                              // This word-wide test lets a whole group be skipped without checking
                              // its eight bytes one by one.
                              if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                 // The count is 8 for every group before lastIndex and 7 for the
                                 // group at lastIndex. For example, with lastIndex 2, groups 0 and
                                 // 1 scan 8 bytes and group 2 scans 7.
                                 val count = 8 - ((i - lastIndex).inv() ushr 31)
                                 for (j in 0 until count) {
                                    // A control byte below 128 marks an occupied slot, and only
                                    // occupied slots hold a TrackedNode to untrack.
                                    if ((0xffL and slot) < 128L) {
                                       owner.untrack(elements[(i shl 3) + j] as TrackedNode)
                                    }
                                    slot = slot shr 8
                                 }
                                 // Only the last group has a count other than 8, so this break and
                                 // the one on i == lastIndex both end the scan after that group.
                                 if (count != 8) {
                                    break
                                 }
                              }
                              if (i == lastIndex) {
                                 break
                              }
                              i++
                           }
                        }
                        // Clearing happens after the scan, so every node is untracked before the
                        // set loses its elements.
                        tracked.clear()
                     }
                  } else {
                     // The delegate is invalidated with fixed arguments before the new callback is
                     // stored on the owner.
                     owner.invalidate(delegate, 9223372034707292159L, 0L)
                     owner.callback = callback
                  }
               }
            }

            return Unit
         }
         13 -> {
            val builder = p1 as JsonConfigBuilder
            // The parser accepts unknown keys and lenient input, and it reads polymorphic type
            // names from the "#class" property.
            builder.ignoreUnknownKeys = true
            builder.classDiscriminator = "#class"
            builder.isLenient = true
            return Unit
         }
         14 -> {
            val match = p1 as MatchResultImpl
            // The result is the whole matched text, not a capture group.
            val text: String = match.matcher.group()
            return text
         }
         15 -> {
            val text = p1 as String
            // Returns true only for the empty string.
            return text.length == 0
         }
         16 -> {
            return Unit
         }
         17 -> {
            p1 as SignalEvent
            return Unit
         }
         18 -> {
            val receiver = p1 as SignalEvent
            SignalEventMarks.mark(receiver)
            return Unit
         }
         19 -> {
            p1 as Throwable
            return Unit
         }
         20 -> {
            val match = p1 as MatchResultImpl
            // Group 1 must exist in the pattern; for example, group 1 "note" gives "<b>note</b>".
            // Case 21 behaves the same way.
            return "<b>" + match.groupValues()[1] + "</b>"
         }
         21 -> {
            val match = p1 as MatchResultImpl
            return "<b>" + match.groupValues()[1] + "</b>"
         }
         22 -> {
            val match = p1 as MatchResultImpl
            val href = match.groupValues()[2]
            val label = match.groupValues()[1]
            // Group 1 becomes the link text and group 2 the href; for example, groups "docs" and
            // "x" give <a href="x">docs</a>.
            return "<a href=\"" + href + "\">" + label + "</a>"
         }
         23 -> {
            val state = p1 as MavericksState
            return state
         }
         24 -> {
            p1 as Any
            return Answer.No
         }
         25 -> {
            p1 as Any
            return Unit
         }
         26 -> {
            p1 as Any
            return Unit
         }
         27 -> {
            return true
         }
         28 -> {
            return Unit
         }
         else -> {
            // Every index outside 0 to 28 ends up here, including 29. The entry key must be a
            // ByteArrayKey.
            val entry = p1 as Map.Entry<*, *>
            val value = entry.value
            // A ByteArray value is joined with ", ", and any other value uses toString. For
            // example, key name "id" with value 7 gives "  id = 7".
            val text = if (value is ByteArray) ArrayFormatting.joinToString(value, ", ", null, 56) else entry.value.toString()
            return "  " + (entry.key as ByteArrayKey).name + " = " + text
         }
      }
   }

   /**
    * Each constant is a shared arity-1 instance bound to one fixed index, so invoking it always
    * runs that index's case.
    */
   companion object {
      @JvmField
      val LIST_TO_GRID_SIZE = LambdaSwitch(1, 0)

      @JvmField
      val IGNORE_VALUE = LambdaSwitch(1, 1)

      @JvmField
      val IGNORE_LIST = LambdaSwitch(1, 2)

      @JvmField
      val IGNORE_PACKED_VALUE = LambdaSwitch(1, 3)

      @JvmField
      val IGNORE_STRING = LambdaSwitch(1, 4)

      @JvmField
      val TAG_PROGRESS_INDICATOR = LambdaSwitch(1, 5)

      @JvmField
      val TAG_LINK_LOGO = LambdaSwitch(1, 6)

      @JvmField
      val IGNORE_STRING_2 = LambdaSwitch(1, 7)

      @JvmField
      val IGNORE_STRING_3 = LambdaSwitch(1, 8)

      @JvmField
      val SET_FIRST_LOADING = LambdaSwitch(1, 9)

      @JvmField
      val SET_LAST_LOADING = LambdaSwitch(1, 10)

      @JvmField
      val SET_LAST_SUCCESS = LambdaSwitch(1, 11)

      @JvmField
      val UPDATE_DELEGATE = LambdaSwitch(1, 12)

      @JvmField
      val CONFIGURE_JSON = LambdaSwitch(1, 13)

      @JvmField
      val MATCH_VALUE = LambdaSwitch(1, 14)

      @JvmField
      val IS_EMPTY = LambdaSwitch(1, 15)

      @JvmField
      val IGNORE_LONG = LambdaSwitch(1, 16)

      @JvmField
      val EMPTY_SEMANTICS = LambdaSwitch(1, 17)

      @JvmField
      val MARK_SEMANTICS = LambdaSwitch(1, 18)

      @JvmField
      val IGNORE_ERROR = LambdaSwitch(1, 19)

      @JvmField
      val BOLD_MATCH = LambdaSwitch(1, 20)

      @JvmField
      val BOLD_MATCH_2 = LambdaSwitch(1, 21)

      @JvmField
      val LINK_MATCH = LambdaSwitch(1, 22)

      @JvmField
      val IDENTITY_STATE = LambdaSwitch(1, 23)

      @JvmField
      val ANSWER_NO = LambdaSwitch(1, 24)

      @JvmField
      val IGNORE_OBJECT = LambdaSwitch(1, 25)

      @JvmField
      val EMPTY_LAYOUT = LambdaSwitch(1, 26)

      @JvmField
      val ALWAYS_TRUE = LambdaSwitch(1, 27)

      @JvmField
      val IGNORE_LONG_2 = LambdaSwitch(1, 28)

      @JvmField
      val FORMAT_ENTRY = LambdaSwitch(1, 29)
   }
}
