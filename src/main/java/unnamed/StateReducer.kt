/*
 * Implements a set of two-argument functions in one class, where the kind fixed at construction
 * selects the branch that o runs. Kinds 2 to 13 and 18 return a copy of a state object with p2
 * placed into one field. Kinds 14 to 17 call a measuring or position method on a FrameSource.
 * Kinds 20 to 29 are merge policies that keep p1, concatenate lists, or throw. The companion
 * object holds one shared instance for each kind.
 */
package unnamed

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessState
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState
import com.stripe.android.financialconnections.features.reset.ResetState

/**
 * The kind never changes after construction, and arity is passed to nb5.
 */
class StateReducer(arity: Int, @JvmField val kind: Int) : nb5(arity), v74 {

    /**
     * p1 is the existing value and p2 the incoming one. Kinds 0, 1, 8 and 19 read only p2.
     */
    override fun o(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Reads a value through m from holder.d.b and another from holder.d.c, then passes
                // both as a two-element array to c2a.d0.
                val holder = p2 as gg5
                c2a.d0(arrayOf(holder.d.b.m(), holder.d.c.m()))
            }

            1 -> {
                val map = (p2 as jg5).c()
                // An empty map is turned into null, so the result is either null or a map with at
                // least one entry.
                if (!map.isEmpty()) map else null
            }

            // state copies that replace a single field with the given value
            2 -> (p1 as LinkAccountPickerState).copy(p2 as ItemState2)

            // Kinds 3, 4, 10, 11 and 13 keep component1 and pass p2 as the second argument. Kinds
            // 2, 6, 9 and 12 pass p2 as the only positional argument, so it fills the copy's first
            // parameter.
            3 -> {
                val state = p1 as LinkAccountPickerState
                state.copy(state.component1(), p2 as ItemState2)
            }

            4 -> {
                val state = p1 as LinkStepUpVerificationState
                state.copy(state.component1(), p2 as ItemState2)
            }

            5 -> (p1 as ManualEntrySuccessState).a(p2 as ItemState2)

            6 -> (p1 as ManualEntryState).copy(p2 as ItemState2)

            // The first seven components are passed through unchanged, and p2 becomes the eighth
            // argument.
            7 -> {
                val state = p1 as ManualEntryState
                state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    state.component6(),
                    state.component7(),
                    p2 as ItemState2,
                )
            }

            // Returns the value of p2.b.g, which must be a p17.
            8 -> ((p2 as ua6).b.g as p17).value

            9 -> (p1 as NetworkingLinkLoginWarmupState).copy(p2 as ItemState2)

            10 -> {
                val state = p1 as NetworkingLinkLoginWarmupState
                state.copy(state.component1(), p2 as ItemState2)
            }

            11 -> {
                val state = p1 as NetworkingLinkVerificationState
                state.copy(state.component1(), p2 as ItemState2)
            }

            12 -> (p1 as NetworkingSaveToLinkVerificationState).copy(p2 as ItemState2)

            13 -> {
                val state = p1 as NetworkingSaveToLinkVerificationState
                state.copy(state.component1(), p2 as ItemState2)
            }

            // The incoming Number is truncated by toInt, so 3.7 is passed as 3.
            14 -> (p1 as FrameSource).measureHeight((p2 as Number).toInt())

            15 -> (p1 as FrameSource).getRight((p2 as Number).toInt())

            16 -> (p1 as FrameSource).measureWidth((p2 as Number).toInt())

            17 -> (p1 as FrameSource).getLeft((p2 as Number).toInt())

            18 -> (p1 as ResetState).a(p2 as ItemState2)

            19 -> (p2 as zi8).a.m()

            // merge policies: the first (parent) value wins unless noted otherwise
            20 -> p1

            // Joins the parent list with the child list. With p1 [a] and p2 [b, c], the result is
            // the list from GeneralUtils.t1(p1) with b and c appended, giving [a, b, c]. If p1 is
            // null, p2 is returned as is. When p1 is non-null, p2 must be non-null too, or the !!
            // throws.
            21 -> {
                val list = p1 as List<Any?>?
                var list1 = p2 as List<Any?>?
                if (list != null) {
                    val list2 = GeneralUtils.t1(list)
                    list2.addAll(list1!!)
                    list1 = list2
                }
                list1
            }

            // Kinds 22, 23, 24 and 27 return p1, and so does kind 29 through the else branch.
            22 -> p1

            23 -> p1

            24 -> p1

            // Kinds 25, 26 and 28 throw on every call, so any merge that reaches them stops rather
            // than choosing a value.
            25 -> throw IllegalStateException(
                "merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node."
            )

            26 -> throw IllegalStateException(
                "merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node."
            )

            27 -> p1

            28 -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")

            else -> p1
        }
    }

    /**
     * Holds one shared instance for each kind from 0 to 29, all built with arity 2.
     */
    companion object {
        @JvmField
        val SAVE_INT_PAIR = StateReducer(2, 0)

        @JvmField
        val SAVE_NON_EMPTY_MAP = StateReducer(2, 1)

        @JvmField
        val LINK_ACCOUNT_PICKER_SET_FIRST = StateReducer(2, 2)

        @JvmField
        val LINK_ACCOUNT_PICKER_SET_SECOND = StateReducer(2, 3)

        @JvmField
        val LINK_STEP_UP_VERIFICATION_SET_SECOND = StateReducer(2, 4)

        @JvmField
        val MANUAL_ENTRY_SUCCESS_SET = StateReducer(2, 5)

        @JvmField
        val MANUAL_ENTRY_SET_FIRST = StateReducer(2, 6)

        @JvmField
        val MANUAL_ENTRY_SET_LAST = StateReducer(2, 7)

        @JvmField
        val SAVE_STATE_VALUE = StateReducer(2, 8)

        @JvmField
        val NETWORKING_LINK_LOGIN_WARMUP_SET_FIRST = StateReducer(2, 9)

        @JvmField
        val NETWORKING_LINK_LOGIN_WARMUP_SET_SECOND = StateReducer(2, 10)

        @JvmField
        val NETWORKING_LINK_VERIFICATION_SET_SECOND = StateReducer(2, 11)

        @JvmField
        val NETWORKING_SAVE_TO_LINK_VERIFICATION_SET_FIRST = StateReducer(2, 12)

        @JvmField
        val NETWORKING_SAVE_TO_LINK_VERIFICATION_SET_SECOND = StateReducer(2, 13)

        @JvmField
        val MEASURE_HEIGHT = StateReducer(2, 14)

        @JvmField
        val GET_RIGHT = StateReducer(2, 15)

        @JvmField
        val MEASURE_WIDTH = StateReducer(2, 16)

        @JvmField
        val GET_LEFT = StateReducer(2, 17)

        @JvmField
        val RESET_SET = StateReducer(2, 18)

        @JvmField
        val SAVE_NESTED_VALUE = StateReducer(2, 19)

        @JvmField
        val KEEP_PARENT_MERGE = StateReducer(2, 20)

        @JvmField
        val CONCAT_LISTS_MERGE = StateReducer(2, 21)

        @JvmField
        val KEEP_PARENT_ITEM_MERGE = StateReducer(2, 22)

        @JvmField
        val FIRST_UNIT_MERGE = StateReducer(2, 23)

        @JvmField
        val SECOND_UNIT_MERGE = StateReducer(2, 24)

        @JvmField
        val IS_DIALOG_MERGE = StateReducer(2, 25)

        @JvmField
        val IS_POPUP_MERGE = StateReducer(2, 26)

        @JvmField
        val THIRD_UNIT_MERGE = StateReducer(2, 27)

        @JvmField
        val PANE_TITLE_MERGE = StateReducer(2, 28)

        @JvmField
        val KEEP_PARENT_BOXED_MERGE = StateReducer(2, 29)
    }
}
