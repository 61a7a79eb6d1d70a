/*
 * A four-argument callback whose mode picks one of two jobs. Mode 0 resolves a Typeface for a
 * TextIntrinsics target from family, weight, style and synthesis. Any other mode builds an
 * SQLiteCursor after binding a BindableQuery's arguments. Arguments are positional, and each
 * branch casts them to its own types.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

class ResourceFactory(private val mode: Int, private val target: Any?) : QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * A wrong argument type for the mode throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (mode) {
            0 -> {
                // Resolves a typeface; results that may still change are tracked
                val intrinsics = target as TextIntrinsics
                val fontFamily = first as FontFamilySpec?
                val fontWeight = second as FontWeightSpec?
                val fontStyle = third as FontStyleSpec
                val fontSynthesis = fourth as FontSynthesisSpec
                val state = (intrinsics.fontResolver as DefaultFontResolver)
                    .resolve(fontFamily, fontWeight, fontStyle.value, fontSynthesis.value)
                val typeface: Typeface
                // An immutable result is returned directly; anything else is wrapped in a tracker
                // chained to the previous one and stored on the intrinsics, so the newest tracker
                // always sits at the head.
                if (state !is ImmutableTypeface) {
                    val previous = intrinsics.typefaceTracker
                    val tracker = TypefaceTracker(state, previous)
                    intrinsics.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = state.value as Typeface
                }
                return typeface
            }

            else -> {
                // Cursor factory that binds the query's arguments before creating the cursor
                val query = target as BindableQuery
                val database = first as SQLiteDatabase?
                val driver = second as SQLiteCursorDriver?
                val editTable = third as String?
                val sqliteQuery = fourth as SQLiteQuery?
                query.bindTo(QueryProgram(sqliteQuery!!))
                return SQLiteCursor(driver, editTable, sqliteQuery)
            }
        }
    }
}
