/*
 * Filters search results on the Filter worker thread and publishes them on the UI thread to one of
 * three kinds of target, chosen by mode. In mode 0, items in each group of an ExpansionMap are
 * matched against its searchText after trimming and lowercasing, and a new group map is published
 * back into filteredGroups before the groups are refreshed and re-expanded. In mode 1, a cursor
 * query runs through a tf9 target, and the new cursor goes back to that target. In any other mode,
 * the String entries of a DriverLogAdapter are matched by prefix or by a parenthesised match, and
 * the adapter is refilled. Both methods cast target to the type its mode needs, so a target of the
 * wrong type throws ClassCastException.
 */
package unnamed

import android.database.Cursor
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import eld.jalvomex.database.entity.Truck
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.text.contains

/**
 * Filter shared by several adapters. [mode] selects the adapter: 0 filters truck groups,
 * 1 queries cursor suggestions, any other value filters a plain string list.
 */
public class ResultFilter(public var target: Filterable? = null, public val mode: Int = 1) : Filter() {
    /**
     * In mode 1, the result value must be a Cursor, and the text comes from the target's c. Other
     * modes fall back to the default conversion in Filter, which turns null into an empty string
     * and anything else into its toString().
     */
    public override fun convertResultToString(resultValue: Any?): CharSequence {
        when (mode) {
            1 -> return (target as tf9).c(resultValue as Cursor)
            else -> return super.convertResultToString(resultValue)
        }
    }

    /**
     * Each branch builds a FilterResults whose values publishResults later casts back to the exact
     * type stored here. So a change to what one branch stores must be matched in publishResults.
     */
    public override fun performFiltering(constraint: CharSequence?): FilterResults {
        when (mode) {
            0 -> {
                // Mode 0 needs an ExpansionMap target; a null target or one of another type fails
                // this cast before any filtering.
                val handler: ExpansionMap = this.target as ExpansionMap? as ExpansionMap
                val filterResults: FilterResults = Filter.FilterResults()
                // The constraint only decides whether to filter. The text that is actually matched
                // is handler.searchText, so searchText must hold the query and be non-null
                // whenever the constraint is non-empty, or the !! below throws.
                if (constraint != null && constraint.length != 0) {
                    // A LinkedHashMap keeps the kept groups in the same order as handler.groups,
                    // and publishResults casts the result back to exactly this map type.
                    var filtered_elems: MutableMap<TruckGroup, List<Any>?> =
                                LinkedHashMap(); for (Ent in handler.groups.entries)
                    {
                        var __ss: TruckGroup? = Ent.key
                        var k = Ent.value
                        var mapping: Int = -1
                        // The switch map turns the group's ordinal into a case number. Case 1
                        // treats items as NamedItem matched on name(). Every other case, including
                        // -1 for a null key, checks items as Truck.
                        mapping = if (__ss == null) -1 else TruckGroupMappings.`$SwitchMap$unnamed$TruckGroup`[__ss.ordinal]
                        when (mapping) {
                            1 -> {
                                if (k != null) {
                                    var filtered: MutableList<Any> = ArrayList()
                                    // Every element of a case-1 group must be a NamedItem, or this
                                    // cast throws.
                                    for (item in k as List<NamedItem>)
                                    {
                                        val item_str = item.name()
                                        val startIndex: Int = 0
                                        var endIndex: Int = item_str.length - 1
                                        var startFound: Boolean = false

                                        var index: Int = startIndex
                                        // This loop and the ones like it trim characters at or
                                        // below the space code from both ends, as String.trim()
                                        // does. For "  AB12 ", index climbs from 0 to 2 at 'A',
                                        // then endIndex falls from 6 to 5 at '2', so
                                        // subSequence(2, 6) gives "AB12". An empty string skips
                                        // the loop and an all-blank one ends with index past
                                        // endIndex, and both yield "".
                                        while (index <= endIndex)
                                        {
                                            val match: Boolean =
                                                item_str[if (!startFound) index else endIndex].compareTo(
                                                    ' '
                                                ) <= 0
                                            if (!startFound)
                                            {
                                                if (match)
                                                {
                                                    index++
                                                    continue
                                                } else
                                                {
                                                    // Once the first kept character is found, index
                                                    // stays on it, and later passes move endIndex inward
                                                    // instead.
                                                    startFound = true
                                                    continue
                                                }
                                            } else if (!match)
                                            {
                                                break
                                            }

                                            endIndex -= 1
                                        }

                                        // Both sides are lowercased with Locale.ROOT, so the
                                        // comparison does not depend on the device locale.
                                        val normalized_item_str: String =
                                            item_str.subSequence(index, endIndex + 1)
                                                .toString().lowercase(Locale.ROOT)
                                        // The search text is trimmed and lowercased again inside
                                        // the item loop for every item, and the result is the same
                                        // each time.
                                        val text: String = handler.searchText!!
                                        val startIndex_: Int = 0
                                        var endIndex_: Int = text.length - 1
                                        var startFound_: Boolean = false

                                        index = startIndex_
                                        while (index <= endIndex_)
                                        {
                                            val match: Boolean =
                                                text[if (!startFound_) index else endIndex_].compareTo(
                                                    ' '
                                                ) <= 0
                                            if (!startFound_)
                                            {
                                                if (match)
                                                {
                                                    index++
                                                    continue
                                                } else
                                                {
                                                    startFound_ = true
                                                    continue
                                                }
                                            } else if (!match)
                                            {
                                                break
                                            }

                                            endIndex_ -= 1
                                        }

                                        val textToSearch: String =
                                            text.subSequence(index, endIndex_ + 1)
                                                .toString().lowercase(Locale.ROOT)
                                        // The item is kept when k79.f0 returns true for the
                                        // trimmed item text, the trimmed query and false.
                                        if (k79.f0(
                                                normalized_item_str,
                                                textToSearch,
                                                false
                                            )
                                        )
                                            filtered.add(item)
                                    }
                                    // Groups with no match are left out of the result map
                                    // entirely. A kept group gets count set to its number of
                                    // matches and hidden cleared on the key object itself, which
                                    // is the same object handler.groups holds, so those changes
                                    // show there too.
                                    if (filtered.size > 0)
                                    {
                                        __ss!!.count = filtered.size
                                        __ss.hidden = false
                                        filtered_elems[__ss] = filtered
                                    }
                                }
                            }

                            else -> {
                                if (k != null)
                                {
                                    var filtered2: MutableList<Any> = ArrayList()
                                    for (item in k)
                                    {
                                        // Elements that are not Truck become null here and then
                                        // false through the elvis below, so they are dropped
                                        // without an error.
                                        val PreparedItem: Boolean = (if ((item is Truck))
                                        {
                                            (item)
                                        } else
                                        {
                                            null
                                        })?.let {
                                            val item_str = it.truckNumber
                                            val startIndex: Int = 0
                                            var endIndex: Int = item_str.length - 1
                                            var startFound: Boolean = false

                                            var index: Int = startIndex
                                            while (index <= endIndex)
                                            {
                                                val match: Boolean =
                                                    item_str[if (!startFound) index else endIndex].compareTo(
                                                        ' '
                                                    ) <= 0
                                                if (!startFound)
                                                {
                                                    if (match)
                                                    {
                                                        index++
                                                        continue
                                                    } else
                                                    {
                                                        startFound = true
                                                        continue
                                                    }
                                                } else if (!match)
                                                {
                                                    break
                                                }

                                                endIndex -= 1
                                            }

                                            val normalized_item_str: String =
                                                item_str.subSequence(index, endIndex + 1)
                                                    .toString().lowercase(Locale.ROOT)
                                            val text: String = handler.searchText!!
                                            val startIndex_: Int = 0
                                            var endIndex_: Int = text.length - 1
                                            var startFound_: Boolean = false

                                            index = startIndex_
                                            while (index <= endIndex_)
                                            {
                                                val match: Boolean =
                                                    text[if (!startFound_) index else endIndex_].compareTo(
                                                        ' '
                                                    ) <= 0
                                                if (!startFound_)
                                                {
                                                    if (match)
                                                    {
                                                        index++
                                                        continue
                                                    } else
                                                    {
                                                        startFound_ = true
                                                        continue
                                                    }
                                                } else if (!match)
                                                {
                                                    break
                                                }

                                                endIndex_ -= 1
                                            }

                                            val textToSearch: String =
                                                text.subSequence(index, endIndex_ + 1)
                                                    .toString().lowercase(Locale.ROOT)
                                            // A truck matches if its trimmed truck number passes
                                            // k79.f0. Only when that fails is eldSerialNumber
                                            // tried, and a null serial number counts as no match.
                                            k79.f0(
                                                normalized_item_str,
                                                textToSearch,
                                                false
                                            ) || (it.eldSerialNumber?.let {
                                                // Here `it` is the serial number, shadowing the
                                                // Truck bound by the outer let.
                                                val item_str_ = it
                                                val startIndex_: Int = 0
                                                var endIndex_: Int = item_str_.length - 1
                                                var startFound_: Boolean = false

                                                var index_: Int = startIndex_
                                                while (index_ <= endIndex_)
                                                {
                                                    val match: Boolean =
                                                        item_str_[if (!startFound_) index_ else endIndex_].compareTo(
                                                            ' '
                                                        ) <= 0
                                                    if (!startFound_)
                                                    {
                                                        if (match)
                                                        {
                                                            index_++
                                                            continue
                                                        } else
                                                        {
                                                            startFound_ = true
                                                            continue
                                                        }
                                                    } else if (!match)
                                                    {
                                                        break
                                                    }

                                                    endIndex_ -= 1
                                                }

                                                val normalized_item_str_ :String =
                                                    item_str_.subSequence(index_, endIndex_ + 1)
                                                        .toString().lowercase(Locale.ROOT)
                                                val text_ :String = handler.searchText!!
                                                val startIndex__ :Int = 0
                                                var endIndex__ :Int = text_.length - 1
                                                var startFound__ :Boolean = false

                                                var __index :Int = startIndex__
                                                while (__index <= endIndex__)
                                                {
                                                    val match: Boolean =
                                                        text_[if (!startFound__) __index else endIndex__].compareTo(
                                                            ' '
                                                        ) <= 0
                                                    if (!startFound__)
                                                    {
                                                        if (match)
                                                        {
                                                            __index++
                                                            continue
                                                        } else
                                                        {
                                                            startFound__ = true
                                                            continue
                                                        }
                                                    } else if (!match)
                                                    {
                                                        break
                                                    }

                                                    endIndex__ -= 1
                                                }

                                                val textToSearch_ :String =
                                                    text_.subSequence(__index, endIndex__ + 1)
                                                        .toString().lowercase(Locale.ROOT)
                                                k79.f0(
                                                    normalized_item_str_,
                                                    textToSearch_,
                                                    false
                                                )
                                            } ?: false)
                                        }
                                            ?: false
                                        if (PreparedItem)
                                        {
                                            filtered2.add(item)
                                        }
                                    }
                                    // The rule is the same as in the name case: only groups with
                                    // at least one match enter the result.
                                    if (!filtered2.isEmpty())
                                    {
                                        __ss!!.count = filtered2.size
                                        __ss.hidden = false
                                        filtered_elems[__ss] = filtered2
                                    }

                                }
                            }
                        }
                    }
                    // The count is the number of kept groups, not of items; two groups with 3 and
                    // 5 matches give count 2.
                    filterResults.count = filtered_elems.size
                    filterResults.values = filtered_elems
                } else
                {
                    // With no constraint, the handler.groups map itself is passed on unfiltered,
                    // and group counts and hidden flags are left as they were.
                    filterResults.count = handler.groups.size
                    filterResults.values = handler.groups
                }

                return filterResults
            }

            1 -> {
                // Mode 1 needs a tf9 target; a null target fails this cast before any query.
                val view_target: tf9 = this.target as tf9? as tf9
                var resultCursor: Cursor? = null
                // If either visibility check fails, no query runs and the result is count 0 with
                // null values.
                if (view_target.b0.visibility == View.VISIBLE && view_target.b0.windowVisibility == View.VISIBLE)
                {
                    try
                    {
                        // Query only while the view is shown.
                        resultCursor =
                            view_target.g(view_target.c0, constraint?.toString() ?: "")
                        if (resultCursor !== null)
                        {
                            val n: Int = resultCursor.count;
                            n
                        }
                    } catch (e: RuntimeException)
                    {
                        // A RuntimeException from the query is treated like a missing cursor, so
                        // the filter reports zero results instead of failing.
                        resultCursor = null // Ensure resultCursor is null
                    }
                }

                val filterResults: FilterResults = Filter.FilterResults()
                // The cursor itself becomes the result value, and its row count becomes the result
                // count.
                if (resultCursor !== null)
                {
                    filterResults.count = resultCursor.count
                    filterResults.values = resultCursor
                } else
                {
                    filterResults.count = 0
                    filterResults.values = null
                }

                return filterResults
            }

            else -> {
                // Every mode other than 0 and 1 needs a DriverLogAdapter target.
                val handler: DriverLogAdapter = target as DriverLogAdapter
                val results: FilterResults
                // A null constraint returns an empty FilterResults, with count 0 and values null,
                // which publishResults turns into a cleared adapter.
                if (constraint != null)
                {
                    // Matches are collected in a new list that is handed over as the result value.
                    // filteredItems is updated from it on the UI thread in publishResults.
                    val matched = ArrayList<String>()
                    val it: Iterator<Any> = handler.allItems.iterator()
                    while (it.hasNext())
                    {
                        // Each entry of allItems must be a String, or this cast throws.
                        val e_text: String = it.next() as String
                        // An item matches if it starts with the constraint or contains the
                        // constraint wrapped in parentheses, both compared in lowercase with the
                        // default locale. For "Unit (TX12)" and "tx12", the prefix test fails but
                        // "(tx12)" is found, so it matches. An empty constraint matches every item
                        // through startsWith.
                        if (e_text.lowercase(Locale.getDefault())
                                .startsWith(constraint.toString().lowercase(Locale.getDefault())))
                        {
                            matched.add(e_text)
                        } else if (e_text.lowercase(Locale.getDefault()).contains("(" + constraint.toString()
                                       .lowercase(Locale.getDefault()) + ")"
                            ))
                        {
                            matched.add(e_text)
                        }
                    }
                    val filterResults = Filter.FilterResults()
                    filterResults.values = matched
                    filterResults.count = matched.size
                    return filterResults
                } else
                {
                    results = FilterResults()
                }

                return results
            }
        }
    }

    /**
     * This runs on the UI thread with the FilterResults that performFiltering built for the same
     * mode.
     */
    public override fun publishResults(constraint: CharSequence?, results: FilterResults)
    {
        when (mode) {
            0 -> {
                val handler: ExpansionMap = target as ExpansionMap
                ((try
                {
                    // A null value, or one that is not a LinkedHashMap, makes this cast throw, and
                    // the catch stores a new empty map instead. The unfiltered case passes
                    // handler.groups, so it shows up only if that map has this runtime type.
                    results.values as LinkedHashMap<TruckGroup, List<Any>?>
                } catch (e: Exception)
                {
                    (LinkedHashMap())
                }).also {
                    handler.filteredGroups = it
                })

                // The parent adapter is read before refresh and used for the expansion state after
                // it.
                val adapter: LoadUnloadAdapter? = handler.parentAdapter
                handler.refresh()
                if (adapter !== null)
                {
                    // While a search is active, all three expansion flags are set to true. When
                    // the search text is null or empty, the saved expansion is restored instead.
                    if (handler.searchText !== null &&
                        handler.searchText!!.isNotEmpty()
                    )
                    {
                        adapter.expansionState().setExpanded(booleanArrayOf(true, true, true))
                    } else
                    {
                        adapter.expansionState().setExpanded(adapter.expansionState().savedExpanded)
                    }
                }
                return
            }

            1 -> {
                val suggestions: tf9 = this.target as tf9
                // A null result, from a skipped or failed query, leaves the target's current
                // cursor S in place. A new cursor is passed to b only when it is a different
                // object from S, so the same cursor is never handed over twice.
                val cus: Cursor? = suggestions.S
                val request: Cursor? = (results.values as Cursor?)

                if (request !== null)
                {
                    if (request !== cus)
                    {
                        suggestions.b(request)
                    }
                }

                return
            }

            else -> {
                // The values are null when the constraint was null, and the cast to a nullable
                // list lets that case through.
                var filterResult = results.values as ArrayList<String>?
                val handler: DriverLogAdapter = target as DriverLogAdapter
                // The adapter is cleared first in every case. After a null constraint it stays
                // empty, while filteredItems keeps its earlier contents.
                handler.clear()
                if (filterResult != null)
                {
                    // filteredItems is replaced with the matches before the same matches are added
                    // to the adapter one by one.
                    handler.filteredItems.clear()
                    handler.filteredItems.addAll(filterResult)
                }
                if (results.count > 0)
                {
                    var i: Int = 0
                    // filterResult is non-null whenever count > 0, because the default mode sets
                    // values and count together from the same list.
                    val size: Int = filterResult!!.size
                    while (i < size)
                    {
                        val e = filterResult[i]
                        i += 1
                        handler.add(e)
                    }
                }
                // The adapter is notified once, after all adds, even when nothing was added.
                handler.notifyDataSetChanged()
                return
            }
        }
    }
}
