/*
 * Routes each interface call by `kind` and by the object held in `value`, which each method casts
 * to the type that kind stores. The kinds cover several jobs: binding and unbinding services
 * through a connection map, deriving an AES key with SHA-256, writing protobuf groups, scheduling
 * hover submenus, querying image thumbnails, and forwarding start, resume, pause and stop to a
 * state listener. The constructors decide what `value` holds, so a method works only on an
 * instance built with the matching kind. The companion object keeps one lazily created
 * `MultiDelegate` that is shared by all callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ComponentName
import eld.jalvomex.database.EldRoomDatabase_Impl
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.host.HostActivity
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.spec.SecretKeySpec
import retrofit2.Call

/**
 * Branches moved out of MultiDelegate: copied-library code (media thumbnails, channel factory, Play
 * services connection tracking, CameraX config options and state listener, Stripe postal code
 * listener, cascade menu hover, Gson type holder, Tink KDF, protobuf group writer, accessibility
 * node provider) with their interface entries. No app code constructs these kinds (app code
 * constructs kinds 0, 3, 5, 8, 9, 14, 18 and 22 with (kind, value) or (kind, flag)), and their
 * library classes are not public or not served. Kept as a repeat, out of the build.
 */
class MultiDelegateLibraryCopy(
    val kind: Int,
    var value: Any?
) : ThumbnailSource, ChannelFactory, ConnectionFailureHandler, StateListener, OptionConfigHolder,
    OptionReader, PostalCodeListener, TypeHolder, MenuHoverListener {
    /**
     * `lock` guards creation of `instance`. `instance` is volatile so that a reader outside the
     * lock sees a fully built object. `projection` is the single column that thumbnail queries ask
     * for.
     */
    companion object {
        val lock = Any()
        @Volatile
        var instance: MultiDelegate? = null
        val projection = arrayOf("_data")

        /**
         * A null array is treated as empty, so the result is the encoded zero length from
         * `IntBytes.toBytes` with nothing after it.
         */
        @JvmStatic
        fun prefixWithLength(bArr: ByteArray?): ByteArray {
            val data = bArr ?: ByteArray(0)
            return Bytes.concat(IntBytes.toBytes(data.size), data)
        }

        /**
         * The first read skips locking once the instance exists. The second read, inside the lock,
         * stops two threads that both saw null from each building a `MultiDelegate(1)`.
         */
        @JvmStatic
        fun getInstance(): MultiDelegate {
            val result = instance ?: synchronized(lock) {
                instance ?: MultiDelegate(1).also { instance = it }
            }
            Checks.checkNotNull(result)
            return result
        }
    }

    /**
     * Kind 4 picks the node provider by API level, using the newer one from 26 up. Kind 16 wraps a
     * fresh lock object. Kind 28 holds the `ProviderHolder` that `deriveKey` reads. Every other
     * kind gets the empty connection map that `bindSafely` and `unbindSafely` cast `value` to.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            4 -> {
                this.value = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else LegacyNodeProvider(this)
            }
            16 -> {
                val lockObject = Any()
                this.value = LockHolder(lockObject)
            }
            28 -> {
                this.value = ProviderHolder(0)
            }
            else -> {
                this.value = ConcurrentHashMap<ServiceConnection, ServiceConnection>()
            }
        }
    }

    /**
     * Kind 17 stores the source after a null check.
     */
    constructor(source: ValueSource) : this(17, source.also { Checks.checkNotNull(it) })

    /**
     * Kind 25 points `output.writer` back at this delegate, so the body that `writeGroup` hands to
     * `schema.writeTo` is written through this instance.
     */
    constructor(output: CodedOutput) : this(25, output.also { ProtoChecks.checkNotNull(it, "output") }) {
        output.writer = this
    }

    /**
     * Kind 7 holds the flag in an `AtomicBoolean`, starting at the given value.
     */
    constructor(z: Boolean) : this(7, AtomicBoolean(z))

    /**
     * The close callback (kind 27) is registered with the scope before the handle is returned, so
     * the handle is reached when the scope closes.
     */
    override fun createChannel(scope: ChannelScope): Any? {
        val handle = ChannelHandle(scope)
        scope.onClose(CloseCallback(27, handle))
        return handle
    }

    /**
     * Kind 19 treats `value` as a `CardInputWidget` and acts only when its postal code field is
     * enabled. Any other kind treats `value` as a `CardMultilineWidget`. The `text` argument is
     * never read.
     */
    override fun updateZipField(text: String?) {
        when (this.kind) {
            19 -> {
                val cardInputWidget = this.value as CardInputWidget
                if (cardInputWidget.postalCodeEditText.isEnabled) {
                    cardInputWidget.postalCodeEditText.d()
                }
            }
            else -> {
                val cardMultilineWidget = this.value as CardMultilineWidget
                if (cardMultilineWidget.j0 || cardMultilineWidget.usZipCodeRequired) {
                    if (cardMultilineWidget.Q) {
                        cardMultilineWidget.postalCodeEditText.d()
                    }
                }
            }
        }
    }

    /**
     * All option reads pass this delegate to `OptionReaderDefaults`, which answers them through
     * `getDispatcherHolder`.
     */
    override fun retrieveWithPriority(option: ConfigOption, priority: OptionPriority): Any? =
        OptionReaderDefaults.retrieveWithPriority(this, option, priority)

    override fun getState(option: ConfigOption): Any? = OptionReaderDefaults.getState(this, option)

    override fun getKeySet(option: ConfigOption): Set<*> = OptionReaderDefaults.getKeySet(this, option)

    override fun getEntries(): Set<*> = OptionReaderDefaults.getEntries(this)

    override fun getDispatcher(option: ConfigOption): OptionPriority = OptionReaderDefaults.getDispatcher(this, option)

    override fun consume(visitor: OptionVisitor) {
        OptionReaderDefaults.consume(this, visitor)
    }

    /**
     * First clears every pending hover callback. It then finds `menu` among the menus on screen
     * and returns if it is not there. Otherwise it posts a `HoverRunnable` for the menu after it
     * 200 ms later, with `menu` as the token. For example, with three menus showing, a hover on
     * index 1 targets index 2, and a hover on index 2 targets null.
     */
    override fun scheduleDelayed(menu: MenuModel, item: MenuItemModel) {
        val popup = this.value as CascadePopup
        val handler: Handler = popup.hoverHandler
        handler.removeCallbacksAndMessages(null)
        val list: ArrayList<*> = popup.showingMenus
        val size = list.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (list[index] as CascadeMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next: CascadeMenuInfo? = if (index < list.size) list[index] as CascadeMenuInfo else null
        handler.postAtTime(HoverRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun resolveWith(option: ConfigOption, defaultValue: Any?): Any? =
        OptionReaderDefaults.resolveWith(this, option, defaultValue)

    override fun isCompleted(option: ConfigOption): Boolean = OptionReaderDefaults.isCompleted(this, option)

    /**
     * Forwards the event only when a listener is set; a null listener makes this a no-op.
     */
    override fun onStarted() {
        val listener = (this.value as StateController).listener
        if (listener != null) {
            listener.onStarted()
        }
    }

    /**
     * The URI's last path segment is used as the image id. `kind = 1` is MediaStore's mini
     * thumbnail kind. The returned cursor, which may be null, belongs to the caller to close.
     */
    override fun queryThumbnail(uri: Uri): Cursor? {
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (this.value as ContentResolver).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            projection,
            "kind = 1 AND image_id = ?",
            selectionArgs,
            null
        )
    }

    /**
     * Status code 0 takes the success path on the client and returns. Any other code is passed to
     * the registered failure listener, and is dropped when no listener holder exists.
     */
    override fun notifyChanged(status: ConnectionStatus) {
        val client: com.google.android.gms.common.internal.a = this.value as GmsServiceClient
        if (status.statusCode == 0) {
            client.m(null, client.m0)
            return
        }
        val listenerHolder = client.e0
        if (listenerHolder != null) {
            (listenerHolder.listener as ConnectionFailedListener).onConnectionFailed(status)
        }
    }

    /**
     * Re-applies the controller's current state with false before notifying the listener, so the
     * listener sees the refreshed state.
     */
    override fun onResume() {
        val controller = this.value as StateController
        controller.update(controller.currentState, false)
        val listener = controller.listener
        if (listener != null) {
            listener.onResume()
        }
    }

    /**
     * Removes only callbacks posted with this menu as token, which are the ones `scheduleDelayed`
     * posted for it.
     */
    override fun onMenuItemCollapsed(menu: MenuModel, item: MenuItem) {
        (this.value as CascadePopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns an empty bundle, so every option read through `OptionReaderDefaults` finds no option
     * set.
     */
    override fun getDispatcherHolder(): OptionConfig = OptionBundle.EMPTY

    fun addExtraData(i: Int, info: NodeInfo, str: String, bundle: Bundle) {
    }

    fun getSessionFragment(i: Int): NodeInfo? {
        return null
    }

    /**
     * Marks the controller inactive before the listener hears of the stop.
     */
    override fun onStop() {
        val controller = this.value as StateController
        controller.setActive(false)
        val listener = controller.listener
        if (listener != null) {
            listener.onStop()
        }
    }

    /**
     * Always reports that no action was handled.
     */
    fun handle(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun getHostFragment(i: Int): NodeInfo? {
        return null
    }

    fun verifyWiring() {
        val count = ConfigKeys.count
        if ((getDispatcherHolder() as OptionBundle).retrieve(OptionConfigHolder.OPTION, null) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Meaningful only for the kind whose `value` is a reflection `Type`; any other `value` throws
     * `ClassCastException`.
     */
    override fun getType(): Type {
        return this.value as Type
    }

    /**
     * The five info parts are concatenated in order. Each round hashes a 1-based counter, the key
     * bytes and the info, appending one digest per round. The result is then cut to 32 bytes and
     * returned as an AES key.
     */
    @Throws(CryptoException::class)
    fun deriveKey(
        secretKeySpec: SecretKeySpec,
        bArr: ByteArray?,
        bArr2: ByteArray?,
        bArr3: ByteArray?,
        bArr4: ByteArray?,
        bArr5: ByteArray?
    ): SecretKeySpec {
        val parts = arrayOfNulls<ByteArray>(5)
        parts[0] = bArr
        var counter = 1
        parts[1] = bArr2
        parts[2] = bArr3
        parts[3] = bArr4
        parts[4] = bArr5
        val info: ByteArray? = Bytes.concat(*parts)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // A null provider falls back to the platform's default SHA-256 implementation.
        val provider = (this.value as ProviderHolder).provider as CryptoProvider?
        val messageDigest: MessageDigest = try {
            if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException("Couldn't get message digest for KDF: " + e.message, e)
        }
        // one digest block per counter value until 256 bits are produced
        while (true) {
            // Refuses a digest whose bit length does not fit in an Int, since the round count
            // below divides by it.
            val bits = messageDigest.digestLength * 8L
            val bitsInt = bits.toInt()
            if (bitsInt.toLong() != bits) {
                throw IntegerOverflowException("Integer overflow")
            }
            // The number of rounds is the ceiling of 256 divided by the digest bits. For SHA-256
            // the digest is 32 bytes, or 256 bits, and (256 + 255) / 256 = 1, so the loop stops
            // when the counter reaches 2, after one 32-byte block.
            if (counter > (bitsInt + 255) / bitsInt) {
                break
            }
            messageDigest.update(IntBytes.toBytes(counter))
            messageDigest.update(secretKeySpec.encoded)
            if (info != null) {
                messageDigest.update(info)
            }
            try {
                byteArrayOutputStream.write(messageDigest.digest())
                counter++
            } catch (e: IOException) {
                throw CryptoException("Couldn't write derived key: " + e.message, e)
            }
        }
        val byteArray = byteArrayOutputStream.toByteArray()
        // With SHA-256 the output is exactly 32 bytes and is used as is; longer output keeps only
        // its first 32 bytes.
        if (byteArray.size == 32) {
            return SecretKeySpec(byteArray, "AES")
        }
        return SecretKeySpec(Bytes.copyRange(0, byteArray, 32), "AES")
    }

    @Suppress("UNCHECKED_CAST")
    fun unbindSafely(context: Context, serviceConnection: ServiceConnection) {
        val concurrentHashMap = this.value as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        if (serviceConnection !is UnmanagedConnection && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                val bound = concurrentHashMap[serviceConnection]
                try {
                    context.unbindService(bound as ServiceConnection)
                } catch (e: IllegalArgumentException) {
                    // already unbound
                } catch (e: IllegalStateException) {
                    // already unbound
                } catch (e: NoSuchElementException) {
                    // already unbound
                }
            } finally {
                concurrentHashMap.remove(serviceConnection)
            }
            return
        }
        try {
            context.unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
            // already unbound
        } catch (e: IllegalStateException) {
            // already unbound
        } catch (e: NoSuchElementException) {
            // already unbound
        }
    }

    override fun getEntries(): Set<*> = OptionReaderDefaults.getEntries(this)

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any, schema: MessageSchema) {
        // Writes a protobuf group: wire type 3 opens it and wire type 4 closes it under the same
        // field number, with the schema writing the body in between.
        val output = this.value as CodedOutput
        val protoMessage = message as ProtoMessage
        // start-group tag, message body, end-group tag
        output.writeTag(fieldNumber, 3)
        schema.writeTo(protoMessage, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Returns false without binding when the target package is in the stopped state, which is flag
     * 0x200000, `ApplicationInfo.FLAG_STOPPED`. An unknown package skips this check.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindSafely(
        context: Context,
        tag: String?,
        intent: Intent,
        serviceConnection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        val concurrentHashMap = this.value as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        val componentName: ComponentName? = intent.component
        if (componentName != null) {
            val packageName = componentName.packageName
            "com.google.android.gms" == packageName
            try {
                // the target application is in the stopped state
                if ((PackageWrapper.of(context).context.packageManager
                        .getApplicationInfo(packageName, 0).flags and 0x200000) != 0
                ) {
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        val bindService: Boolean
        // A managed connection is recorded before binding. The entry is removed if `bindService`
        // throws or returns false, so the map holds only connections that did bind. From API 29, a
        // given executor selects the executor overload.
        if (serviceConnection !is UnmanagedConnection) {
            val existing = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection)
            if (existing != null && serviceConnection !== existing) {
                String.format(
                    "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                    serviceConnection,
                    tag,
                    intent.action
                )
            }
            bindService = try {
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    context.bindService(intent, flags, executor, serviceConnection)
                } else {
                    context.bindService(intent, serviceConnection, flags)
                }
            } catch (e: Throwable) {
                concurrentHashMap.remove(serviceConnection, serviceConnection)
                throw e
            }
            if (!bindService) {
                concurrentHashMap.remove(serviceConnection, serviceConnection)
                return false
            }
        } else {
            bindService = if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                context.bindService(intent, flags, executor, serviceConnection)
            } else {
                context.bindService(intent, serviceConnection, flags)
            }
        }
        return bindService
    }

    /**
     * Forwards the pause only when a listener is set.
     */
    override fun onPaused() {
        val listener = (this.value as StateController).listener
        if (listener != null) {
            listener.onPaused()
        }
    }
}
