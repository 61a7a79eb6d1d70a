package unnamed

import android.app.Application
import android.content.ContentProviderClient
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import androidx.activity.result.ActivityResultRegistry
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import java.util.Collections
import java.util.concurrent.TimeoutException
import android.content.Context
import java.util.ArrayList

/**
 * Library parts of TaskHandler, moved out of the merged class: Compose's emoji font load state
 * (awaitReady), the Compose parcel writer of packed text units (kind 1: writeByte2, writeFloat2,
 * writeValue), the font provider's content client (kind 26: query, close), the activity result
 * registry mapper (apply), CameraX future callbacks (onSuccess, onFailure), the futures resolver
 * (setFuture, kind 28), the zxing preview failure notice (notifyPreviewFailed) and Stripe's bank
 * account collection and financial connections constructors and account paging (kinds 25, 12, 24:
 * collectPages). No app code constructs these kinds or calls these members, and the libraries' own
 * classes of this shape are not public. Kept as a repeat, out of the build.
 * Also moved here: get() (kinds 2, 6, 7, 8 and the rest), the Stripe and Play services dependency
 * graphs' providers; only those copied graphs (ComponentFactory, EldDependencies, ServiceContainer,
 * ViewModelFactory3) construct these kinds, no app code.
 */
class TaskHandlerLibraryCopy(
    val kind: Int,
    var target: Any?
) {

    /**
     * Returns an already true state when loading is done (state 1). Otherwise a false state is
     * returned and a callback is registered to update it later.
     */
    fun awaitReady(): ReadyState {
        val schemaDef = FontLoader.getInstance()
        if (schemaDef.loadState() == 1) {
            return ImmediateState(true)
        }

        val p =
            StateFactory.create(java.lang.Boolean.FALSE)
        schemaDef.register(
            LoadCallback(
                p,
                this
            )
        )
        return p
    }

    constructor(
        context: Context,
        uri: Uri
    ) : this(
        26,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    constructor(data: Any?) : this(
        1,
        data as ByteArray?
    )

    constructor(
        activity: CollectBankAccountActivity,
        listener: CollectResultListener
    ) : this(
        25,
        activity.k1(
            ContractSelector(10),
            ResultForwarder(1, listener)
        ) as ResultLauncher
    )

    constructor(
        application: Application
    ) : this(
        12,
        application.getSharedPreferences("FINANCIAL_CONNECTIONS_DEBUG", 0)
    )

    constructor(
        financialConnectionsRepository: FinancialConnectionsRepository
    ) : this(24, financialConnectionsRepository)

    fun writeByte2(b: Byte) =
        (this.target as Parcel).writeByte(b)

    override fun apply(obj: Any?): Any {
        obj as Void?
        return this.target as ActivityResultRegistry
    }

    fun writeFloat2(f: Float) =
        (this.target as Parcel).writeFloat(f)

    override fun onSuccess(list: Any?) {
        list as List<*>
        (this.target as FutureCompleter).complete(ArrayList(list))
    }

    /**
     * The client may be null if acquiring an unstable client for the uri failed, so release is
     * skipped then.
     */
    override fun close() {
        (this.target as ContentProviderClient?)?.release()
    }

    override fun query(
        uri: Uri,
        projection: Array<String>,
        args: Array<String>
    ): Cursor? {
        // No client yields a null cursor, as does a RemoteException from the remote provider
        // process.
        val contentProviderClient = this.target as ContentProviderClient?
            ?: return null
        return try {
            contentProviderClient.query(
                uri,
                projection,
                "query = ?",
                args,
                null,
                null
            )
        } catch (e: RemoteException) {
            null
        }
    }

    /**
     * Writes one tag byte for the unit type: 0 when it matches 0L or is unrecognised, 1 for the
     * 4294967296L type and 2 for the 8589934592L type. A float value follows only when the type is
     * not 0.
     */
    fun writeValue(l: Long) {
        var indexAsByte: Byte = 0

        val unitType = PackedUnit.unitType(l)
        if (!UnitType.matches(
                unitType, 0L
            )
        ) {
            if (UnitType.matches(
                    unitType, 4294967296L
                )
            ) {
                indexAsByte = 1
            } else if (UnitType.matches(
                    unitType,
                    8589934592L
                )
            ) {
                indexAsByte = 2
            }
        }
        // The tag is always written, even for an unrecognised unit type, so a reader must take one
        // byte per value before deciding whether a float follows.
        this.writeByte2(
            indexAsByte
        )

        // the value is only written when the unit type is not 0
        if (!UnitType.matches(PackedUnit.unitType(l), 0L)) {
            this.writeFloat2(
                PackedUnit.unitValue(l)
            )
        }
    }

    /**
     * Extends the first account page until the repository reports no more, or until at least 100
     * accounts are held. A page of 60 followed by one of 60 stops at 120, so the cap can be
     * overshot by up to one page.
     */
    suspend fun collectPages(er: ConnectionsSession): Any {
        if (!er.accounts().hasMore) return er
        val contactCards: MutableList<Any?> = ArrayList()
        contactCards.addAll(er.accounts().items)

        // Each request pages from the id of the element taken from the accumulated list, so the
        // list must not be empty here. The first page is assumed to have items whenever hasMore is
        // set.
        var response = (target as FinancialConnectionsRepository).listAccounts(
            AccountListRequest(er.token, (ListUtils.requireElement(contactCards) as LinkedAccount).id)
        )
        contactCards.addAll(response.items)
        // keep loading pages while more are available, up to 100 entries
        while (response.hasMore && contactCards.size < 100) {
            response = (target as FinancialConnectionsRepository).listAccounts(
                AccountListRequest(er.token, (ListUtils.requireElement(contactCards) as LinkedAccount).id)
            )
            contactCards.addAll(response.items)
        }
        // hasMore, link and count come from the last response fetched, while the item count is the
        // real size of the merged list, so hasMore may stay true after the 100 cap is hit.
        return ConnectionsSession(
            er.token, er.sessionId, null,
            AccountPage(
                contactCards,
                response.hasMore,
                response.link,
                contactCards.size,
                response.count
            ), er.liveMode, null, null, null, null, null, null
        )
    }

    fun notifyPreviewFailed() {
        synchronized((target as CameraPreviewSession).lock) {
            val session = target as CameraPreviewSession
            if (session.running) {
                session.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    /**
     * Only a timeout fails the future. Any other failure completes it with an empty list.
     */
    override fun onFailure(notifyPlaydateChangedEvent: Throwable) {
        if (notifyPlaydateChangedEvent is TimeoutException) {
            (this.target as FutureCompleter).completeExceptionally(notifyPlaydateChangedEvent)
        } else {
            (this.target as FutureCompleter).complete(
                Collections.EMPTY_LIST
            )
        }
    }

    /**
     * A delegate accepts exactly one completer. A second call fails the check.
     */
    override fun setFuture(uu: FutureCompleter): Any {
        val h = target as ListenableFutureDelegate
        Checks.check(
            "The result can only set once!",
            h.completer == null
        )
        h.completer = uu
        return "FutureChain[$h]"
    }

    override fun get(): Any {
        when (kind) {
            2 -> {
                val context = (target as ContextHolder).value as Context
                val n = DeviceHelper(20)
                val h: DynamiteHelper =
                    DynamiteHelper(16)
                return HandlerTaskHolder(context, n, h, 12)
            }

            6 -> {
                return LinkedFactory(
                    (this.target as LinkedProvider).parent as LinkedProvider
                )
            }

            7 -> {
                return IndexedFactory(
                    0,
                    (this.target as IndexedProvider).parent as IndexedProvider
                )
            }

            8 -> {
                return SourceFactory(
                    1,
                    (this.target as SourceProvider).source
                )
            }

            else -> {
                return HandlerTaskHolder(16, (this.target as TaskProvider).inner as TaskProvider)
            }
        }
    }
}
