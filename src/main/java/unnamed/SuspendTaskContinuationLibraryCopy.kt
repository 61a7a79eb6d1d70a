/*
 * Runs one of many suspendable bodies, chosen by kind. They cover address-field building and
 * address lookups, payment method and card input updates, tracker listener registration, popup
 * positioning and flow collection helpers. Invoking an instance through o makes p build a fresh
 * copy that carries the typed firstArg and secondArg; for receiver-taking kinds, p instead stores
 * the invocation value in firstArg, and r then runs on that copy. r is a state machine keyed on
 * caseIndex, which each body sets before a suspending call so that a resume skips the finished
 * steps. Kinds 24 to 28 delegate to private helpers that follow the same pattern.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText
import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO.CatalogProducts
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.database.entity.Ifta
import java.util.Locale
import java.util.UUID

/**
 * Cases moved out of SuspendTaskContinuation (lines unchanged): kinds 0-2 and 8-29 are
 * copied-library bodies (Stripe payment sheet, address element and card widgets, WorkManager
 * constraint tracking, Compose popups, coroutine flow helpers) whose only constructors are in other
 * library copies, and kinds 19 and 28, which no code constructs. Their real counterparts are not
 * public. Kept as a repeat, out of the build; SuspendTaskContinuation keeps the app's kinds 3-7
 * (AdditionalInfoViewModel and AdditionalInfoActivity).
 */
class SuspendTaskContinuationLibraryCopy : xh9, v74 {
    /**
     * Resume point shared by every body: 0 for the first run, 1 after the first suspending call,
     * and 2 for bodies with a second stage (kinds 9, 23 and 26). Any value a body does not handle
     * makes it throw IllegalStateException.
     */
    @JvmField
    var caseIndex: Int = 0

    @JvmField
    val kind: Int

    /**
     * Either a captured first value or, for kinds 10, 11, 14, 18, 19, 21 and 27, the value the
     * block was invoked with. Kinds 10, 11 and 26 also rewrite it to keep state across a
     * suspension. Kinds 19 and 27 clear it to null before suspending.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Captured second value. Its type depends on kind, ranging from a view model or widget to a
     * query string or payment method id.
     */
    @JvmField
    val secondArg: Any?

    constructor(flow: zw3, completion: r22?, second: Any?, kind: Int) : super(2, completion) {
        // Used by kinds 15, 24 and 25, where the flow is the first value and the collector target
        // the second; the completion sits between them in the parameter list.
        this.kind = kind
        firstArg = flow
        secondArg = second
    }

    /**
     * Leaves firstArg null. Kinds that take a receiver fill it in p right after construction, and
     * kind 26 assigns it inside its body.
     */
    constructor(second: Any?, completion: r22?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondArg = second
    }

    constructor(first: Any?, second: Any?, completion: r22?, kind: Int) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    /**
     * Each kind casts the receiver to the type its body expects; kinds not listed take a q42. Kind
     * 10 ignores the result of r and always reports suspension to its caller.
     */
    override fun o(receiver: Any?, completion: Any?): Any? {
        when (kind) {
            10 -> {
                (p(completion as r22, receiver as vv4) as SuspendTaskContinuationLibraryCopy).r(r7a.a)
                return r42.COROUTINE_SUSPENDED
            }
            14 -> return (p(completion as r22, receiver as hu7) as SuspendTaskContinuationLibraryCopy).r(r7a.a)
            19 -> return (p(completion as r22, receiver as EventModel) as SuspendTaskContinuationLibraryCopy).r(r7a.a)
            21 -> return (p(completion as r22, receiver as bx3) as SuspendTaskContinuationLibraryCopy).r(r7a.a)
            27 -> return (p(completion as r22, receiver as xz6) as SuspendTaskContinuationLibraryCopy).r(r7a.a)
            else -> return (p(completion as r22, receiver as q42) as SuspendTaskContinuationLibraryCopy).r(r7a.a)
        }
    }

    /**
     * Each call yields a new instance with caseIndex 0. Kinds not listed here, including 29,
     * produce a kind 29 instance over m81 and k81 values, so the arguments of any other kind would
     * fail those casts.
     */
    override fun p(completion: r22, value: Any?): r22 = when (kind) {
        0 -> SuspendTaskContinuationLibraryCopy(firstArg as se6, secondArg as gj4, completion, 0)
        1 -> SuspendTaskContinuationLibraryCopy(firstArg as se6, secondArg as hj4, completion, 1)
        2 -> SuspendTaskContinuationLibraryCopy(firstArg as qf6, secondArg as y14, completion, 2)
        8 -> SuspendTaskContinuationLibraryCopy(firstArg as bf, secondArg as ys8, completion, 8)
        9 -> SuspendTaskContinuationLibraryCopy(firstArg as fm, secondArg as uv4, completion, 9)
        10 -> { val task = SuspendTaskContinuationLibraryCopy(secondArg as an, completion, 10); task.firstArg = value; task }
        11 -> { val task = SuspendTaskContinuationLibraryCopy(secondArg as bo7, completion, 11); task.firstArg = value; task }
        12 -> SuspendTaskContinuationLibraryCopy(firstArg as j80, secondArg as String, completion, 12)
        13 -> SuspendTaskContinuationLibraryCopy(firstArg as j80, secondArg as b80, completion, 13)
        14 -> { val task = SuspendTaskContinuationLibraryCopy(secondArg as kc0, completion, 14); task.firstArg = value; task }
        15 -> SuspendTaskContinuationLibraryCopy(firstArg as zw3, completion, secondArg as zd0, 15)
        16 -> SuspendTaskContinuationLibraryCopy(firstArg as te0, secondArg as maa, completion, 16)
        17 -> SuspendTaskContinuationLibraryCopy(firstArg as te0, secondArg as String, completion, 17)
        18 -> { val task = SuspendTaskContinuationLibraryCopy(secondArg as r96, completion, 18); task.firstArg = value; task }
        19 -> { val task = SuspendTaskContinuationLibraryCopy(secondArg as EventViewModel, completion, 19); task.firstArg = value; task }
        20 -> SuspendTaskContinuationLibraryCopy(firstArg as po0, secondArg as oo0, completion, 20)
        21 -> { val task = SuspendTaskContinuationLibraryCopy(secondArg as jq5, completion, 21); task.firstArg = value; task }
        22 -> SuspendTaskContinuationLibraryCopy(firstArg as zw3, secondArg as jq5, completion, 22)
        23 -> SuspendTaskContinuationLibraryCopy(firstArg as j31, secondArg as h11, completion, 23)
        24 -> SuspendTaskContinuationLibraryCopy(firstArg as zw3, completion, secondArg as CardInputWidget, 24)
        25 -> SuspendTaskContinuationLibraryCopy(firstArg as zw3, completion, secondArg as CardNumberEditText, 25)
        26 -> SuspendTaskContinuationLibraryCopy(secondArg as t41, completion, 26)
        27 -> { val task = SuspendTaskContinuationLibraryCopy(secondArg as y61, completion, 27); task.firstArg = value; task }
        28 -> SuspendTaskContinuationLibraryCopy(firstArg as FlowViewModel, secondArg as CatalogProducts, completion, 28)
        else -> SuspendTaskContinuationLibraryCopy(firstArg as m81, secondArg as k81, completion, 29)
    }

    /**
     * Dispatches on kind, and every body first checks caseIndex. A finished body returns r7a.a,
     * with two exceptions: kind 29 returns the outcome of m81.a, and kind 10 ends by throwing.
     */
    override fun r(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        caseIndex = 1
                        // caseIndex moves to 1 before the call, so a resume skips straight to the
                        // final return.
                        if ((firstArg as se6).a(secondArg as gj4, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            1 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        caseIndex = 1
                        if ((firstArg as se6).a(secondArg as hj4, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            2 -> {
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val state = firstArg as qf6
                        // The value sent to the u29 is the R field of the y14 argument.
                        val flag = (secondArg as y14).R
                        caseIndex = 1
                        (state as u29).a(flag, this)
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            8 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        // Each entry maps a country code to its list of field descriptions, read
                        // from the current value of bf.b.
                        val entries = ((firstArg as bf).b.value as Map<*, *>).entries
                        val capacity = y16.t0(dl1.D0(entries, 10))
                        // Initial capacity is what y16.t0 derives from the entry count via dl1.D0,
                        // raised to 16 when smaller.
                        val fieldsByCountry = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                        for (entry in entries) {
                            val countryCode = entry.key as String
                            val fields = entry.value as List<*>
                            val visibleFields = ArrayList<Any?>()
                            for (field in fields) {
                                val type = (field as i52).a
                                // Sorting-code and dependent-locality fields are dropped before
                                // any element is built.
                                if (type != il3.SortingCode && type != il3.DependentLocality) {
                                    visibleFields.add(field)
                                }
                            }
                            val elements = ArrayList<Any?>()
                            for (item in visibleFields) {
                                val field = item as i52
                                val type = field.a
                                val config = field.c
                                var element: kk8?
                                if (type != null) {
                                    val identifier = type.Q
                                    val nestedLabel = config?.c
                                    // The label comes from the config's nested label when both
                                    // exist, otherwise from the field type's R.
                                    val label = if (config != null && nestedLabel != null) nestedLabel.Q else type.R
                                    val capitalization = type.a()
                                    // Keyboard code 8 when config.a is set, otherwise 1; optional
                                    // is simply the inverse of field.b.
                                    val keyboard = if (config != null && config.a) 8 else 1
                                    val optional = !field.b
                                    val switchMap = jx9.`$SwitchMap$unnamed$il3`
                                    // The switch map entry for the type's ordinal picks the
                                    // controller: 2 builds an lp7 tied to the country code, and
                                    // anything else a cv8 built from label, capitalization and
                                    // keyboard.
                                    val controller: cn9 = when (switchMap[type.ordinal]) {
                                        2 -> lp7(label, countryCode)
                                        else -> cv8(label, capitalization, keyboard, null, 8)
                                    }
                                    element = av8(identifier, iv8(controller, optional, null, 4))
                                    // Entry 1 for CA or US swaps the element for an xf element
                                    // over uf() or vf(). The check here guarantees one of those
                                    // two codes, so the throw below is not reached.
                                    if (switchMap[type.ordinal] == 1 && c2a.d0("CA", "US").contains(countryCode)) {
                                        val regions: ja8 = if (countryCode == "CA") {
                                            uf()
                                        } else {
                                            if (countryCode != "US") {
                                                throw IllegalArgumentException()
                                            }
                                            vf()
                                        }
                                        element = xf(identifier, z43(wf(regions), null))
                                    }
                                } else {
                                    // A field with a null type adds no element.
                                    element = null
                                }
                                if (element != null) {
                                    elements.add(element)
                                }
                            }
                            // Adjacent fields of the two paired kinds are merged into one row
                            var rows: List<*> = db3.Q
                            // Pairing walk, traced for elements A and B with the paired
                            // identifiers and C with another. Index 0 pairs A with B into one ub8
                            // row. Index 1 sees B and C and finds C unpaired; since the last row
                            // is a ub8, it appends null in place of B. Index 2 has no next element
                            // and the last entry is null, so C is appended. Rows end as row(A,B),
                            // null, C.
                            elements.forEachIndexed { index, item ->
                                val nextIndex = index + 1
                                run pairing@{
                                    if (nextIndex < elements.size) {
                                        val first = elements[index] as kk8
                                        val second = elements[nextIndex] as kk8
                                        val firstIdentifier = first.a()
                                        if (firstIdentifier == bp4.f0 || firstIdentifier == bp4.d0) {
                                            val secondIdentifier = second.a()
                                            if (secondIdentifier == bp4.f0 || secondIdentifier == bp4.d0) {
                                                val pair = c2a.d0(elements[index] as kk8, elements[nextIndex] as kk8)
                                                // Each row gets an identifier built from random UUID
                                                // bits, so identifiers differ between runs.
                                                val rowIdentifier = ap4.a("row_" + UUID.randomUUID().leastSignificantBits)
                                                rows = cl1.g1(rows, ub8(rowIdentifier, pair, hd(pair)))
                                                return@pairing
                                            }
                                        }
                                    }
                                    rows = if (cl1.b1(rows) is ub8) {
                                        cl1.g1(rows, null)
                                    } else {
                                        cl1.g1(rows, item)
                                    }
                                }
                            }
                            // cl1.Q0 receives the rows with the null placeholders still in them.
                            fieldsByCountry[countryCode] = cl1.Q0(rows)
                        }
                        // The built map of rows per country is sent to the ys8 in secondArg;
                        // caseIndex 1 covers resumption after that send.
                        val fieldsMap = y16.G0(fieldsByCountry)
                        val channel = secondArg as ys8
                        caseIndex = 1
                        if (channel.a(fieldsMap, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            9 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val frame = p6.a0
                        caseIndex = 1
                        val context = this.R
                        // Awaits j0 on xy5.C of this coroutine's context with qb4(p6.a0) before
                        // reading the fm state.
                        if (xy5.C(context).j0(qb4(frame), this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    2 -> throw wv0.j(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val state = (firstArg as fm).i()
                // With a null state the body ends. Otherwise it starts collecting the ys8 with a
                // t0 collector over the uv4, sets caseIndex 2 and returns the suspended marker
                // whatever the call returned. A resume at caseIndex 2 throws whatever wv0.j builds
                // from the result.
                if (state != null) {
                    val collector = t0(1, secondArg as uv4)
                    caseIndex = 2
                    (state as ys8).b(collector, this)
                    return suspended
                }
                return r7a.a
            }
            10 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val scope = firstArg as vv4
                        val owner = secondArg as an
                        firstArg = scope
                        caseIndex = 1
                        // A g01 continuation over the intercepted coroutine is set up. The
                        // registry's handle is called, and a zp9 over registry and handle is
                        // stored in registry.b, before the n6 callback over scope and owner is
                        // attached with u.
                        val continuation = g01(1, q36.M(this))
                        continuation.r()
                        val registry = owner.R
                        val handle = registry.a
                        handle.a()
                        registry.b.set(zp9(registry, handle))
                        continuation.u(n6(4, scope, owner))
                        if (continuation.q() === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This body has no normal completion: after resumption it throws d9(11).
                throw d9(11)
            }
            11 -> {
                val context = this.R
                val suspended = r42.COROUTINE_SUSPENDED
                val scope: q42
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        scope = firstArg as q42
                    }
                    // On resume, the same position check as in the loop runs first, for the frame
                    // whose wait just ended.
                    1 -> {
                        scope = firstArg as q42
                        ua4.m0(result)
                        val popup = secondArg as bo7
                        val location = popup.t0
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.e0.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.k()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-checks the anchor position on every frame while active
                while (ay.E(scope)) {
                    val frame = p6.b0
                    firstArg = scope
                    caseIndex = 1
                    if (context.c0(m73.a0) != null) {
                        throw ClassCastException()
                    }
                    // Waits for the next frame through j0 with p6.b0. caseIndex 1 and the scope
                    // saved in firstArg let the body pick up after that wait.
                    if (xy5.C(context).j0(frame, this) === suspended) return suspended
                    val popup = secondArg as bo7
                    val location = popup.t0
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.e0.getLocationOnScreen(location)
                    // popup.k() runs only when the anchor moved. A stored location of (10, 20) and
                    // a new one of (10, 25) triggers it, while (10, 20) again does not.
                    // getLocationOnScreen writes into the same array, so the new position becomes
                    // the stored one for the next frame.
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.k()
                }
                return r7a.a
            }
            12 -> {
                val viewModel = firstArg as j80
                val loading = viewModel.g
                val suspended = r42.COROUTINE_SUSPENDED
                val outcome: Any?
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        // Without a client in d the body ends without publishing anything. A
                        // missing country in e.a throws IllegalStateException before any request
                        // is made.
                        val client = viewModel.d ?: return r7a.a
                        val query = secondArg as String
                        val country = viewModel.e.a ?: throw IllegalStateException("Country cannot be empty")
                        caseIndex = 1
                        // The client receives the query, the country and the number 4; on resume
                        // the outcome is unwrapped from the Q of the i88 result.
                        outcome = client.a(query, country, 4, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ua4.m0(result)
                        outcome = (result as i88).Q
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // i88.a yields the failure inside the outcome, or null on success. Success
                // publishes response.a through f, and failure publishes an i88 wrapping
                // ua4.v(error) through h; loading g is set to false in both cases.
                val error = i88.a(outcome)
                if (error == null) {
                    val response = outcome as ft3
                    loading.m(null, false)
                    viewModel.f.m(null, response.a)
                } else {
                    loading.m(null, false)
                    viewModel.h.m(null, i88(ua4.v(error)))
                }
                return r7a.a
            }
            13 -> {
                val viewModel = firstArg as j80
                val suspended = r42.COROUTINE_SUSPENDED
                val outcome: Any?
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        // Loading is set to true before the client check and the request. The
                        // success and failure paths below both reset it to false and then call
                        // g(null).
                        viewModel.g.m(null, true)
                        val client = viewModel.d ?: return r7a.a
                        val placeId = (secondArg as b80).c
                        caseIndex = 1
                        outcome = client.b(placeId, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ua4.m0(result)
                        outcome = (result as i88).Q
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = i88.a(outcome)
                if (error == null) {
                    val response = outcome as mk3
                    viewModel.g.m(null, false)
                    val place = response.a
                    val context: Context = viewModel.f()
                    val components = place.a
                    var hasBlock = false
                    var streetNumber: String? = null
                    var route: String? = null
                    var sublocality2: String? = null
                    var sublocality3: String? = null
                    var sublocality4: String? = null
                    var locality: String? = null
                    var premise: String? = null
                    var adminArea: String? = null
                    var district: String? = null
                    var postalCode: String? = null
                    var country: String? = null
                    // Sorts the place's address components into the address fields
                    if (components != null) {
                        // Only the first entry of each component's type list is read, so a
                        // component with an empty list throws. Street number, route, premise,
                        // postal code, city and sub-locality levels 2 to 4 take the long name. The
                        // first-level area and the country take the short name.
                        for (component in components as Iterable<cd>) {
                            val types = component.c
                            val shortName = component.a
                            val longName = component.b
                            val type = types[0] as String
                            if (type == "street_number") {
                                streetNumber = longName
                                continue
                            }
                            if (type == "route") {
                                route = longName
                                continue
                            }
                            if (type == "premise") {
                                premise = longName
                                continue
                            }
                            // locality, sublocality and postal_town fall through to the locality
                            // assignment at the end of the loop, so a later one of them overwrites
                            // an earlier one.
                            if (type != "locality" && type != "sublocality" && type != "postal_town") {
                                if (type == "administrative_area_level_1") {
                                    adminArea = shortName
                                    continue
                                }
                                if (type == "administrative_area_level_3") {
                                    // A third-level area becomes the locality only when none is
                                    // set yet; otherwise it is skipped.
                                    if (locality != null) {
                                        continue
                                    }
                                } else if (type == "administrative_area_level_2") {
                                    // A second-level area becomes the district if neither state
                                    // nor district is known yet; otherwise its short name
                                    // overwrites the state.
                                    if (adminArea == null && district == null) {
                                        district = longName
                                        continue
                                    }
                                    adminArea = shortName
                                    continue
                                } else if (type == "neighborhood") {
                                    // A neighborhood becomes the district once a locality exists,
                                    // and otherwise falls through to become the locality.
                                    if (locality != null) {
                                        district = longName
                                        continue
                                    }
                                } else if (type == "postal_code") {
                                    postalCode = longName
                                    continue
                                } else if (type == "country") {
                                    country = shortName
                                    continue
                                } else if (type != "sublocality_level_1") {
                                    if (type == "sublocality_level_2") {
                                        sublocality2 = longName
                                        continue
                                    }
                                    if (type == "sublocality_level_3") {
                                        sublocality3 = longName
                                        continue
                                    }
                                    if (type == "sublocality_level_4") {
                                        sublocality4 = longName
                                    }
                                    continue
                                } else if (locality == null) {
                                    district = longName
                                    continue
                                }
                            }
                            locality = longName
                        }
                    }
                    var line1 = ""
                    if (streetNumber == null) {
                        streetNumber = ""
                    }
                    if (route == null) {
                        route = ""
                    }
                    if (country == "JP") {
                        if (sublocality2 != null && sublocality3 != null && sublocality4 != null) {
                            hasBlock = true
                        }
                        val premiseText = premise ?: ""
                        val localityText = locality ?: ""
                        val locale = if (Build.VERSION.SDK_INT >= 24) {
                            bn1.m(context.resources.configuration.locales)
                        } else {
                            context.resources.configuration.locale
                        }
                        // Under Locale.JAPANESE the block has no dash between levels 3 and 4, and
                        // lq2.z combines it with the locality and level 2.
                        if (locale == Locale.JAPANESE) {
                            if (hasBlock) {
                                line1 = "$sublocality3$sublocality4-$premiseText"
                            }
                            line1 = lq2.z(localityText, sublocality2, line1)
                        } else {
                            if (hasBlock) {
                                line1 = "$sublocality3-$sublocality4-$premiseText"
                            }
                            line1 = "$line1 ${sublocality2 ?: ""} $localityText"
                        }
                    } else if (!k79.q0(streetNumber) || !k79.q0(route)) {
                        line1 = if (cl1.M0(lx9.a, country)) {
                            k79.M0("$route $streetNumber").toString()
                        } else {
                            k79.M0("$streetNumber $route").toString()
                        }
                    }
                    // Short name of lx9.b(place, 2) and long name of lx9.b(place, 1); they are
                    // used only by the per-country adjustments below.
                    val componentShortName = lx9.b(place, 2)?.a
                    val componentLongName = lx9.b(place, 1)?.b
                    var address = xc(locality, country, line1, premise, adminArea, district, postalCode)
                    // IE takes the state from the long name, and ES and IT take it from the short
                    // name. JP drops the second address line, and TR and BR fill a missing city
                    // from the short name. IE, PH, ZA, MX, MY, TR and BR are also passed through
                    // lx9.a.
                    when (country) {
                        "IE" -> if (componentLongName != null) {
                            address.e = componentLongName
                            address = lx9.a(address)
                        }
                        "ES", "IT" -> if (componentShortName != null) {
                            address.e = componentShortName
                        }
                        "JP" -> address.d = null
                        "PH", "ZA", "MX", "MY" -> address = lx9.a(address)
                        "TR", "BR" -> {
                            if (locality == null && componentShortName != null) {
                                address.a = componentShortName
                            }
                            address = lx9.a(address)
                        }
                    }
                    val addressLine1 = address.c
                    val addressLine2 = address.d
                    val city = address.a
                    val state = address.e
                    // The country code is upper-cased with Locale.ROOT, so the result does not
                    // depend on the device language.
                    val countryCode = address.b?.uppercase(Locale.ROOT)
                    val postal = address.g
                    viewModel.h.m(null, i88(id(null, ic7(city, countryCode, addressLine1, addressLine2, postal, state), null, 13)))
                    viewModel.g(null)
                } else {
                    viewModel.g.m(null, false)
                    viewModel.h.m(null, i88(ua4.v(error)))
                    viewModel.g(null)
                }
                return r7a.a
            }
            14 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val producer = firstArg as hu7
                        val controller = secondArg as kc0
                        val listener = jc0(controller, producer)
                        val tracker = controller.a
                        // Registration runs while holding tracker.c. When the first listener is
                        // added and the set size becomes 1, the tracker computes its value into e,
                        // then us5.g and tracker.c() are called. Every newly added listener gets
                        // the current e at once; adding one already in the set does nothing.
                        synchronized(tracker.c) {
                            if (tracker.d.add(listener)) {
                                if (tracker.d.size == 1) {
                                    tracker.e = tracker.a()
                                    us5.g()
                                    tracker.c()
                                }
                                listener.a(tracker.e)
                            }
                        }
                        val unregister = i5(6, secondArg as kc0, listener)
                        caseIndex = 1
                        // ta4.e waits on the producer with the i5 callback built over the
                        // controller and listener; caseIndex 1 handles resumption.
                        if (ta4.e(producer, unregister, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            15 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val flow = firstArg as zw3
                        val collector = t0(3, secondArg as zd0)
                        caseIndex = 1
                        // Collects the zw3 flow into a t0 collector of kind 3 wrapping the zd0.
                        if (flow.b(collector, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            16 -> {
                val sheetViewModel = firstArg as te0
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val handler = sheetViewModel.k
                        val selection = secondArg as maa
                        val state = sheetViewModel.E.Q.value as ec7
                        val flag = sheetViewModel.k()
                        caseIndex = 1
                        // The handler receives the selection, the current value of E.Q as an ec7,
                        // and the flag from k().
                        if (handler.b(selection, state, flag, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            17 -> {
                val paymentMethodId = secondArg as String
                val sheetViewModel = firstArg as te0
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val selection = sheetViewModel.E.Q.value
                        val selected = if (selection is dc7) selection else null
                        val selectedId = selected?.Q?.Q
                        // If the removed method is the one currently selected, that is a dc7 whose
                        // Q.Q matches, the selection is cleared with w(null).
                        if (selectedId == paymentMethodId) {
                            sheetViewModel.w(null)
                        }
                        val savedState = sheetViewModel.j
                        val methods = sheetViewModel.y.Q.value as List<*>?
                        val remaining: ArrayList<Any?>?
                        if (methods != null) {
                            remaining = ArrayList()
                            for (method in methods) {
                                if ((method as k87).Q != paymentMethodId) {
                                    remaining.add(method)
                                }
                            }
                        } else {
                            remaining = null
                        }
                        // The list without the removed id is saved under customer_payment_methods;
                        // when no list exists, null is saved instead.
                        savedState.c(remaining, "customer_payment_methods")
                        val customer = sheetViewModel.o
                        // The repository removal happens only with a customer in o; without one,
                        // the body goes straight to the final check.
                        if (customer != null) {
                            val repository = sheetViewModel.e
                            caseIndex = 1
                            if ((repository as ga2).a(customer, paymentMethodId, this) === suspended) return suspended
                        }
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val methods = sheetViewModel.y.Q.value as Collection<*>?
                if ((methods == null || methods.isEmpty()) && sheetViewModel.C.Q.value is oe7) {
                    sheetViewModel.B.m(null, c2a.c0(ne7.c))
                }
                return r7a.a
            }
            18 -> {
                val holder = secondArg as r96
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val scope = firstArg as q42
                        val dispatcher = holder.b as l42
                        val context = scope.coroutineContext
                        val wrapped = ro5(dispatcher, context)
                        val block = holder.c as xh9
                        caseIndex = 1
                        // The stored block runs with a ro5 as its receiver, built from the
                        // holder's l42 dispatcher and the current scope's context. The b() of
                        // holder.e runs only after the block has returned, directly or on resume.
                        if ((block as v74).o(wrapped, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (holder.e as ux).b()
                return r7a.a
            }
            19 -> {
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val model = firstArg as EventModel
                        val cross: DataBorderCross? = model.borderCross
                        if (cross != null) {
                            val viewModel = secondArg as EventViewModel
                            // The index of the cross type in BorderCrossTypes.items is sent to
                            // selectedIndex; an unknown type gives -1, which is sent as well. A
                            // model without borderCross sends nothing.
                            val index = BorderCrossTypes.items.indexOf(cross.type)
                            val flow = viewModel.selectedIndex
                            // firstArg is cleared before the send so the model is no longer
                            // referenced during a suspension.
                            firstArg = null
                            caseIndex = 1
                            // If this call suspends, the body returns the suspended marker and
                            // finishes in case 1.
                            if (flow.a(index, this) === r42.COROUTINE_SUSPENDED) return r42.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            20 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val first = firstArg as po0
                        val second = secondArg as oo0
                        caseIndex = 1
                        // rma.s runs with both captured values; caseIndex 1 covers resumption.
                        if (rma.s(first, second, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            21 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val collector = firstArg as bx3
                        val counter = d38()
                        // The d38 counter starts at Int.MIN_VALUE and is shared with the rt0
                        // downstream that forwards to the bx3 collector. The source is the ve9 in
                        // jq5.T, passed through sx3 with a pt0.
                        counter.Q = Int.MIN_VALUE
                        val source = (secondArg as jq5).T as ve9
                        val transform = pt0(2, null, 0)
                        val flow = sx3(source, transform, 2)
                        val downstream = rt0(counter, collector)
                        caseIndex = 1
                        if (flow.b(downstream, this) === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            22 -> {
                val suspended = r42.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val flow = firstArg as zw3
                        val queue = secondArg as jq5
                        // Collects the zw3 into an rt0 that combines a t0 collector of kind 7 over
                        // the jq5 with a fresh d38 counter.
                        val collector = t0(7, queue)
                        caseIndex = 1
                        val counter = d38()
                        val outcome = flow.b(rt0(collector, counter), this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ua4.m0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return r7a.a
            }
            23 -> {
                val target = secondArg as h11
                val suspended = r42.COROUTINE_SUSPENDED
                val items: List<*>?
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val source = firstArg as j31
                        // With no g on the source, items stays null and the update below is still
                        // posted with null.
                        if (source.g == null) {
                            items = null
                        } else {
                            val loader = target.a
                            caseIndex = 1
                            val loaded = loader.I(source, this)
                            if (loaded === suspended) return suspended
                            items = loaded as List<*>
                        }
                    }
                    1 -> {
                        ua4.m0(result)
                        items = result as List<*>
                    }
                    2 -> {
                        ua4.m0(result)
                        return r7a.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The r6 update of kind 6 runs through rsa.Y with ty5.a; caseIndex 2 makes a
                // resume after it return at once.
                val update = r6(target, items, null, 6)
                caseIndex = 2
                if (rsa.Y(ty5.a, update, this) === suspended) return suspended
                return r7a.a
            }
            24 -> return notifyCardInputChanged(result)
            25 -> return notifyCardNumberChanged(result)
            26 -> return resolveBooleanState(result)
            27 -> return awaitRequestQueue(result)
            28 -> return syncCatalogProduct(result)
            else -> {
                val owner = firstArg as m81
                val suspended = r42.COROUTINE_SUSPENDED
                val outcome: Any?
                when (caseIndex) {
                    0 -> {
                        ua4.m0(result)
                        val current = owner.a
                        // Rebuilds the current f91 from five fields of owner.a with the number
                        // 880. An f91.c call then follows, whose number and arguments depend on
                        // the action's class: h81 and g81 carry their Q value in different
                        // positions, and the other three pass none. Any other action throws
                        // d9(12).
                        val base = f91(current.Q, current.R, current.S, current.T, current.X, 880)
                        val action = secondArg as k81
                        val updated = when (action) {
                            is h81 -> f91.c(1007, base, action.Q, null)
                            is g81 -> f91.c(959, base, null, action.Q)
                            is i81 -> f91.c(767, base, null, null)
                            is j81 -> f91.c(511, base, null, null)
                            is f81 -> f91.c(991, base, null, null)
                            else -> throw d9(12)
                        }
                        caseIndex = 1
                        outcome = m81.a(owner, updated, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ua4.m0(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unlike the other kinds, the value from m81.a is returned as the body's result.
                return outcome
            }
        }
    }

    /**
     * Kind 28: firstArg holds the FlowViewModel and secondArg the CatalogProducts.
     */
    private fun syncCatalogProduct(result: Any?): Any? {
        val viewModel = firstArg as FlowViewModel
        val suspended = r42.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                ua4.m0(result)
                // Skips the request while a load is already running
                if ((viewModel.catalogRepository().loadState.Q.value as LoadState).status != ResourceStatus.LOADING) {
                    val repository = viewModel.catalogRepository()
                    val products = secondArg as CatalogProducts
                    caseIndex = 1
                    // The repository work runs as an r6 of kind 7 through rsa.Y with zy2.a;
                    // caseIndex 1 covers resumption.
                    if (rsa.Y(zy2.a, r6(repository, products, null, 7), this) === suspended) return suspended
                }
            }
            1 -> ua4.m0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return r7a.a
    }

    /**
     * Kind 24: collects the zw3 into a t0 of kind 8 over the CardInputWidget.
     */
    private fun notifyCardInputChanged(result: Any?): Any? {
        val suspended = r42.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                ua4.m0(result)
                val flow = firstArg as zw3
                val collector = t0(8, secondArg as CardInputWidget)
                caseIndex = 1
                if (flow.b(collector, this) === suspended) return suspended
            }
            1 -> ua4.m0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return r7a.a
    }

    /**
     * Kind 25: same pattern as kind 24, with a q31 collector over the CardNumberEditText.
     */
    private fun notifyCardNumberChanged(result: Any?): Any? {
        val suspended = r42.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                ua4.m0(result)
                val flow = firstArg as zw3
                val collector = q31(secondArg as CardNumberEditText, 0)
                caseIndex = 1
                if (flow.b(collector, this) === suspended) return suspended
            }
            1 -> ua4.m0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return r7a.a
    }

    /**
     * Kind 26: writes a boolean into the qf6 taken from holder.c through u29.m. The value is true
     * only on the path where t41.f(holder) returned true, and every other path writes false.
     * caseIndex 2 handles resumption after t41.f, taking the resumed value as its answer.
     */
    private fun resolveBooleanState(result: Any?): Any? {
        val holder = secondArg as t41
        val suspended = r42.COROUTINE_SUSPENDED
        var value: Any? = result
        var enabled = true
        val state: qf6
        if (caseIndex == 2) {
            state = firstArg as qf6
            ua4.m0(result)
            if (!(value as Boolean)) {
                enabled = false
            }
        } else {
            if (caseIndex == 1) {
                state = firstArg as qf6
                ua4.m0(result)
            } else if (caseIndex == 0) {
                ua4.m0(result)
                val flow = holder.c
                firstArg = flow
                caseIndex = 1
                state = flow
                value = false
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (!(value as Boolean)) {
                enabled = false
            } else {
                firstArg = state
                caseIndex = 2
                value = t41.f(holder, this)
                if (value === suspended) return suspended
                if (!(value as Boolean)) {
                    enabled = false
                }
            }
        }
        (state as u29).m(null, enabled)
        return r7a.a
    }

    /**
     * Kind 27: firstArg holds the xz6 request and is cleared before the call.
     */
    private fun awaitRequestQueue(result: Any?): Any? {
        val suspended = r42.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                ua4.m0(result)
                val request = firstArg as xz6
                val manager = (secondArg as y61).n0()
                firstArg = null
                caseIndex = 1
                val queue = manager.R
                // The queue's h counter is incremented before the request is handed to the
                // dispatcher, wrapped in a pi and run through dispatcher.g.J.
                queue.h.incrementAndGet()
                val dispatcher = queue.g
                val outcome = dispatcher.g.J(pi(dispatcher, request, null, 6), this)
                if (outcome === suspended) return suspended
            }
            1 -> ua4.m0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return r7a.a
    }
}
