/*
 * Rebuilds an object from a saved value, or answers a fixed check, chosen by caseIndex, which is
 * set once at construction. Most cases take arg as a positional List, read its elements in a fixed
 * order, unwrap nested saved values through restore with a matching saver from jg8 or kg8, and
 * pass the pieces to a constructor. A required element that is null fails its !! and throws
 * NullPointerException, and a value of the wrong type throws ClassCastException. Cases 25 and 26
 * step a SQLiteStatement instead, and an index with no case throws IllegalArgumentException.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import android.content.res.Resources
import java.util.ArrayList

/**
 * Library cases of QueryFunction, moved out of the merged class: Compose's saved-state restorers
 * for annotated text, paragraph and span styles, offsets, locales and text units (cases 0-14, with
 * their restore helper), the saver's iterator, null check and constant answers (15, 16, 19, 22,
 * 23), Compose's night-mode check (24) and Room's statement stepping and int-column collection
 * (25, 26). No app code constructs these cases (the app builds 17, 18, 20, 21 and 27) and the
 * libraries' own classes of this shape are not public. Kept as a repeat, out of the build.
 */
class QueryFunctionLibraryCopy(
    @JvmField val caseIndex:Int
) {
    // A saved value of false or null restores to null; anything else goes through the saver's restore function.
    private fun restore(value: Any?, saver: vq2): Any? {
        return if (value == false || value == null) null else (saver.S as (Any?) -> Any?).invoke(value)
    }

    /**
     * What arg must be depends on the case: a List for the structured restores, a String or Int
     * for single values, Resources for 24 and a SQLiteStatement for 25 and 26. Nothing checks its
     * shape before the cast.
     */
    fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0-> {
                val list = arg as List<*>
                // Element 0 is required. Element 1 may be false or null, which restore turns into
                // a null style list.
                val text = (list[0] as String?)!!
                val styles = restore(list[1], jg8.i) as mq9?
                xk5(text, styles)
            }
            // A saved false skips the float list and yields es6 built from a fixed constant.
            1-> if (arg == false) {
                es6(9205357640488583168L)
            } else {
                val list = arg as List<*>
                val x = (list[0] as Float?)!!
                // Worked example: x = 1.0f has raw bits 0x3F800000 and y = 0f, so the packed long
                // is 0x3F80000000000000. The mask on y keeps a negative float's sign extension out
                // of the high half.
                val y = (list[1] as Float?)!!
                // Both floats packed into one long: x in the high 32 bits, y in the low 32 bits
                es6((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            2-> {
                val list = arg as List<*>
                val items = ArrayList<rq5>(list.size)
                for (i in 0 until list.size) {
                    // Every element must restore to a non-null item, so a saved false or null here
                    // throws, unlike the optional styles of cases 0 and 9.
                    items.add((restore(list[i], jg8.t) as rq5?)!!)
                }
                uq5(items)
            }
            3-> {
                val list = arg as List<*>
                val items = ArrayList<yr>(list.size)
                for (i in 0 until list.size) {
                    items.add((restore(list[i], jg8.b) as yr?)!!)
                }
                items
            }
            4-> rq5(uk7.a.j(arg as String))
            5-> {
                val list = arg as List<*>
                val floatValue = (list[0] as vi5?)!!.a
                val intValue = (list[1] as xi5?)!!.a
                (list[2] as wi5?)!!
                yi5(intValue, floatValue)
            }
            6-> {
                val list = arg as List<*>
                val type = (list[0] as cs?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // The type's ordinal picks the saver for element 1, while elements 2 to 4 are
                // start, end and tag. Ordinal 6 is stored as a plain String rather than through
                // restore, and any other ordinal throws.
                when (type.ordinal) {
                    0-> yr((restore(list[1], jg8.g) as z07?)!!, start, end, tag)
                    1-> yr((restore(list[1], jg8.h) as b09?)!!, start, end, tag)
                    2-> yr((restore(list[1], jg8.c) as dda?)!!, start, end, tag)
                    3-> yr((restore(list[1], jg8.d) as w9a?)!!, start, end, tag)
                    4-> yr((restore(list[1], jg8.e) as xk5?)!!, start, end, tag)
                    5-> yr((restore(list[1], jg8.f) as wk5?)!!, start, end, tag)
                    6-> yr(t69((list[1] as String?)!!), start, end, tag)
                    else-> throw d9(12)
                }
            }
            7-> dda((arg as String?)!!)
            8-> w9a((arg as String?)!!)
            9-> {
                val list = arg as List<*>
                val text = (list[0] as String?)!!
                val styles = restore(list[1], jg8.i) as mq9?
                wk5(text, styles)
            }
            10-> {
                val list = arg as List<*>
                val firstInt = (list[0] as hm9?)!!.a
                val secondInt = (list[1] as wm9?)!!.a
                val unitValue = list[2]
                // This element has no false case. A non-null value goes straight to the unit
                // saver's R function, and null throws at the !! after the if.
                val unitLong = (if (unitValue != null) jg8.q.R.invoke(unitValue) as fr9 else null)!!.a
                val indent = restore(list[3], jg8.l) as rp9?
                val platformStyle = restore(list[4], kg8.a) as bl7?
                val lineStyle = restore(list[5], jg8.u) as yi5?
                val thirdInt = (restore(list[6], kg8.b) as oi5?)!!.a
                val fourthInt = (list[7] as dl4?)!!.a
                val motion = restore(list[8], kg8.c) as pq9?
                z07(firstInt, secondInt, unitLong, indent, platformStyle, lineStyle, thirdInt, fourthInt, motion)
            }
            11-> {
                val list = arg as List<*>
                val firstPackedValue = list[0]
                val firstPacked = (if (firstPackedValue != null) {
                    // In both packed elements, false maps to gl1.i and an Int is converted through
                    // uma.d. Null still throws at the !! that follows.
                    if (firstPackedValue == false) gl1(gl1.i) else gl1(uma.d(firstPackedValue as Int))
                } else {
                    null
                })!!.a
                val unitRestore = jg8.q.R
                val firstUnitValue = list[1]
                val firstUnit = (if (firstUnitValue != null) unitRestore.invoke(firstUnitValue) as fr9 else null)!!.a
                val weight = restore(list[2], jg8.m) as o14?
                val style = list[3] as k14?
                val synthesis = list[4] as l14?
                val text = list[6] as String?
                val secondUnitValue = list[7]
                val secondUnit = (if (secondUnitValue != null) unitRestore.invoke(secondUnitValue) as fr9 else null)!!.a
                val shift = restore(list[8], jg8.n) as gf0?
                val transform = restore(list[9], jg8.k) as qp9?
                val locales = restore(list[10], jg8.s) as uq5?
                val secondPackedValue = list[11]
                val secondPacked = (if (secondPackedValue != null) {
                    if (secondPackedValue == false) gl1(gl1.i) else gl1(uma.d(secondPackedValue as Int))
                } else {
                    null
                })!!.a
                val decoration = restore(list[12], jg8.j) as tm9?
                val shadow = restore(list[13], jg8.o) as ur8?
                b09(firstPacked, firstUnit, weight, style, synthesis, null, text, secondUnit, shift, transform,
                        locales, secondPacked, decoration, shadow, null, 49184)
            }
            12-> {
                val list = arg as List<*>
                val flag = (list[0] as Boolean?)!!
                (list[1] as pa3?)!!
                bl7(flag)
            }
            13-> oi5(arg as Int)
            14-> {
                val list = arg as List<*>
                val intValue = (list[0] as oq9?)!!.a
                val flag = (list[1] as Boolean?)!!
                pq9(intValue, flag)
            }
            // Returns a new iterator over the saved Iterable on each call.
            15-> (arg as Iterable<*>).iterator()
            16-> arg == null
            19->r7a.a
            22->false
            23->true
            24-> {
                // Only the night bits of uiMode count: 0x30 masks them and 0x20 is the yes value.
                // So a uiMode of 0x21 answers true, and 0x11 answers false because its masked
                // value is 0x10.
                val uiMode:Int = (arg as Resources).configuration.uiMode
                val UI_MODE_NIGHT_MASK:Int = 0x00000030
                val UI_MODE_NIGHT_YES:Int = 0x00000020
                (uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
            }
            // Moves the statement forward one row and returns whether a row was there. Columns may
            // be read only after it returns true.
            25-> {
                (arg as SQLiteStatement).step()
            }
            26-> {
                val statement = arg as SQLiteStatement
                val _result = lq8<Int>()
                // Reads column 0 of each row as a long and narrows it to Int, so a value outside
                // the Int range wraps. With no rows, tc1.e receives _result with nothing added.
                while (statement.step()) {
                    _result.add(statement.getLong(0).toInt())
                }
                tc1.e(_result)
            }
            else-> throw IllegalArgumentException("caseIndex $caseIndex")
        }
    }
}
