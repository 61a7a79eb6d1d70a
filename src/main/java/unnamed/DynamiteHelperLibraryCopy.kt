/*
 * Checks tracker-independent runtime helpers, each picked by an interface the class implements,
 * with mode choosing between small variants such as toString and the marker byte. The main path is
 * loadDynamiteModule: it decides once per process whether modules load through a dynamite class
 * loader, caches that choice in DynamiteLoaderState, and then reads a module version either
 * through that loader or through binder transactions with the loader service. Which transactions
 * it uses depends on the API version the service reports. DynamiteLoaderState holds the shared
 * state: the cached choice, the loader path, the query time and a per-thread cursor holder. The
 * companion holds stateless helpers for view-model lookup, request URL rewriting, JSON response
 * parsing and Stripe API paths.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.dynamite.DynamiteModule.DynamiteLoaderClassLoader
import java.util.Collections
import java.util.Locale

/**
 * Moved out of DynamiteHelper: copied-library code (Play services dynamite module loading,
 * flow SharingStarted.Eagerly, Crashlytics clock and log checks, flatbuffer UTF-8 marker, lifecycle
 * ViewModel lookup, Stripe request URL rewriting and response parsing) that no app code constructs
 * or calls and whose library classes are not public. Kept as a repeat, out of the build.
 */

open class DynamiteHelperLibraryCopy(@JvmField val mode: Int) : SharingPolicy, ElapsedTimeSource, CrashlyticsLogChecker, ModuleLoader, ModuleVersionReader, MarkerChecker {

    /**
     * The no-argument constructor fixes mode at 21, so toString falls back to the default text and
     * isMarkerByte tests for 1.
     */
    constructor() : this(21) {
        val list: List<*> = Collections.EMPTY_LIST
    }

    /**
     * Only mode 0 has its own text; every other mode uses the inherited toString.
     */
    override fun toString(): String = when (mode) {
        0 -> "SharingStarted.Eagerly"
        else -> super.toString()
    }

    /**
     * The subscription count is ignored, and START is returned wrapped at once, so sharing begins
     * without waiting for a subscriber.
     */
    override fun command(subscriptionCount: SubscriptionCountFlow): Flow2 {
        val start = ShareCommand.START
        return ValueFlow(6, start)
    }

    /**
     * Elapsed realtime counts from boot, including deep sleep, and does not move when the wall
     * clock is changed.
     */
    override fun getElapsedTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun checkCrashlyticsLogging(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        }
    }

    /**
     * Returns the module's version, or 0 when no loader, service or matching module answers; only
     * throwables outside the handled cases escape.
     */
    override fun loadDynamiteModule(
        context: Context,
        moduleId: String,
        queryFlag: Boolean
    ): Int {
        try {
            // Decide once whether modules are loaded through the dynamite class loader
            val useLoader = synchronized(DynamiteLoaderState::class.java) {
                // The choice is made under a class lock and stored in cachedUseLoader, so only the
                // first call does the reflection and later calls read the cached Boolean.
                var cached = DynamiteLoaderState.cachedUseLoader
                if (cached == null) {
                    try {
                        // The static sClassLoader field is reached by reflection through the app's
                        // own class loader.
                        val declaredField = context.applicationContext.classLoader
                            .loadClass(DynamiteLoaderClassLoader::class.java.name)
                            .getDeclaredField("sClassLoader")
                        // Locking the declaring class keeps two callers from writing sClassLoader
                        // at once.
                        synchronized(declaredField.declaringClass) {
                            // There are three cases: the system class loader means the loader path
                            // is off, any other loader is installed and used, and null means no
                            // choice has been made yet, so one is made below.
                            val loader = declaredField.get(null) as ClassLoader?
                            if (loader === ClassLoader.getSystemClassLoader()) {
                                cached = false
                            } else if (loader != null) {
                                try {
                                    DynamiteLoaderState.installLoader(loader)
                                } catch (ignored: ModuleLoadException) {
                                }
                                cached = true
                            } else {
                                // With no loader available at all, the version is reported as 0.
                                if (!DynamiteLoaderState.isLoaderAvailable(context)) {
                                    return 0
                                }
                                if (!DynamiteLoaderState.preferSystemLoader && !true.equals(null)) {
                                    try {
                                        // The version is queried first; a null or empty loader
                                        // path returns it without building a class loader.
                                        val version = DynamiteLoaderState.queryModuleVersion(context, moduleId, queryFlag, true)
                                        val path = DynamiteLoaderState.loaderPath
                                        if (path == null || path.isEmpty()) {
                                            return version
                                        }
                                        // An existing loader is reused; otherwise API 29 and above
                                        // build one through ClassLoaderFactory, and older releases
                                        // wrap the path in a PathLoader, both over the system
                                        // class loader.
                                        var moduleLoader = ClassLoaderSource.current()
                                        if (moduleLoader == null) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                ClassLoaderFactory.prepare()
                                                val loaderPath = DynamiteLoaderState.loaderPath
                                                Checks.notNull(loaderPath)
                                                moduleLoader = ClassLoaderFactory.create(ClassLoader.getSystemClassLoader(), loaderPath)
                                            } else {
                                                val loaderPath = DynamiteLoaderState.loaderPath
                                                Checks.notNull(loaderPath)
                                                val systemClassLoader = ClassLoader.getSystemClassLoader()
                                                moduleLoader = PathLoader(loaderPath, systemClassLoader)
                                            }
                                        }
                                        // This branch returns from inside the lock before the
                                        // assignment after the catches, so the cache is set to
                                        // true here.
                                        DynamiteLoaderState.installLoader(moduleLoader)
                                        declaredField.set(null, moduleLoader)
                                        DynamiteLoaderState.cachedUseLoader = true
                                        return version
                                    } catch (ignored: ModuleLoadException) {
                                        // Writing the system class loader into the field marks the
                                        // loader path as off, the same state as the first case
                                        // above.
                                        declaredField.set(null, ClassLoader.getSystemClassLoader())
                                        cached = false
                                    }
                                } else {
                                    declaredField.set(null, ClassLoader.getSystemClassLoader())
                                    cached = false
                                }
                            }
                        }
                    } catch (e: ClassNotFoundException) {
                        // A missing class or field, or blocked access, falls back to the loader
                        // service path.
                        e.toString()
                        cached = false
                    } catch (e: IllegalAccessException) {
                        e.toString()
                        cached = false
                    } catch (e: NoSuchFieldException) {
                        e.toString()
                        cached = false
                    }
                    DynamiteLoaderState.cachedUseLoader = cached
                }
                cached
            }
            // With the loader path on, the version comes from the loader query; a load failure
            // yields 0.
            if (useLoader == true) {
                try {
                    return DynamiteLoaderState.queryModuleVersion(context, moduleId, queryFlag, false)
                } catch (p: ModuleLoadException) {
                    p.message
                    return 0
                }
            }
            // Otherwise the loader service is asked, and if there is no service the result is 0.
            val loaderService = DynamiteLoaderState.getLoaderService(context) ?: return 0
            var cursor: Cursor? = null
            try {
                // Transaction 6 returns the service's API version as one int.
                val parcel = loaderService.transact(loaderService.obtainData(), 6)
                val apiVersion = parcel.readInt()
                parcel.recycle()
                // For example, API version 2 sends transaction 5 and versions 0 or 1 send
                // transaction 3; both send the context wrapper, the module id and the flag as 1 or
                // 0. Version 3 and above use the cursor query below.
                if (apiVersion < 3) {
                    if (apiVersion == 2) {
                        val wrapper = BinderWrapper(context)
                        val data = loaderService.obtainData()
                        ParcelHelper.writeBinder(data, wrapper)
                        data.writeString(moduleId)
                        data.writeInt(if (queryFlag) 1 else 0)
                        val reply = loaderService.transact(data, 5)
                        val version = reply.readInt()
                        reply.recycle()
                        return version
                    }
                    val wrapper = BinderWrapper(context)
                    val data = loaderService.obtainData()
                    ParcelHelper.writeBinder(data, wrapper)
                    data.writeString(moduleId)
                    data.writeInt(if (queryFlag) 1 else 0)
                    val reply = loaderService.transact(data, 3)
                    val version = reply.readInt()
                    reply.recycle()
                    return version
                }
                // If this thread already holds an open cursor, its first column is returned
                // without a new query.
                val holderLocal = DynamiteLoaderState.cursorHolder
                val cached = holderLocal.get() as CursorHolder?
                if (cached != null) {
                    val cachedCursor = cached.cursor
                    if (cachedCursor != null) {
                        return cachedCursor.getInt(0)
                    }
                }
                // The query passes the stored query time; a null or empty cursor gives 0.
                val queried = BinderWrapper.unwrap(
                    loaderService.queryModule(BinderWrapper(context), moduleId, queryFlag, DynamiteLoaderState.queryTime.get() as Long?)
                ) as Cursor?
                cursor = queried
                if (queried == null || !queried.moveToFirst()) {
                    return 0
                }
                val version = queried.getInt(0)
                // A positive version is handed to a holder with no cursor yet; clearing the local
                // reference keeps the finally block from closing it.
                if (version > 0) {
                    val holder = holderLocal.get() as CursorHolder?
                    if (holder != null && holder.cursor == null) {
                        // The cursor is kept open for later lookups on this thread
                        holder.cursor = queried
                        cursor = null
                    }
                }
                return version
            } catch (e: RemoteException) {
                // A failed binder call reports version 0.
                e.message
                return 0
            } finally {
                cursor?.close()
            }
        } catch (t: Throwable) {
            // Any other failure is rethrown unchanged; an exception from the context check is only
            // logged and does not replace the original.
            try {
                Checks.notNull(context)
            } catch (e: Exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e)
            }
            throw t
        }
    }

    /**
     * The descriptor class name is built from the module id, so module "foo" loads
     * com.google.android.gms.dynamite.descriptors.foo.ModuleDescriptor.
     */
    override fun getModuleVersion(context: Context, moduleId: String): Int {
        return try {
            val descriptorClass = context.applicationContext.classLoader
                .loadClass("com.google.android.gms.dynamite.descriptors.$moduleId.ModuleDescriptor")
            val moduleIdField = descriptorClass.getDeclaredField("MODULE_ID")
            val moduleVersionField = descriptorClass.getDeclaredField("MODULE_VERSION")
            // Matching ids return MODULE_VERSION. A mismatch or any other exception is logged and
            // gives 0, while a missing class gives 0 silently.
            if (moduleIdField.get(null) == moduleId) {
                return moduleVersionField.getInt(null)
            } else {
                Log.e(
                    "DynamiteModule",
                    "Module descriptor id '" + moduleIdField.get(null) + "' didn't match expected id '" + moduleId + "'"
                )
                return 0
            }
        } catch (exception: ClassNotFoundException) {
            return 0
        } catch (exception: Exception) {
            Log.e("DynamiteModule", "Failed to load module descriptor class: " + exception.message)
            return 0
        }
    }

    /**
     * Mode 13 expects the first byte to be 2, and every other mode expects 1; an empty array
     * throws an index exception.
     */
    override fun isMarkerByte(bytes: ByteArray): Boolean {
        return when (mode) {
            13 -> bytes[0].toInt() == 2
            else -> bytes[0].toInt() == 1
        }
    }

    companion object {
        @JvmField
        var defaultInstance: DynamiteHelper? = null

        @JvmField
        var sLazyInstance: DynamiteHelper? = null

        /**
         * Both the factory and the creation extras come from the owner when it provides defaults,
         * otherwise from the shared default factory and empty extras.
         */
        @JvmStatic
        fun obtainViewModel(
            owner: ModelStoreOwner,
            factory: ModelFactory = if (owner is DefaultFactoryOwner) {
                owner.defaultViewModelProviderFactory
            } else {
                DefaultModelFactory.INSTANCE
            },
        ): ViewModelHolder {
            val obtainedExtras = if (owner is DefaultFactoryOwner) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyModelExtras.INSTANCE
            }
            return ViewModelHolder(owner.viewModelStore, factory, obtainedExtras)
        }

        /**
         * Returns 3 on API 28 and below, and -1 on later releases.
         */
        @JvmStatic
        fun getApiLevelFlag(): Int {
            return when {
                // Build.VERSION_CODES.P==28
                Build.VERSION.SDK_INT <= 28 -> {
                    val helper = ModuleCode.helper
                    3
                }
                else -> {
                    val helper = ModuleCode.helper
                    -1
                }
            }
        }


        @JvmStatic
        fun containsCode(code: Int): Boolean {
            // Every ModuleCode value is mapped to its code on each call, and the list is then
            // searched linearly.
            return ModuleCode.values().map { it.code }.contains(code)
        }

        // Moves the request onto the endpoint registered for its url
        @JvmStatic
        fun rewriteRequestUrl(requestHolder: RequestHolder, source: UrlSource): RequestHolder {
            // The request's own URL is looked up for a registered endpoint; without one, the
            // request is returned unchanged.
            val urlCache = EndpointConfig.urlCache
            val endpointFromUrl = urlCache.lookup((requestHolder.url as UrlSource))
            val entries = urlCache.entries
            val normalized = UrlCache.normalize(source)

            // domain ends at the last entry whose URL starts with the normalized source URL; for
            // entries [a, b] that both match, it is 1, and with no match it stays -1, so getOrNull
            // gives null.
            var domain = -1
            entries.forEachIndexed { i, entry ->
                if ((entry as UrlSource?)?.let { it.url.startsWith(normalized.url) } == true) domain = i
            }
            var build: UrlSource? = null
            val replace: UrlSource? = entries.getOrNull(domain) as UrlSource?

            val requestOptions = requestHolder.options as RequestOptions

            if (endpointFromUrl != null) {
                val urlBuilder = (requestHolder.url as UrlSource).newBuilder()
                urlBuilder.scheme(endpointFromUrl.scheme)
                urlBuilder.host(endpointFromUrl.host)
                urlBuilder.port(endpointFromUrl.port)
                // When the matched entry differs from the endpoint, its URL text in the request is
                // swapped for the endpoint URL and parsed again; a parse failure falls through to
                // the host swap below.
                if (replace != null && replace != endpointFromUrl) {
                    val replaceUrl =
                        (requestHolder.url as UrlSource).url.replace(replace.url, endpointFromUrl.url)
                    if (replaceUrl.isNotEmpty()) {
                        try {
                            val parser = UrlBuilder(2)
                            parser.parse(null, replaceUrl)
                            build = parser.build()
                        } catch (e: IllegalArgumentException) {
                        }
                        if (build != null) {
                            val builder = requestHolder.newBuilder()
                            builder.url = build
                            builder.applyOptions(requestOptions)
                            return RequestHolder(builder)
                        }
                    }
                }
                // The fallback keeps the path and query and changes only the scheme, host and
                // port; the request options are applied again on both paths.
                val builder = requestHolder.newBuilder()
                builder.url = urlBuilder.build()
                builder.applyOptions(requestOptions)
                return RequestHolder(builder)
            }
            return requestHolder
        }

        @JvmStatic
        fun parseResponse(response: ResponsePayload?): ResponseData? {
            // A null response, or any failure while parsing the text, yields null.
            return try {
                response?.let {
                    val gf = JsonParserBuilder()
                    gf.depth = 1
                    gf.serializeNulls = true
                    val createdGson = gf.build()

                    (createdGson.fromJson(it.text(), JsonSource::class.java) as JsonSource).toData()
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun buildExpandMap(strings: List<*>): Map<String, List<*>> {
            // An empty list gives an empty map; otherwise the result holds the single key
            // "expand".
            return if (strings.isNotEmpty()) mapOf(Pair("expand", strings)) else emptyMap()
        }

        @JvmStatic
        fun buildStripeUrl(s: String, vararg objects: Any?): String {
            // Formatting under Locale.ENGLISH keeps numbers in ASCII digits whatever the device
            // locale, so "customers/%s" with "cus_1" becomes the base plus "customers/cus_1".
            return "https://api.stripe.com/v1/".plus(
                String.format(
                    Locale.ENGLISH,
                    s,
                    *objects
                )
            );
        }
    }
}
