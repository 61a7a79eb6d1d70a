/*
 * Supplies three groups of helpers: AppCompat-style tint lookups and a rating-bar star drawable, a
 * constructor that builds read-only scope sets, and a Stripe card account-range source. The
 * account-range source fetches card metadata by BIN, saves it in a store and reports numbers that
 * no range covers. The six untyped fields are the only shared state. Each method casts the fields
 * it reads to the type it needs, so they must hold those types before that method runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.core.graphics.ColorUtils
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.cards.CardAccountRangeSource
import com.stripe.android.cards.CardNumber
import com.stripe.android.cards.DefaultCardAccountRangeStore
import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.AccountRange
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.networking.StripeRepository
import com.google.android.gms.signin.SignInOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.jalvomex.eld.R
import eld.jalvomex.database.EldRoomDatabase_Impl
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Settings
import eld.jalvomex.hoscalculators.violation.LimitViolation
import eld.jalvomex.services.CoreService
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.NotificationViolationDriver
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Members moved out of EventHolder2 (lines unchanged): copied-library code that no app code
 * constructs or calls: the AppCompat drawable tint lookups and rating-bar star drawable, the Play
 * services sign-in scope-set constructor and the Stripe card account-range source (BIN metadata
 * lookup and its loading flag). The libraries' own classes of this shape are not public. Kept as a
 * repeat, out of the build.
 */
class EventHolder2LibraryCopy : CardAccountRangeSource {
    /**
     * The fields are untyped. getAccountRanges reads holder as StripeRepository, secondary as
     * ApiRequest.Options, truck as DefaultCardAccountRangeStore, settingsLoader as
     * AnalyticsRequestExecutor, settingsData as PaymentAnalyticsRequestFactory and eventBuilder as
     * MutableStateFlow. getTintList reads secondary, settingsData and eventBuilder as IntArray. A
     * field holding another type makes the cast throw ClassCastException.
     */
    var holder: Any? = null
    var secondary: Any? = null
    var truck: Any? = null
    var settingsLoader: Any? = null
    var settingsData: Any? = null
    var eventBuilder: Any? = null

    companion object {
        @JvmStatic
        fun containsInt(values: IntArray, i: Int): Boolean {
            // Linear scan that returns on the first equal value: containsInt([3, 7], 7) is true
            // after two steps, and an empty array gives false.
            for (value in values) {
                if (value == i) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun createRatingDrawable(
            loader: ResourceManagerInternal,
            context: Context,
            dimenRes: Int
        ): LayerDrawable {
            // Side length in pixels of the square each star layer is drawn at.
            val dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes)
            val star: Drawable = loader.getDrawable(context, R.drawable.abc_star_black_48dp)
            val halfStar: Drawable = loader.getDrawable(context, R.drawable.abc_star_half_black_48dp)
            var bitmapDrawable: BitmapDrawable
            var bitmapDrawable2: BitmapDrawable
            // A full star that is already a BitmapDrawable of exactly that size is reused; any
            // other drawable is rasterized into a new square ARGB bitmap. In both cases a second
            // BitmapDrawable wraps the same bitmap, so the background layer and the tiled progress
            // layer show identical stars.
            if (star is BitmapDrawable && star.intrinsicWidth == dimensionPixelSize && star.intrinsicHeight == dimensionPixelSize) {
                bitmapDrawable = star
                bitmapDrawable2 = BitmapDrawable(bitmapDrawable.bitmap)
            } else {
                val createBitmap: Bitmap =
                    Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas: Canvas = Canvas(createBitmap)
                star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                star.draw(canvas)
                bitmapDrawable = BitmapDrawable(createBitmap)
                bitmapDrawable2 = BitmapDrawable(createBitmap)
            }
            // Repeating the tile horizontally makes the progress layer draw one star after another
            // across the bar's width instead of stretching one star.
            bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT)
            var bitmapDrawable3: BitmapDrawable
            // The half star follows the same rule as the full star but needs no second, tiled
            // wrapper.
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == dimensionPixelSize && halfStar.intrinsicHeight == dimensionPixelSize) {
                bitmapDrawable3 = halfStar
            } else {
                val createBitmap: Bitmap =
                    Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas: Canvas = Canvas(createBitmap)
                halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                halfStar.draw(canvas)
                bitmapDrawable3 = BitmapDrawable(createBitmap)
            }
            // The layers are ordered background (full star), secondary progress (half star), then
            // progress (tiled full star). The ids set next bind each layer to that role in a
            // progress bar.
            val layerDrawable: LayerDrawable =
                LayerDrawable(arrayOf<Drawable>(bitmapDrawable, bitmapDrawable3, bitmapDrawable2))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        fun createTintList(context: Context, baseColor: Int): ColorStateList {
            // ColorStateList takes the first entry whose states match, so disabled must come
            // before pressed and focused, and the empty state set stays last as the fallback.
            // Pressed and focused both get the highlight composited over the base color. With base
            // 0, as for borderless buttons, they get the highlight over transparent.
            val colors: IntArray = IntArray(4)
            val highlight: Int = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal)
            colors[1] = ColorUtils.compositeColors(highlight, baseColor)
            colors[2] = ColorUtils.compositeColors(highlight, baseColor)
            colors[3] = baseColor
            val states = arrayOf(
                ThemeColors.DISABLED_STATES,
                ThemeColors.PRESSED_STATES,
                ThemeColors.FOCUSED_STATES,
                ThemeColors.EMPTY_STATES
            )
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun applyTint(drawable: Drawable, i: Int, mode: PorterDuff.Mode?) {
            var mode: PorterDuff.Mode? = mode
            // mutate() gives this drawable its own state, so the color filter does not spread to
            // other drawables loaded from the same resource.
            val drawable2: Drawable = drawable.mutate()
            // A null mode falls back to SRC_IN.
            if (mode == null) {
                mode = PorterDuff.Mode.SRC_IN
            }
            drawable2.setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(i, mode))
        }
    }

    constructor(
        str: String?,
        str2: String?,
        set: Set<*>?
    ) {
        // A null set becomes the empty set. Any other set is wrapped read-only, and secondary gets
        // a HashSet copy of it, so later changes to the caller's set do not reach secondary.
        val set2: Set<*> = if (set == null) Collections.EMPTY_SET else Collections.unmodifiableSet(
            set as MutableSet<*>
        )
        holder = set2
        val map = Collections.EMPTY_MAP as Map<String, *>
        truck = str
        settingsLoader = str2
        settingsData = SignInOptions.zaa
        val linkedHashSet = HashSet(set2)
        val it = map.values.iterator()
        if (it.hasNext()) {
            throw Failures.fromIterator(it)
        }
        secondary = Collections.unmodifiableSet(linkedHashSet)
    }

    /**
     * Reads eventBuilder as a StateFlow. getAccountRanges sets it to true just before the metadata
     * request and to false once the request returns.
     */
    override val loading: StateFlow<Boolean>
        get() = eventBuilder as MutableStateFlow<Boolean>

    override suspend fun getAccountRanges(cardNumber: CardNumber.Unvalidated): List<AccountRange>? {
        // A number with no BIN returns null at once, without a request or any change to loading.
        val bin = cardNumber.bin ?: return null
        (eventBuilder as MutableStateFlow<Boolean>).value = true
        // map keeps a failed result as a failure and turns a success into just its account ranges.
        val result = (holder as StripeRepository).getCardMetadata(bin, secondary as ApiRequest.Options)
            .map { it.accountRanges }
        (eventBuilder as MutableStateFlow<Boolean>).value = false
        // Only on success are the ranges saved under the BIN, even when the list is empty. An
        // analytics event is sent only when the list is non-empty, none of its ranges matches the
        // number, and the number passes the Luhn check. A failure returns null through getOrNull.
        result.onSuccess { accountRanges ->
            val store = truck as DefaultCardAccountRangeStore
            store.save(bin, accountRanges)
            if (accountRanges.isNotEmpty()) {
                val hasMatch = accountRanges.any { it.binRange.matches(cardNumber) }
                if (!hasMatch && cardNumber.isValidLuhn) {
                    (settingsLoader as AnalyticsRequestExecutor).executeAsync(
                        (settingsData as PaymentAnalyticsRequestFactory).createRequest(PaymentAnalyticsEvent.CardMetadataMissingRange)
                    )
                }
            }
        }
        return result.getOrNull()
    }

    fun getTintList(context: Context, i: Int): ColorStateList? {
        // The checks run in order and the first match decides. A drawable id that matches none of
        // them gets null.
        if (i == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext)
        } else if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track)
        } else if (i == R.drawable.abc_switch_thumb_material) {
            val states: Array<IntArray?> = arrayOfNulls((3))
            val colors: IntArray = IntArray(3)
            val thumbColors: ColorStateList? = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
            // A stateful thumb list supplies its own disabled color and its default color, while
            // checked always uses colorControlActivated. Otherwise the disabled and default colors
            // come from the colorSwitchThumbNormal theme attribute. All three slots are filled on
            // both paths, so the non-null conversion holds.
            return if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.CHECKED_STATES
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATES
                colors[2] = thumbColors.getDefaultColor()
                ColorStateList(states.map { it!! }.toTypedArray(), colors)
            } else {
                states[0] = ThemeColors.DISABLED_STATES
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.CHECKED_STATES
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATES
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
                ColorStateList(states.map { it!! }.toTypedArray(), colors)
            }
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            // The three button shapes differ only in base color: colorButtonNormal, 0 for
            // borderless, and colorAccent.
            return createTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal))
        } else if (i == R.drawable.abc_btn_borderless_material) {
            return createTintList(context, 0)
        } else if (i == R.drawable.abc_btn_colored_material) {
            return createTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent))
        } else {
            return if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner)
            } else if (containsInt(secondary as IntArray, i)) {
                ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
            } else if (containsInt(settingsData as IntArray, i)) {
                AppCompatResources.getColorStateList(context, R.color.abc_tint_default)
            } else if (containsInt(eventBuilder as IntArray, i)) {
                AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
            } else if (i == R.drawable.abc_seekbar_thumb_material) {
                AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
            } else {
                null
            }
        }
    }
}
