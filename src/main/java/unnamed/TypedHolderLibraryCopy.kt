/*
 * Holds one of several unrelated states, chosen by the constructor that fills kind, data and
 * second, and each method reads data and second in its own way. One state keeps a set of longs
 * without duplicates in a LongArray, with second as the count. Others merge a linked chain of
 * nodes by name, hash a key and address into second bytes, compress a bitmap, assemble an alert
 * dialog from a params object, and keep a session id in preferences. None of the methods checks
 * kind. Calling one on an instance built by a different constructor fails with a
 * ClassCastException on data.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.util.Arrays
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Moved out of TypedHolder: copied-library code (AppCompat alert-dialog builder, XMSS hashing,
 * FlexBuffers reference, Crashlytics session store, keyframe and long-set helpers, bitmap
 * transcoder) that no app code constructs any more (the app's dialogs use the real
 * androidx AlertDialog.Builder) and whose library classes are not public. Kept as a repeat,
 * out of the build.
 */
class TypedHolderLibraryCopy : r78<Bitmap, ByteArray>, q4 {
    /**
     * Set by every constructor, but only toString reads it: kind 8 there selects the typed
     * reference formatting.
     */
    @JvmField
    var kind = 0

    /**
     * Each method casts data to the one type it needs: LongArray, node array, params, store,
     * compress format and so on.
     */
    @JvmField
    var data: Any? = null

    /**
     * Its meaning depends on the constructor: count of stored longs or nodes, digest size,
     * compress quality, theme, sheet state, version code, or a packed reference in toString.
     */
    @JvmField
    var second = 0

    /**
     * For the long set, obj must be a LongArray and value the number of its leading slots already
     * in use.
     */
    constructor(value: Int, kind: Int, obj: Any?) {
        this.kind = kind
        this.data = obj
        this.second = value
    }

    /**
     * Here second is both the key length that hashWithKey requires and the output size that
     * digestWithKeys produces.
     */
    constructor(i: Int, digestId: x?) {
        this.kind = 10
        if (digestId == null) {
            throw NullPointerException("digest == null")
        }
        this.data = ix2.a(digestId)
        this.second = i
    }

    /**
     * The flag is ignored, so data stays null and second stays 0.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(source: ul) {
        this.kind = 6
        this.second = Build.VERSION.SDK_INT
        this.data = source
    }

    /**
     * Kind 11 gets an empty qe6 for addKeyframe. Any other kind gets JPEG at quality 100 for the
     * compress path in e.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.second = 300
                rz4.a
                this.data = qe6<Any?>()
            }
            else -> {
                this.data = Bitmap.CompressFormat.JPEG
                this.second = 100
            }
        }
    }

    /**
     * When the package lookup throws, versionCode falls back to -1. The launched resolveSession
     * runs on a new scope and its result is dropped, so the constructor returns before the session
     * exists.
     */
    constructor(context: Context, scopeContext: CoroutineContext) {
        this.kind = 5
        val versionCode = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(-1)
        val store = f0(context, versionCode, scopeContext)
        this.data = store
        this.second = versionCode
        CoroutineScope(scopeContext).launch {
            resolveSession()
        }
    }

    /**
     * Kind 16 with a single entry. The two-entry form below fixes second at 62.
     */
    constructor(value: Int, entry: fx7?) {
        this.kind = 16
        this.second = value
        this.data = arrayOf<fx7?>(entry)
    }

    constructor(entry: fx7?, other: fx7?) {
        this.kind = 16
        this.second = 62
        this.data = arrayOf<fx7?>(entry, other)
    }

    constructor(context: Context) : this(context, sg.f(context, 0))

    /**
     * The wrapper uses the theme resolved by sg.f, while second keeps the theme as passed;
     * buildDialog later hands second to sg.
     */
    constructor(context: Context, theme: Int) {
        this.kind = 0
        this.data = ng(ContextThemeWrapper(context, sg.f(context, theme)))
        this.second = theme
    }

    /**
     * Only the flags are kept; the entries argument is not stored.
     */
    constructor(value: Int, entries: Array<dr6?>?, flags: BooleanArray?) {
        this.kind = 12
        this.second = value
        this.data = flags
    }

    /**
     * Rejects a key whose length differs from second, or an address that is not exactly 32 bytes,
     * before hashing with encoding 3.
     */
    fun hashWithKey(key: ByteArray, address: ByteArray): ByteArray {
        if (key.size != this.second) {
            throw IllegalArgumentException("wrong key length")
        }
        if (address.size != 32) {
            throw IllegalArgumentException("wrong address length")
        }
        return digestWithKeys(3, key, address)
    }

    /**
     * Duplicates are skipped. When the array is full it grows to max(index + 1, size * 2):
     * capacity 4 holding 4 becomes 8, and an empty array becomes 1.
     */
    fun addLong(value: Long) {
        if (!containsLong(value)) {
            val index = this.second
            var values = this.data as LongArray
            if (index >= values.size) {
                values = Arrays.copyOf(values, Math.max(index + 1, values.size * 2))
                this.data = values
            }
            values[index] = value
            if (index >= this.second) {
                this.second = index + 1
            }
        }
    }

    // Appends every node of the chain whose name is not stored yet
    @Suppress("UNCHECKED_CAST")
    fun mergeNodes(head: yma?) {
        // Nodes are matched by their R name. For example, stored A, B merged with the chain A -> C
        // leaves A, B, C.
        var node = head
        while (node != null) {
            var index = 0
            // The linear scan needs every stored node to have a non-null String R, otherwise the
            // !! or the cast throws.
            while (index < this.second &&
                !((this.data as Array<yma?>)[index]!!.R as String).equals(node.R as String?)
            ) {
                index++
            }
            // No match was found. The array grows by 6 slots when full, then the node is appended.
            if (index >= this.second) {
                val nodes = this.data as Array<yma?>
                if (this.second >= nodes.size) {
                    val grown = arrayOfNulls<yma>(nodes.size + 6)
                    System.arraycopy(nodes, 0, grown, 0, this.second)
                    this.data = grown
                }
                (this.data as Array<yma?>)[this.second++] = node
            }
            // T is followed as the next link of the chain.
            node = node.T as yma?
        }
    }

    /**
     * Applies the stored state to the bottom sheet and returns true.
     */
    override fun d(view: View): Boolean {
        (this.data as BottomSheetBehavior<*>).J(this.second)
        return true
    }

    /**
     * Compresses with the format in data and the quality in second. The source is released by
     * a.b() before the bytes are wrapped.
     */
    override fun e(a: a78<Bitmap>, lw: lw6): a78<ByteArray> {
        val byteArrayOutputStream = ByteArrayOutputStream()
        a.get().compress(this.data as Bitmap.CompressFormat, this.second, byteArrayOutputStream)
        a.b()
        return eq(byteArrayOutputStream.toByteArray())
    }

    @Suppress("UNCHECKED_CAST")
    fun addKeyframe(value: Float?, key: Int): z95<Float?> {
        val keyframe = z95(value, z63.d)
        (this.data as qe6<Any?>).h(key, keyframe)
        return keyframe
    }

    /**
     * Only the first second slots count; values left in slots past that are ignored.
     */
    fun containsLong(value: Long): Boolean {
        val count = this.second
        for (i in 0 until count) {
            if ((this.data as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Feeds a prefix built from size and encoding, then the blocks, then the address, into the
     * digest. The output is size bytes, read as size * 8 bits on the jd8 path.
     */
    fun digestWithKeys(encoding: Int, blocks: ByteArray, address: ByteArray): ByteArray {
        val size = this.second
        val key: ByteArray = fpa.i(size, encoding)
        val k = this.data as dx2
        k.c(0, key, key.size)
        k.c(0, blocks, blocks.size)
        k.c(0, address, address.size)
        val bArr = ByteArray(size)
        if (k is jd8) {
            val keccak: n85 = k
            if (!keccak.f) {
                keccak.h(15, 4)
            }
            keccak.k(0, size * 8L, bArr)
            keccak.j(keccak.e)
            return bArr
        }
        k.a(bArr, 0)
        return bArr
    }

    /**
     * A custom title view in e takes the place of both the title text and the icon.
     */
    fun buildDialog(): sg {
        val params = this.data as ng
        val context = params.a
        val sg = sg(params.a, this.second)
        val alertController = sg.V
        val view = params.e
        if (view != null) {
            alertController.w = view
        } else {
            val charSequence = params.d
            if (charSequence != null) {
                alertController.d = charSequence
                val textView = alertController.u
                textView?.setText(charSequence)
            }
            val drawable = params.c
            if (drawable != null) {
                alertController.s = drawable
                val imageView = alertController.t

                if (imageView != null) {
                    imageView.visibility = 0
                    alertController.t?.setImageDrawable(drawable)
                }

            }
        }
        val charSequence2 = params.f
        if (charSequence2 != null) {
            alertController.e = charSequence2
            val textView2 = alertController.v
            textView2?.setText(charSequence2)
        }
        // The three button texts are registered under -1, -2 and -3, the DialogInterface positive,
        // negative and neutral ids.
        val charSequence3 = params.g
        if (charSequence3 != null) {
            alertController.c(-1, charSequence3, params.h)
        }
        val data = params.i
        if (data != null) {
            alertController.c(-2, data, params.j)
        }
        val charSequence4 = params.k
        if (charSequence4 != null) {
            alertController.c(-3, charSequence4, params.l)
        }

        // A list appears only when items q or adapter r is set. Multi-choice (v) wraps q with
        // layout B; otherwise r is used, or a pg over q with layout C for single choice (w) and D
        // if not.
        if (params.q != null || params.r != null) {
            val listView = params.b.inflate(alertController.A, null) as RecycleListView
            val listAdapter: Any? = if (params.v) {
                lg(params, context, alertController.B, params.q, listView)
            } else {
                val layout =
                    when {
                        params.w -> alertController.C
                        else -> alertController.D
                    }
                params.r ?: pg(context, layout, android.R.id.text1, params.q)
            }

            alertController.x = listAdapter as ListAdapter
            alertController.y = params.x

            // When both item listeners are set, s takes precedence over y.
            if (params.s != null) {
                listView.setOnItemClickListener(sh3(2, params, alertController))
            } else if (params.y != null) {
                listView.setOnItemClickListener(mg(params, listView, alertController))
            }
            // These are AbsListView's single-choice (1) and multiple-choice (2) modes.
            if (params.w) {
                listView.choiceMode = 1
            } else if (params.v) {
                listView.choiceMode = 2
            }

            alertController.f = listView
        }
        val charSequence5 = params.t
        if (charSequence5 != null) {
            alertController.g = charSequence5
            alertController.h = false

        }
        sg.setCancelable(params.m)
        // Touching outside closes the dialog only when it is cancelable.
        if (params.m) {
            sg.setCanceledOnTouchOutside(true)
        }
        sg.setOnCancelListener(params.n)
        sg.setOnDismissListener(params.o)
        val onKeyListener = params.p
        if (onKeyListener != null) {
            sg.setOnKeyListener(onKeyListener)
        }
        return sg
    }

    /**
     * Reads the stored id on the store's own context. Only when none exists does it create and
     * persist a new one.
     */
    suspend fun resolveSession(): cw {
        val store = this.data as f0
        val stored = withContext(store.S as CoroutineContext) {
            store.j().getString("sdk_app_id", null)?.let { cw(it, store.R) }
        }
        return stored ?: createSession()
    }

    /**
     * Resolves the vector at reference second, then each element to a string. Any missing element
     * throws m4a.
     */
    fun getStringArray(): Array<String> {
        val em = (this.data as jm4).a(this.second) ?: throw m4a("")
        val data = arrayOfNulls<String>(em.b)
        for (i in 0 until em.b) {
            val d = em.d(this.data as jm4, i)
            val g = (this.data as jm4).g(d) ?: throw m4a("")
            data[i] = g
        }
        @Suppress("UNCHECKED_CAST")
        return data as Array<String>
    }

    /**
     * The session uses second as its version, while the preferences record store.R; apply() writes
     * asynchronously.
     */
    fun createSession(): cw {
        val randomUUID = UUID.randomUUID().toString()
        val session = cw(randomUUID, this.second)
        val store = this.data as f0
        store.j().edit().putInt("app_version", store.R)
            .putString("sdk_app_id", randomUUID).apply()
        return session
    }

    /**
     * Removes only the first match by shifting later entries down. [5, 7, 9] with count 3, after
     * removing 7, becomes [5, 9, 9] with count 2; the last slot lies past the count.
     */
    fun removeLong(value: Long) {
        val count = this.second
        for (i in 0 until count) {
            if (value == (this.data as LongArray)[i]) {
                val length = this.second - 1
                for (j in i until length) {
                    val values = this.data as LongArray
                    values[j] = values[j + 1]
                }
                this.second -= 1
                return
            }
        }
    }

    fun setNeutralButton(
        buttonText: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        val params = this.data as ng
        params.g = params.a.getText(buttonText)
        params.h = listener
    }

    override fun toString(): String {
        when (this.kind) {
            8 -> {
                val i = this.second
                // The top 4 bits of the reference pick a type through jm4.w, and the low 28 bits
                // hold the value.
                val typeIndex = i ushr 28
                return when (jm4.w[typeIndex]) {
                    0 -> (this.data as jm4).g(i) ?: throw m4a("")
                    1 -> "(binary blob)"
                    2 -> "(table)"
                    7 -> {
                        if (typeIndex != 7) {
                            throw m4a("")
                        }
                        (i shl 4 shr 4).toString()
                    }
                    8 -> "(array)"
                    14 -> {
                        val values = (this.data as jm4).d(i) ?: throw m4a("")
                        // Formats as the count followed by the items, for example [3]{a, b, c}.
                        val sb = StringBuilder("[")
                        sb.append(values.size)
                        sb.append("]{")
                        if (values.isNotEmpty()) {
                            sb.append(values[0])
                            for (i5 in 1 until values.size) {
                                sb.append(", ")
                                sb.append(values[i5])
                            }
                        }
                        sb.append('}').toString()
                    }
                    else -> "???"
                }
            }
            else -> return super.toString()
        }
    }

}
