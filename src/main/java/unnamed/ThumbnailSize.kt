/*
 * A Function1 whose invoke branches on the selector fixed at construction and casts its untyped
 * input to what that branch needs, so a value of the wrong kind throws ClassCastException.
 * Selectors 0 and 1 fill an AnimBuilder, 2 reads a PDF page's size, 5 to 17 each run one SQL
 * statement on an SQLiteConnection, and 19 hands the input back. Selectors 20 to 28, together with
 * the fallback branch, rebuild Compose text values from saved lists or primitives. Every statement
 * branch prepares, steps and closes its own statement inside try/finally, and each queue read
 * returns a new list. Selectors 3, 4 and 18 have no branch of their own and land in the fallback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.navigation.AnimBuilder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import android.graphics.pdf.PdfRenderer
import android.util.Size
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.Queue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * One function object whose work is picked by [selector]: navigation animations, PDF page sizes,
 * queue and table statements, and restoring saved values.
 */
class ThumbnailSize(@JvmField val selector: Int) : Function1<Any?, Any?> {

    /**
     * The selector never changes after construction and invoke keeps no state between calls, so
     * one instance always runs the same branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                // Selectors 0 and 1 set the same four default navigation animations on the AnimBuilder
                // passed in and return Unit.
                val anim = input as AnimBuilder
                // The fields take resource ids from R.anim; no animation is loaded here.
                anim.enter = R.anim.nav_default_enter_anim
                anim.exit =  R.anim.nav_default_exit_anim
                anim.popEnter =  R.anim.nav_default_pop_enter_anim
                anim.popExit =  R.anim.nav_default_pop_exit_anim
                Unit
            }

            1 -> {
                val anim = input as AnimBuilder
                anim.enter =  R.anim.nav_default_enter_anim
                anim.exit =  R.anim.nav_default_exit_anim
                anim.popEnter =  R.anim.nav_default_pop_enter_anim
                anim.popExit =  R.anim.nav_default_pop_exit_anim
                Unit
            }

            // Width and height come straight from the open page, in the points PdfRenderer
            // reports, with no scaling or rotation; a US Letter page gives Size(612, 792).
            2 -> {
                val page = input as PdfRenderer.Page
                val width = page.width
                val height = page.height
                Size(width, height)
            }
            // There is no WHERE clause, so every eld_event row is removed; selectors 7 and 11
            // delete only subsets of the same table.
            5 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM eld_event")
                try {
                    // The delete runs with a single step call and the result is always null. The
                    // finally block closes the statement even if step throws.
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // All seven column indices are looked up once before the loop. A missing column makes
            // getColumnIndexOrThrow throw before any row is read, and the finally block still
            // closes the statement. Without ORDER BY, rows come back in whatever order SQLite
            // returns them.
            6 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM queue")
                try {
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val createDateColumn = getColumnIndexOrThrow(statement, "create_date")
                    val eldSequenceColumn = getColumnIndexOrThrow(statement, "eld_sequence")
                    val actionTypeColumn = getColumnIndexOrThrow(statement, "action_type")
                    val jsonColumn = getColumnIndexOrThrow(statement, "json")
                    val eventSequenceColumn = getColumnIndexOrThrow(statement, "event_sequence")
                    val parentColumn = getColumnIndexOrThrow(statement, "parent")
                    val queues: ArrayList<Queue> = ArrayList()
                    // Each step call advances one row. If the table or the filter matches nothing,
                    // an empty list is returned.
                    while (statement.step()) {
                        // Each column is checked with isNull before it is read, because SQLite
                        // reads a NULL integer as 0; without the check, a NULL id would be stored
                        // as 0 instead of null.
                        val queue = Queue()
                        val id: Long?
                        id = if (statement.isNull(idColumn)) {
                            null;
                        } else {
                            statement.getLong(idColumn);
                        }
                        queue.setId(id);
                        val createDate: Long?
                        createDate = if (statement.isNull(createDateColumn)) {
                            null
                        } else {
                            statement.getLong(createDateColumn)
                        }
                        queue.setCreateDate(createDate)
                        val eldSequence =
                            if (statement.isNull(eldSequenceColumn)) {
                                null
                            } else {
                                statement.getLong(eldSequenceColumn)
                            };
                        queue.setEldSequence(eldSequence);
                        val actionType = if (statement.isNull(actionTypeColumn)) {
                            null
                        } else {
                            // Text columns get the same check, so a NULL action_type reaches
                            // setActionType as null.
                            statement.getText(actionTypeColumn)
                        }
                        queue.setActionType(actionType)
                        val json =
                            if (statement.isNull(jsonColumn)) {
                                null
                            } else {
                                statement.getText(jsonColumn)
                            };
                        queue.setJson(json);
                        val eventSequence: Long?
                        eventSequence = if (statement.isNull(eventSequenceColumn)) {
                            null
                        } else {
                            statement.getLong(eventSequenceColumn)
                        }
                        queue.setEventSequence(eventSequence)
                        val parent =
                            if (statement.isNull(parentColumn)) {
                                null
                            } else {
                                statement.getLong(parentColumn)
                            };
                        queue.setParentSequence(parent);
                        // Rows are appended in step order, so the list keeps the order the query
                        // returned.
                        queues.add(queue)
                    }
                    // The list is the value of the try block; the finally block closes the
                    // statement after that value is computed and does not change it.
                    queues
                } finally {
                    statement.close()
                }
            }
            // Only rows whose event_sequence is zero or above are removed. Values of -3 and NULL
            // stay while 0 and 7 go, since NULL never satisfies the comparison.
            7 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM eld_event WHERE event_sequence >= 0")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // This uses the same query and row mapping as selector 6, so both return every queue
            // row in the same form.
            8 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM queue")
                try {
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val createDateColumn = getColumnIndexOrThrow(statement, "create_date")
                    val eldSequenceColumn = getColumnIndexOrThrow(statement, "eld_sequence")
                    val actionTypeColumn = getColumnIndexOrThrow(statement, "action_type")
                    val jsonColumn = getColumnIndexOrThrow(statement, "json")
                    val eventSequenceColumn = getColumnIndexOrThrow(statement, "event_sequence")
                    val parentColumn = getColumnIndexOrThrow(statement, "parent")
                    val queues: ArrayList<Queue> = ArrayList()
                    while (statement.step()) {
                        val queue = Queue()
                        val id =
                            if (statement.isNull(idColumn)) {
                                null
                            } else {
                                statement.getLong(idColumn)
                            };
                        queue.setId(id);
                        val createDate: Long?
                        createDate = if (statement.isNull(createDateColumn)) {
                            null
                        } else {
                            statement.getLong(createDateColumn)
                        }
                        queue.setCreateDate(createDate)
                        val eldSequence =
                            if (statement.isNull(eldSequenceColumn)) {
                                null
                            } else {
                                statement.getLong(eldSequenceColumn)
                            };
                        queue.setEldSequence(eldSequence);
                        val actionType =
                            if (statement.isNull(actionTypeColumn)) {
                                null
                            } else {
                                statement.getText(actionTypeColumn)
                            }
                        queue.setActionType(actionType)
                        val json = if (statement.isNull(jsonColumn)) {
                            null
                        } else {
                            statement.getText(jsonColumn)
                        }
                        queue.setJson(json)
                        val eventSequence: Long?
                        eventSequence = if (statement.isNull(eventSequenceColumn)) {
                            null
                        } else {
                            statement.getLong(eventSequenceColumn)
                        }
                        queue.setEventSequence(eventSequence)
                        val parent =
                            if (statement.isNull(parentColumn)) {
                                null
                            } else {
                                statement.getLong(parentColumn)
                            };
                        queue.setParentSequence(parent);
                        queues.add(queue)
                    }
                    queues
                } finally {
                    statement.close()
                }
            }
            // This removes every inspection_report row; like the other deletes, it returns null
            // however many rows went.
            9 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM inspection_report")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // This removes every day_summary row.
            10 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM day_summary")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // Only rows with a driver_id set are removed; rows whose driver_id is NULL remain.
            11 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM eld_event WHERE driver_id IS NOT NULL")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // This removes every border_crossing_event row.
            12 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM border_crossing_event")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // This removes every signal_history row.
            13 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM signal_history")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // Only rows with a negative event_sequence are picked, largest first, so -1 comes
            // before -2 and -5. Rows with a NULL or non-negative value are left to selector 15.
            14 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM queue WHERE event_sequence < 0 AND event_sequence IS NOT NULL order by event_sequence DESC")
                try {
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val createDateColumn = getColumnIndexOrThrow(statement, "create_date")
                    val eldSequenceColumn = getColumnIndexOrThrow(statement, "eld_sequence")
                    val actionTypeColumn = getColumnIndexOrThrow(statement, "action_type")
                    val jsonColumn = getColumnIndexOrThrow(statement, "json")
                    val eventSequenceColumn = getColumnIndexOrThrow(statement, "event_sequence")
                    val parentColumn = getColumnIndexOrThrow(statement, "parent")
                    val queues: ArrayList<Queue> = ArrayList()
                    while (statement.step()) {
                        val queue = Queue()
                        val id: Long?
                        id = if (statement.isNull(idColumn)) {
                            null
                        } else {
                            statement.getLong(idColumn)
                        }
                        queue.setId(id)
                        val createDate: Long?
                        createDate = if (statement.isNull(createDateColumn)) {
                            null
                        } else {
                            statement.getLong(createDateColumn)
                        }
                        queue.setCreateDate(createDate)
                        val eldSequence: Long?
                        eldSequence = if (statement.isNull(eldSequenceColumn)) {
                            null
                        } else {
                            statement.getLong(eldSequenceColumn)
                        }
                        queue.setEldSequence(eldSequence)
                        val actionType: String?
                        actionType = if (statement.isNull(actionTypeColumn)) {
                            null
                        } else {
                            statement.getText(actionTypeColumn)
                        }
                        queue.setActionType(actionType)
                        val json: String?
                        json = if (statement.isNull(jsonColumn)) {
                            null
                        } else {
                            statement.getText(jsonColumn)
                        }
                        queue.setJson(json)
                        val eventSequence: Long?
                        eventSequence = if (statement.isNull(eventSequenceColumn)) {
                            null
                        } else {
                            statement.getLong(eventSequenceColumn)
                        }
                        queue.setEventSequence(eventSequence)
                        val parent: Long?
                        parent = if (statement.isNull(parentColumn)) {
                            null
                        } else {
                            statement.getLong(parentColumn)
                        }
                        queue.setParentSequence(parent)
                        queues.add(queue)
                    }
                    queues
                } finally {
                    statement.close()
                }
            }
            // The filter is the complement of selector 14's: a NULL or non-negative
            // event_sequence, lowest id first, at most 10 rows per call. With 25 matching rows
            // holding ids 1 to 25, a call returns ids 1 to 10, and the next ones come back only
            // after those rows are removed.
            15 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM queue WHERE event_sequence IS NULL OR event_sequence >= 0 ORDER BY id ASC LIMIT 10")
                try {
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val createDateColumn = getColumnIndexOrThrow(statement, "create_date")
                    val eldSequenceColumn = getColumnIndexOrThrow(statement, "eld_sequence")
                    val actionTypeColumn = getColumnIndexOrThrow(statement, "action_type")
                    val jsonColumn = getColumnIndexOrThrow(statement, "json")
                    val eventSequenceColumn = getColumnIndexOrThrow(statement, "event_sequence")
                    val parentColumn = getColumnIndexOrThrow(statement, "parent")
                    val queues: ArrayList<Queue> = ArrayList()
                    // Each row is mapped exactly as in selector 6, with every NULL column kept as
                    // null.
                    while (statement.step()) {
                        val queue = Queue()
                        val id: Long?
                        id = if (statement.isNull(idColumn)) {
                            null
                        } else {
                            statement.getLong(idColumn)
                        }
                        queue.setId(id)
                        val createDate: Long?
                        createDate = if (statement.isNull(createDateColumn)) {
                            null
                        } else {
                            statement.getLong(createDateColumn)
                        }
                        queue.setCreateDate(createDate)
                        val eldSequence: Long?
                        eldSequence = if (statement.isNull(eldSequenceColumn)) {
                            null
                        } else {
                            statement.getLong(eldSequenceColumn)
                        }
                        queue.setEldSequence(eldSequence)
                        val actionType: String?
                        actionType = if (statement.isNull(actionTypeColumn)) {
                            null
                        } else {
                            statement.getText(actionTypeColumn)
                        }
                        queue.setActionType(actionType)
                        val json: String?
                        json = if (statement.isNull(jsonColumn)) {
                            null
                        } else {
                            statement.getText(jsonColumn)
                        }
                        queue.setJson(json)
                        val eventSequence: Long?
                        eventSequence = if (statement.isNull(eventSequenceColumn)) {
                            null
                        } else {
                            statement.getLong(eventSequenceColumn)
                        }
                        queue.setEventSequence(eventSequence)
                        val parent: Long?
                        parent = if (statement.isNull(parentColumn)) {
                            null
                        } else {
                            statement.getLong(parentColumn)
                        }
                        queue.setParentSequence(parent)
                        queues.add(queue)
                    }
                    queues
                } finally {
                    statement.close()
                }
            }
            // This removes every truck row.
            16 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM truck")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // This empties the queue table that selectors 6, 8, 14 and 15 read.
            17 -> {
                val connection: SQLiteConnection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM queue")
                try {
                    statement.step()
                    null
                } finally {
                    statement.close()
                }
            }
            // The input is returned untouched, null included.
            19 -> {
                input
            }
            // The list needs at least four entries, or indexing throws. The entries map by
            // position to TextLinkStyles' style, focusedStyle, hoveredStyle and pressedStyle.
            20 -> {
                val values = input as List<*>
                // Each present entry goes through SpanStyleSaver.restore; if that returns null,
                // the cast to SpanStyle throws.
                val styleRestore: (Any) -> Any? = { SpanStyleSaver.restore(it) }
                // A saved false or null means the style was absent
                val first = values[0]
                // The false check comes first, so any other non-null value, true included, is
                // handed to the saver.
                val style: SpanStyle? = if (first != false) {
                    if (first != null) styleRestore(first) as SpanStyle else null
                } else {
                    null
                }
                val second = values[1]
                val secondStyle: SpanStyle? = if (second != false) {
                    if (second != null) styleRestore(second) as SpanStyle else null
                } else {
                    null
                }
                val third = values[2]
                val thirdStyle: SpanStyle? = if (third != false) {
                    if (third != null) styleRestore(third) as SpanStyle else null
                } else {
                    null
                }
                val fourth = values[3]
                // The fourth entry is restored inline, following the same rule that false or null
                // means no style.
                val styles = TextLinkStyles(
                    style,
                    secondStyle,
                    thirdStyle,
                    if (fourth != false) {
                        if (fourth != null) styleRestore(fourth) as SpanStyle else null
                    } else {
                        null
                    },
                )
                styles
            }
            21 -> {
                // The library's AnnotatedString restore: index 1 holds the saved annotation
                // ranges, index 0 the text; a null text throws.
                AnnotatedStringSaver.restore(input as Any)
            }
            // The Int is the decoration mask, where 0 is none, 1 underline, 2 line-through and 3
            // both.
            22 -> {
                TextDecoration(input as Int)
            }

            // TextGeometricTransform takes scaleX, then skewX. Reading through Number also accepts
            // a saved Int or Double, so 1 becomes 1.0f.
            23 -> {
                val values: List<*> = input as List<*>
                TextGeometricTransform(
                    (values[0] as Number).toFloat(),
                    (values[1] as Number).toFloat(),
                )
            }
            24 -> {
                val values: List<*> = input as List<*>
                // Both entries must restore to a non-null TextUnit, otherwise !! throws.
                val first = (values[0]?.let { TextUnit.Saver.restore(it) } as TextUnit?)!!
                val second = (values[1]?.let { TextUnit.Saver.restore(it) } as TextUnit?)!!
                // The first value is the first-line indent and the second is the indent of the
                // remaining lines.
                TextIndent(first, second)
            }
            // FontWeight requires a weight from 1 to 1000, so 0 throws; 400 restores normal and
            // 700 bold.
            25 -> {
                FontWeight(input as Int)
            }
            // The cast needs a boxed Float, so a Double such as 0.5 throws while 0.5f gives the
            // superscript shift.
            26 -> {
                BaselineShift(input as Float)
            }
            27 -> {
                val values: List<*> = input as List<*>
                // Both bounds must be present as Int; a null throws before TextRange is called.
                val start = (values[0] as Int?)!!
                val end = (values[1] as Int?)!!
                // Start may exceed end for a reversed range such as (5, 2), but TextRange rejects
                // negative bounds.
                val range = TextRange(start, end)
                range
            }
            // The entries are color, offset and blur radius, in that order, matching Shadow's
            // constructor.
            28 -> {
                val values: List<*> = input as List<*>
                // A saved false restores Color.Unspecified
                val firstValue = (
                        values[0]?.let {
                            if (it == false) {
                                Color.Unspecified
                            } else {
                                // Any value other than false must be an Int holding a packed ARGB
                                // color.
                                Color(it as Int)
                            }
                        }
                        )!!
                // The offset is restored through its own saver, and a missing entry throws at !!.
                val secondValue = (values[1]?.let { Offset.Saver.restore(it) } as Offset?)!!
                // The blur radius must be a boxed Float; null throws.
                val floatValue = (values[2] as Float?)!!
                Shadow(firstValue, secondValue, floatValue)
            }
            else -> {
                // This branch handles any selector not listed above, negative ones included. A
                // saved false restores TextUnit.Unspecified; anything else must be a list holding a Float
                // and a TextUnitType.
                if (input == false) {
                    TextUnit.Unspecified
                } else {
                    val values: List<*> = input as List<*>
                    val floatValue = (values[0] as Float?)!!
                    val type = (values[1] as TextUnitType?)!!
                    // For example, a saved 16f with TextUnitType.Sp gives 16.sp.
                    TextUnit(floatValue, type)
                }
            }
        }
    }
}
