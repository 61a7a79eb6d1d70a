/*
 * Routes each value from an upstream flow to one of many handlers picked by the integer selector,
 * with first and second holding whatever objects that handler needs, so every branch casts them to
 * the types it expects on each emit. Most branches treat first as the downstream FlowCollector and
 * second as a source of context, then transform the value and emit the result. Others change state
 * held by first, such as interaction lists, ripple or indication nodes, a paging differ or an
 * offset animator, or they finish a payment activity. Any selector not matched, including 6, 11,
 * 15 and anything above 28, falls to the packed-offset branch. A selector paired with the wrong
 * objects fails with ClassCastException at its first cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.MavericksState
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cases moved out of SuspendingOwnerAlt: copied-library flow collectors (Stripe address, link,
 * OTP, phone, payment sheet and options results, Mavericks state selection, paging, Compose
 * ripple, indication, focus and offset animation) with their helper functions. No app code
 * constructs these selectors (their only constructors are in the copied Stripe flow operators),
 * and their library classes are not public or not served. Kept as a repeat, out of the build.
 */
@Suppress("UNCHECKED_CAST")
class SuspendingOwnerAltLibraryCopy(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    /**
     * Treats value as a Mavericks state and reads one property through the StateProperty in
     * second. The result is wrapped in a SingleValueTuple before it is emitted, so a null property
     * still arrives as a non-null wrapper.
     */
    private suspend fun emitSelectedProperty(value: Any?) {
        val collector = first as FlowCollector<Any?>
        val state = value as MavericksState
        collector.emit(SingleValueTuple((second as StateProperty).get(state)))
    }

    /**
     * Emits a one-pair list that maps the OTP element's identifier to the typed code. Completion
     * is an exact length check, so "12345" and "1234567" are both incomplete.
     */
    private suspend fun emitOtpEntry(value: Any?) {
        val element = second as OtpElement
        val collector = first as FlowCollector<Any?>
        val code = value as String
        val identifier = element.identifier
        // The entry counts as complete once six characters are in.
        val entry = FieldEntry(code, code.length == 6)
        collector.emit(listOf(identifier to entry))
    }

    /**
     * Runs PagingSubmitTask on the differ's main context with the snapshot, the differ and the
     * presenter from second. withContext suspends this collector until that task returns.
     */
    private suspend fun submitPagingData(value: Any?) {
        val snapshot = value as PagingSnapshot
        if (Build.ID != null && Log.isLoggable("Paging", 2)) {
            val message = "Collected $snapshot"
        }
        val differ = first as PagingDiffer
        withContext(differ.mainContext, PagingSubmitTask(snapshot, differ, second as PagePresenter, null, 18))
    }

    /**
     * Maps a dropdown index to the number of digits the chosen country's phone pattern holds. An
     * index outside the dropdown items throws, and the code is uppercased with Locale.ROOT so the
     * lookup key does not depend on the device locale.
     */
    private suspend fun emitPhoneDigitCount(value: Any?) {
        val collector = first as FlowCollector<Any?>
        val index = (value as Number).toInt()
        val countryCode =
            (((second as PhoneNumberController).countryDropdown.items as ArrayList<*>)[index] as CountryOption).country.code
        val pattern = PhoneFormats.patternsByCountry[countryCode.uppercase(Locale.ROOT)] as PhonePattern?
        // Every '#' in the pattern stands for one digit.
        val digits = pattern?.let { it.pattern.count { ch -> ch == '#' } }
        // A country with no pattern emits null rather than zero. A pattern such as "(###)
        // ###-####" emits 10.
        collector.emit(digits)
    }

    /**
     * A press start begins a ripple, and a release or cancel removes the current one. Every other
     * interaction goes to the node's state layer, with second passed as its CoroutineScope.
     */
    private suspend fun handleRippleInteraction(value: Any?) {
        val interaction = value as Interaction
        val node = first as RippleNode
        if (interaction is PressStart) {
            // The container is found from the host view only on the first press and is then cached
            // on the node, so later presses reuse it.
            var container = node.rippleContainer
            if (container == null) {
                container = RippleContainers.find(node.hostView)
                node.rippleContainer = container
            }
            // Color and pressed alpha are read from the node's state at press time, so a change
            // made during a ripple applies only to the next press.
            val rippleView = container.rippleFor(node)
            rippleView.addRipple(
                interaction,
                node.bounded,
                node.targetSize,
                node.radius,
                (node.colorState.value as ColorValue).color,
                (node.alphaState.value as RippleAlpha).pressedAlpha,
                node.onInvalidate
            )
            // Storing the view lets the release and cancel branches find this ripple; while the
            // stored value is null, their ?. calls skip removal.
            node.rippleView.value = rippleView
        } else if (interaction is PressRelease) {
            (node.rippleView.value as RippleView?)?.removeRipple()
        } else if (interaction is PressCancel) {
            (node.rippleView.value as RippleView?)?.removeRipple()
        } else {
            node.stateLayer.handleInteraction(interaction, second as CoroutineScope)
        }
    }

    /**
     * A press reaches the node at once if it is ready and is otherwise queued in pendingPresses.
     * Any other interaction goes to a state layer that is created on first need.
     */
    private suspend fun handleIndicationInteraction(value: Any?) {
        val interaction = value as Interaction
        val node = first as IndicationNode
        if (interaction is PressInteraction) {
            if (node.isReady) {
                node.onPress(interaction)
            } else {
                node.pendingPresses.add(interaction)
            }
        } else {
            // The layer is built from the node's ripple alpha and bounded flag. A draw
            // invalidation is requested only when it is created, and later interactions reuse the
            // cached layer without one.
            var stateLayer = node.stateLayer
            if (stateLayer == null) {
                stateLayer = StateLayer(node.rippleAlpha, node.bounded)
                DrawInvalidation.invalidate(node)
                node.stateLayer = stateLayer
            }
            stateLayer.handleInteraction(interaction, second as CoroutineScope)
        }
    }

    /**
     * Same shape as selector 3, but the identifier comes from a SimpleFieldElement; the entry
     * passes through unchanged.
     */
    private suspend fun emitSimpleFieldEntry(value: Any?) {
        val collector = first as FlowCollector<Any?>
        val entry = value as FieldEntry
        val identifier = (second as SimpleFieldElement).identifier
        collector.emit(listOf(identifier to entry))
    }

    /**
     * Same again, keyed by a SingleFieldElement's identifier.
     */
    private suspend fun emitSingleFieldEntry(value: Any?) {
        val collector = first as FlowCollector<Any?>
        val entry = value as FieldEntry
        val identifier = (second as SingleFieldElement).identifier
        collector.emit(listOf(identifier to entry))
    }

    /**
     * Here the identifier is obtained by calling identifier() rather than by reading a property.
     */
    private suspend fun emitIdentifiedFieldEntry(value: Any?) {
        val collector = first as FlowCollector<Any?>
        val entry = value as FieldEntry
        val identifier = (second as IdentifiedElement).identifier()
        collector.emit(listOf(identifier to entry))
    }

    /**
     * Only some branches call emit on first. Selectors 10, 12, 14, 19 to 22, 24, 25 and the offset
     * branch act on state and forward nothing downstream.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // A null country code leaves the country element untouched but is still handed to
                // the spec loader.
                val formSource = second as AddressFormSource
                val collector = first as FlowCollector<Any?>
                val countryCode = value as String?
                if (countryCode != null) {
                    formSource.formHost.controller.countryElement.selectCountry(countryCode)
                }
                val specLoader = formSource.specLoader
                // Loads the form elements on the loader's work context. A null result becomes an
                // empty list, and then only that empty list is emitted.
                val elements = (withContext(
                    specLoader.workContext,
                    BackgroundTask(countryCode, specLoader, null, 4)
                ) as List<FormElement>?) ?: emptyList()
                // Only the autocomplete field gets its trailing icon updated, but every element
                // receives the form's raw values.
                for (element in elements) {
                    val addressType = formSource.addressType
                    val autocompleteConfig = formSource.autocompleteConfig
                    if (element.identifier() == IdentifierSpec.autocompleteField) {
                        val sectionField = (element as? SectionElement)?.field
                            .takeIf { FieldChecks.isSupported(it) }
                        // The icon is touched only when the section field passes
                        // FieldChecks.isSupported and has a TextFieldController; otherwise the
                        // element keeps its icon.
                        val controller = sectionField?.controller as? TextFieldController
                        if (controller != null) {
                            // The search icon shows only where the address type can autocomplete this country.
                            val icon = if ((addressType as? AutocompleteAddressType)
                                    ?.supportsAutocomplete(countryCode, autocompleteConfig) == true
                            ) {
                                TrailingIcon(
                                    R.drawable.stripe_ic_search,
                                    R.string.stripe_address_search_content_description,
                                    true,
                                    ClickAction(2, addressType)
                                )
                            } else {
                                // Emitting null into the state flow clears an icon left from an
                                // earlier country.
                                null
                            }
                            (controller.trailingIcon as MutableStateFlow<TrailingIcon?>).emit(icon)
                        }
                    }
                    element.setRawValues(formSource.rawValues)
                }
                collector.emit(elements)
            }
            1 -> {
                // Emits the selection only while enabled is true. With selection S, true emits S
                // and false emits null; with no selection, both emit null.
                val collector = first as FlowCollector<Any?>
                val enabled = value as Boolean
                val selection = ((second as SelectionViewModel).uiState.value as SelectionUiState).selection()
                collector.emit(if (selection != null && enabled) selection else null)
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                // Forwards a snapshot only when it does not equal the store's current state. An
                // equal value is dropped, and null passes unless the state is null too.
                if (value as StateSnapshot? != (second as StateOwner).store.state.value) {
                    collector.emit(value)
                }
            }
            // Emits a one-pair list keyed by the code field's identifier, with the entry passed
            // through unchanged.
            3 -> {
                val collector = first as FlowCollector<Any?>
                val entry = value as FieldEntry
                val identifier = (second as CodeFieldElement).identifier
                collector.emit(listOf(identifier to entry))
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val text = value as String
                // Takes the value of the first table entry, in table order, whose prefix starts
                // the text, or null if none matches. With entries "4" to A and "41" to B, "4111"
                // yields A.
                val match = (second as PrefixTable).entries
                    .filter { text.startsWith(it.prefix) }
                    .map { it.value }
                    .firstOrNull()
                collector.emit(match)
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                val countryCode = value as String?
                val fields: Set<*> = when ((second as AddressFieldConfig).collectionMode.ordinal) {
                    0 -> when (countryCode) {
                        "US", "GB", "CA" -> AddressField.values()
                            .filter { it != AddressField.PostalCode && it != AddressField.Name }
                            .map { it.key }
                            .toSet()
                        else -> AddressField.values()
                            .filter { it != AddressField.Name }
                            .map { it.key }
                            .toSet()
                    }
                    1 -> AddressField.values().map { it.key }.toSet()
                    2 -> emptySet<Any?>()
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(fields)
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val index = (value as Number).toInt()
                // Reads owner.items() at emit time; an out-of-range index throws instead of
                // emitting.
                collector.emit((second as ItemSource).owner.items()[index])
            }
            // Selectors 8 and 9 behave the same: the value goes through SuspendMapper.map, which
            // may suspend, and the result is emitted.
            8 -> {
                val collector = first as FlowCollector<Any?>
                val mapped = (second as SuspendMapper).map(value)
                collector.emit(mapped)
            }
            9 -> {
                val collector = first as FlowCollector<Any?>
                val mapped = (second as SuspendMapper).map(value)
                collector.emit(mapped)
            }
            // Keeps the focus interactions that are still open, since each FocusLost removes its
            // own FocusGained. The flag is true while one is unmatched, and other interaction
            // types rewrite it without changing the list.
            10 -> {
                val interaction = value as Interaction
                val active = first as ArrayList<Interaction>
                if (interaction is FocusGained) {
                    active.add(interaction)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.gained)
                }
                (second as MutableValue).value = !active.isEmpty()
            }
            // Builds a new FormController for the address screen from the emitted details and
            // stores it in the view model; nothing is emitted downstream. Null details start the
            // form with no initial values.
            12 -> {
                val details = value as AddressDetails?
                val viewModel = first as AutocompleteViewModel
                val initialValues: Map<*, *> =
                    if (details != null) AddressMapper.toFieldValues(details, null) else emptyMap<Any?, Any?>()
                val formControllerFlow = viewModel.formController
                val builder = (second as FormComponentProvider).get() as FormComponentBuilder
                // These are the three builder fields that requirePresent is called on below.
                builder.viewOnlyFields = emptySet()
                builder.scope = viewModel.viewModelScope
                builder.merchantName = ""
                // An address without a first line opens in the condensed form.
                val condensed = details?.address?.line1 == null
                val config = viewModel.args.config
                val onNavigation = viewModel::navigateToAutocompleteScreen
                // Without a config or phone settings, the phone field is optional.
                val phoneVisibility = when (config?.additionalFields?.phone) {
                    null -> FieldVisibility.OPTIONAL
                    PhoneRequirement.HIDDEN -> FieldVisibility.HIDDEN
                    PhoneRequirement.OPTIONAL -> FieldVisibility.OPTIONAL
                    PhoneRequirement.REQUIRED -> FieldVisibility.REQUIRED
                }
                // Both branches pass the same places key, countries, phone visibility and
                // navigation callback; only the address type class differs.
                val spec = if (condensed) {
                    AddressElementSpec(
                        type = CondensedAddressType(
                            config?.placesKey,
                            config?.autocompleteCountries,
                            phoneVisibility,
                            onNavigation
                        )
                    )
                } else {
                    AddressElementSpec(
                        type = ExpandedAddressType(
                            config?.placesKey,
                            config?.autocompleteCountries,
                            phoneVisibility,
                            onNavigation
                        )
                    )
                }
                // With a config present, its allowed countries replace the spec's list through
                // copy. Without one, the spec is used as built.
                val restrictedSpec = if (config != null) {
                    spec.copy(allowedCountryCodes = config.allowedCountries)
                } else {
                    null
                }
                // The spec list always holds exactly one spec.
                builder.specs = SpecList(listOf(restrictedSpec ?: spec))
                builder.initialValues = initialValues
                BuilderChecks.requirePresent(Set::class.java, builder.viewOnlyFields)
                BuilderChecks.requirePresent(CoroutineScope::class.java, builder.scope)
                BuilderChecks.requirePresent(String::class.java, builder.merchantName)
                val component = builder.component
                val specs = builder.specs
                val values = builder.initialValues
                val viewOnlyFields = builder.viewOnlyFields
                val merchantName = builder.merchantName
                // The resources and work context are each fetched once from the component's
                // providers.
                val specLoader = AddressSpecLoader(
                    component.resourcesProvider.get() as Resources,
                    component.workContextProvider.get() as CoroutineContext
                )
                val context = component.context as Context
                // Merchant name and view-only fields are read back from the builder after the
                // checks, so the arguments carry the checked values.
                val arguments = FormArguments(
                    specLoader,
                    values as Map<*, *>,
                    null,
                    null,
                    false,
                    merchantName,
                    context,
                    false,
                    viewOnlyFields
                )
                // Setting the flow's value replaces any earlier controller, so each emitted
                // address rebuilds the form.
                formControllerFlow.value = FormController(specs, arguments)
            }
            // Resolves a status in three steps: the account's own status, then a lookup by the
            // configured customer email, then SignedOut. An account whose status is null also
            // triggers the lookup. A failed lookup gives Error, while a successful lookup with no
            // account ends in SignedOut.
            13 -> {
                val collector = first as FlowCollector<Any?>
                val account = value as AccountInfo?
                val status = account?.status ?: run {
                    val lookup = second as AccountLookup
                    val email = lookup.configuration.customerEmail
                    if (email == null) {
                        null
                    } else {
                        lookup.lookup(email, true).fold({ it?.status }, { AccountStatus.Error })
                    }
                } ?: AccountStatus.SignedOut
                collector.emit(status)
            }
            // Tracks the hover, focus and press interactions still open. Each end event removes
            // its matching start, and the open set is published as bits: focus 1, hover 2, press
            // 4.
            14 -> {
                val interaction = value as Interaction
                val flags = second as InteractionFlags
                val active = first as InteractionList
                if (interaction is HoverEnter || interaction is FocusGained || interaction is PressStart) {
                    active.add(interaction)
                } else if (interaction is HoverExit) {
                    active.remove(interaction.enter)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.gained)
                } else if (interaction is PressRelease) {
                    active.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    active.remove(interaction.press)
                }
                val content = active.content
                // Bits are rebuilt from the whole list after every event. An open hover plus a
                // press gives 6, and releasing that press gives 2.
                var bits = 0
                for (index in 0 until active.size) {
                    when (content[index] as Interaction) {
                        is HoverEnter -> bits = bits or 2
                        is FocusGained -> bits = bits or 1
                        is PressStart -> bits = bits or 4
                    }
                }
                flags.flagsState.setIntValue(bits)
            }
            // The selector is read from the mutable value on every emit, so replacing it takes
            // effect with the next state.
            16 -> {
                val collector = first as FlowCollector<Any?>
                val state = value as MavericksState
                val selected = ((second as MutableValue).value as StateSelector).select(state)
                collector.emit(selected)
            }
            17 -> emitSelectedProperty(value)
            18 -> emitOtpEntry(value)
            // The loader and request come from first and second, and the event is the emitted
            // value.
            19 -> PageLoader.handleEvent(first as PageLoader, second as LoadRequest, value as LoadEvent)
            20 -> submitPagingData(value)
            // Selectors 21 and 22 finish their payment activity through the public methods at the
            // end of this class.
            21 -> finishPaymentOptions(value as OptionsResult)
            22 -> finishPaymentSheet(value as SheetResult)
            23 -> emitPhoneDigitCount(value)
            24 -> handleRippleInteraction(value)
            25 -> handleIndicationInteraction(value)
            26 -> emitSimpleFieldEntry(value)
            27 -> emitSingleFieldEntry(value)
            28 -> emitIdentifiedFieldEntry(value)
            else -> {
                // Masking with 0x7fffffff7fffffff clears the sign bit of both 32-bit halves, so
                // the unspecified check ignores sign. The animation is launched in second, and
                // emit returns without waiting for it.
                val offset = (value as PackedOffset).packedValue
                val animator = first as OffsetAnimator
                // 9205357640488583168 marks an unspecified offset; a changed vertical part is animated.
                if (((animator.current() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (offset and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animator.current() as PackedOffset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (second as CoroutineScope).launch(block = AnimationJob(animator, offset, null, 2))
                } else {
                    // Snapping covers an unspecified current or target offset, and also an
                    // unchanged low half. So a change in only the high half is applied without
                    // animation.
                    animator.snapTo(PackedOffset(offset))
                }
            }
        }
    }


    /**
     * Sets the activity result to the result code, with the whole result under
     * extra_activity_result. The result is set before it waits on the dismiss awaiter in second,
     * and the activity finishes only after that wait returns.
     */
    suspend fun finishPaymentOptions(result: OptionsResult) {
        val activity: Activity = first as PaymentOptionsActivity
        activity.setResult(result.resultCode, Intent().putExtras(bundleOf("extra_activity_result" to result)))
        (second as DismissAwaiter).awaitDismiss()
        (first as PaymentOptionsActivity).finish()
    }

    /**
     * Hands the result to the sheet activity's t1, suspends until the awaiter in second returns,
     * then finishes the activity.
     */
    suspend fun finishPaymentSheet(result: SheetResult) {
        (first as PaymentSheetActivity).t1(result)
        (second as DismissAwaiter).awaitDismiss()
        (first as PaymentSheetActivity).finish()
    }
}
