/*
 * Reformats a currency field as the user types. The text keeps its currency-symbol prefix,
 * grouping is reapplied, and the integer and fraction parts are truncated to the digit limits.
 * onTextChanged notes whether a decimal separator is present. afterTextChanged uses that to choose
 * a whole-number pattern or a decimal pattern sized to the typed fraction. While it rewrites the
 * text, the watcher detaches itself and then moves the cursor by the change in length.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import com.cottacush.android.currencyedittext.CurrencyEditText

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class CurrencyTextWatcher(
        private val editText: CurrencyEditText,
        private val currencySymbol: String,
        locale: Locale,
        private val maxDecimalDigits: Int,
        private val maxIntegerDigits: Int
) : TextWatcher {
    private val mDecimalFormat: DecimalFormat
    private val mWholeFormat: DecimalFormat
    private var mDecimalSeperatorPresent: Boolean = false

    val decimalSymbols: DecimalFormatSymbols
        get() = mWholeFormat.decimalFormatSymbols

    init {
        // Zero or negative fraction limits are rejected before any format is built.
        if (maxDecimalDigits < 1) {
            throw IllegalArgumentException("Maximum number of Decimal Digits must be a positive integer")
        }

        mWholeFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat
        // Grouped whole numbers with no fraction, e.g. 1234567 shows as 1,234,567 in an English
        // locale. DOWN truncates rather than rounds.
        mWholeFormat.applyPattern("#,##0")
        mWholeFormat.roundingMode = RoundingMode.DOWN

        mDecimalFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat
        mDecimalFormat.roundingMode = RoundingMode.DOWN
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Asks the decimal format to show the separator even when no fractional digits follow it.
        mDecimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Read later in afterTextChanged to choose between the decimal branch and the whole-number
        // branch.
        mDecimalSeperatorPresent = charSequence.toString().contains(decimalSymbols.decimalSeparator.toString())
    }

    override fun afterTextChanged(editable: Editable) {
        var formatOK = true
        try {
            // The parse result is discarded, because only parseability matters. Text that does not
            // begin with a number, such as text starting with the symbol, fails here.
            mDecimalFormat.parse(editable.toString())
        } catch (e: ParseException) {
            formatOK = false
        }

        // Text shorter than the symbol that also fails to parse, e.g. an emptied field, is reset
        // to the symbol alone. The watcher is still attached, so this setText re-enters and stops
        // at the symbol-only check below.
        if (editable.length < currencySymbol.length && !formatOK) {
            editText.setText(currencySymbol)
            editText.setSelection(currencySymbol.length)
            return
        }
        val cleanString = editable.toString()
        if (cleanString == currencySymbol) {
            editText.setSelection(currencySymbol.length)
            return
        }
        editText.removeTextChangedListener(this) // re-attached once the text has been rewritten
        // Length before rewriting, used to shift the cursor by as many characters as formatting
        // adds or removes.
        val initLen = editText.text.length
        try {
            val strWithoutSeparator = removeSeparator(cleanString, decimalSymbols.groupingSeparator.toString(), currencySymbol)
            // A lone decimal separator gets a leading zero, e.g. "." becomes "0.".
            val strWithNoZeroAtFront = if (strWithoutSeparator == decimalSymbols.decimalSeparator.toString()) "0$strWithoutSeparator" else strWithoutSeparator
            val cp = editText.selectionStart

            if (mDecimalSeperatorPresent) {
                //There is a decimal separator, we only look for 'maxDecimalDigits'
                mDecimalFormat.applyPattern("#,##0." + "0".repeat(Math.min(strWithNoZeroAtFront.length - strWithNoZeroAtFront.indexOf(decimalSymbols.decimalSeparator) - 1, maxDecimalDigits)))
                val integerPlaces = if (strWithNoZeroAtFront.contains(decimalSymbols.decimalSeparator)) strWithNoZeroAtFront.indexOf(decimalSymbols.decimalSeparator) else strWithNoZeroAtFront.length
                var integerPart = strWithNoZeroAtFront.substring(0, integerPlaces)
                if (integerPart.isNotEmpty())
                    // Reparsing drops leading zeros, e.g. "007" becomes "7". A value past Int
                    // range throws NumberFormatException, caught below, which leaves the text as
                    // typed.
                    integerPart = Integer.parseInt(integerPart.replace(".", "")).toString()
                else
                    integerPart = "0"
                val len = if (integerPart.length < maxIntegerDigits) integerPart.length else maxIntegerDigits// allow a max of 'maxIntegerDigits' digits before the comma
                val decimalAndFollowing = strWithNoZeroAtFront.substring(integerPlaces, strWithNoZeroAtFront.length)
                editText.setText(currencySymbol + mDecimalFormat.format((integerPart.subSequence(0, len).toString() + decimalAndFollowing.replace(decimalSymbols.decimalSeparator, '.')).toDouble()))
            } else {
                // Only the first maxIntegerDigits characters are kept, e.g. "1234567" with a limit
                // of 5 parses as 12345 and shows as 12,345.
                val parsed = Integer.parseInt(strWithNoZeroAtFront.subSequence(0, if (strWithNoZeroAtFront.length < maxIntegerDigits) strWithNoZeroAtFront.length else maxIntegerDigits).toString())
                editText.setText(currencySymbol + mWholeFormat.format(parsed))
            }
            // The cursor moves by the length change, e.g. a cursor at 5 in "$1234" lands at 6
            // after the text becomes "$1,234".
            val selection = cp + (editText.text.length - initLen)
            if (selection > 0 && selection <= editText.text.length) {
                editText.setSelection(selection)
            } else {
                // Out-of-range positions fall back to one before the end.
                editText.setSelection(editText.text.length - 1)
            }
        } catch (nfe: ParseException) {
            nfe.printStackTrace()
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        editText.addTextChangedListener(this)
    }
}
