/*
 * Bundles single-argument callbacks into one class. Each companion instance fixes a mode, and
 * invoke casts its argument to the type that mode expects and runs one body. The bodies cover
 * value conversions, fixed constants, state copies, navigation registration and builder flags. A
 * wrong argument type throws ClassCastException at the cast, and results come back as Any?.
 */
package unnamed

import android.content.Context
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import java.io.File
import kotlin.jvm.internal.Lambda

// Single-argument callbacks sharing one class; [mode] selects which body runs.
class InstitutionLambdaDispatch(arity: Int, val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Modes above 28 fall to the else branch, which returns Unit for a CallbackValue.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
        // Packs the range's start and end into one value via BundleUtils.pack and wraps it as
        // MillisValue.
        0 -> (p1 as RangeHolder).let { MillisValue(BundleUtils.pack(it.start, it.end)) }
        1 -> { p1 as SizeComparator; CommonHelpers.defaultSpec() }
        // Both halves are zero, so the packed Long is 0: (0 and 0xffffffff) or (0 shl 32) = 0;
        // mode 4 builds the same value.
        2 -> { p1 as IntSizeValue; IntSizeValue((0L and 0xffffffffL) or (0L shl 32)) }
        // The number is converted only as a type check; modes 3 and 5 always return 0.
        3 -> { (p1 as Number).toInt(); 0 }
        4 -> { p1 as IntSizeValue; IntSizeValue((0L and 0xffffffffL) or (0L shl 32)) }
        5 -> { (p1 as Number).toInt(); 0 }
        6 -> { p1 as SizeComparator; TransitionFactory.noTransition }
        7 -> (p1 as MatchResultImpl).value
        8 -> (p1 as String).isEmpty()
        9 -> (p1 as File).let { CanonicalPath(it.canonicalFile.absolutePath) }
        // Registers fifteen panes on the nav host builder in the listed order, then returns Unit.
        10 -> { (p1 as NavHostBuilder).apply { addDestination(ConsentPane); addDestination(BankPickerPane); addDestination(AnotherWayPane); addDestination(ConsentPickerPane); addDestination(DataAccessNoticePane); addDestination(InstitutionPickerPane); addDestination(NetworkingLinkLoginWarmupPane); addDestination(InstitutionPrepanePane); addDestination(LinkAccountPickerPane); addDestination(LinkConsentPane); addDestination(LinkLoginPane); addDestination(NetworkingLinkSignupPane); addDestination(NetworkingLinkVerificationPane); addDestination(NetworkingSaveToLinkPane); addDestination(AttachLinkedPaymentAccountPane) }; Unit }
        11 -> (p1 as FinancialConnectionsSheetNativeState).let { it.f() }
        // Turns on all four flags of the builder in place and returns Unit.
        12 -> { (p1 as JsonConfigBuilder).apply { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; useAlternativeNames = true }; Unit }
        // An empty let body makes modes 13, 14, 17, 19, 20, 22 and 26 return Unit after the cast.
        13 -> (p1 as ChangeNotice).let { }
        14 -> (p1 as ChangeNotice).let { }
        15 -> (p1 as FocusNode).moveFocus(7)
        16 -> (p1 as Context).let { BroadcastRunner(it) }
        17 -> (p1 as DrawingScope).let { }
        18 -> (p1 as DrawingScope).let { DrawingHelpers.drawFilled(0.0f, 126, Colors.defaultTint, 0L, it); Unit }
        19 -> (p1 as TextLayoutInfo).let { }
        20 -> (p1 as SignalEvent).let { }
        // Turns a matched letter into its number by subtracting 55 from its character code.
        21 -> (p1 as MatchResultImpl).let { (TextHelpers.singleChar(it.matcher.group()).code - 55).toString() }
        22 -> (p1 as CallbackValue).let { }
        23 -> { p1 as GridItemScope; SizeValue(SizeMath.packSpan(2)) }
        // Keeps the first and third fields, sets the second to false and replaces the fourth with
        // a StateWrapper around EmptyPayload.
        24 -> (p1 as InstitutionPickerState).let { it.copy(it.component1(), false, it.component3(), StateWrapper(EmptyPayload())) }
        // Keeps the first field, sets the second to true, and leaves every other field at its
        // current value.
        25 -> (p1 as InstitutionPickerState).let { it.copy(it.component1(), true) }
        26 -> (p1 as CallbackValue).let { }
        // Index 0 becomes the first bound and index 1 the second; a list shorter than two throws
        // IndexOutOfBoundsException.
        27 -> (p1 as List<*>).let { MinSdkRange((it[0] as Number).toInt(), (it[1] as Number).toInt()) }
        28 -> (p1 as Number).let { it.toInt(); Defaults.emptyValue }
        else -> (p1 as CallbackValue).let { }
    }
    }
    companion object {
        /**
         * Each field fixes one mode from 0 to 29 with arity 1; mode 29 reaches the else branch.
         */
        val millisFromRange = InstitutionLambdaDispatch(1, 0)
        val sizeValueOfTwo = InstitutionLambdaDispatch(1, 1)
        val offsetZero = InstitutionLambdaDispatch(1, 2)
        val xOfZero = InstitutionLambdaDispatch(1, 3)
        val zero = InstitutionLambdaDispatch(1, 4)
        val yOfZero = InstitutionLambdaDispatch(1, 5)
        val skip = InstitutionLambdaDispatch(1, 6)
        val getOrNull = InstitutionLambdaDispatch(1, 7)
        val replace = InstitutionLambdaDispatch(1, 8)
        val absolute = InstitutionLambdaDispatch(1, 9)
        val registerInstitutionNavigation = InstitutionLambdaDispatch(1, 10)
        val binding = InstitutionLambdaDispatch(1, 11)
        val programJson = InstitutionLambdaDispatch(1, 12)
        val require = InstitutionLambdaDispatch(1, 13)
        val id = InstitutionLambdaDispatch(1, 14)
        val k_id = InstitutionLambdaDispatch(1, 15)
        val role = InstitutionLambdaDispatch(1, 16)
        val result = InstitutionLambdaDispatch(1, 17)
        val throwable = InstitutionLambdaDispatch(1, 18)
        val uri = InstitutionLambdaDispatch(1, 19)
        val enabled = InstitutionLambdaDispatch(1, 20)
        val label = InstitutionLambdaDispatch(1, 21)
        val nullable = InstitutionLambdaDispatch(1, 22)
        val size = InstitutionLambdaDispatch(1, 23)
        val starting = InstitutionLambdaDispatch(1, 24)
        val error = InstitutionLambdaDispatch(1, 25)
        val success = InstitutionLambdaDispatch(1, 26)
        val pairFromList = InstitutionLambdaDispatch(1, 27)
        val length = InstitutionLambdaDispatch(1, 28)
        val value = InstitutionLambdaDispatch(1, 29)
    }
}
