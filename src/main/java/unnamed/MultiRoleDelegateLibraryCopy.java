/*
 * Implements one object whose final kind, set by the constructor used, decides what the target
 * field holds. The constructors build a one-count latch, a TaggedHolder for authenticated
 * encryption, an AtomicInteger, an array of float springs, a launch host or a database open
 * helper. Each interface method casts target to the type its own role needs, so a caller may only
 * use the methods that match the constructor it chose. encrypt and decrypt share one byte layout:
 * a 24-byte nonce, then the ciphertext, then a 16-byte tag.
 */
package unnamed;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.tasks.Task;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.AEADBadTagException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

/**
 * Roles moved out of MultiRoleDelegate: copied-library code R8 merged into it (countdown latch and
 * remote service call, AppCompat toolbar menu, emoji codepoint filter, Stripe 3DS2 transaction
 * launch and key pair, Compose spring animations, Room open-helper driver, Tink AEAD cipher) with
 * its constructors and interfaces. App code constructs MultiRoleDelegate only with (kind),
 * (kind, target), the driver and the database; the other forms are built only by copied library
 * code and their classes are not public or not served. Kept as a repeat, out of the build.
 */
public final class MultiRoleDelegateLibraryCopy implements ResponseCallback, ActivityCallback, RequestResolver, MenuListener, ErrorSink, LocationCallback, DefectListener, ItemProvider, DefectCallback, ClickHandler, IndexedProvider, ErrorCallback, CodepointFilter, ReadyCheck, OptionalCallback {
    public final int kind;
    public Object target;

    @Override
    public final void execute() {
        // Kind 20 is the no-argument constructor's latch, whose count of 1 is released by a single
        // countDown. Every other kind takes the default branch and treats target as a remote
        // service proxy.
        switch (this.kind) {
            case 20:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                RemoteService service = (RemoteService) this.target;
                try {
                    BinderProxy proxy = (RemoteServiceProxy) service;
                    Parcel parcel = proxy.newRequestParcel();
                    try {
                        // Transaction code 2 is sent with no reply parcel. The request parcel is
                        // recycled in the finally block, so it is released whether or not transact
                        // throws.
                        proxy.binder.transact(2, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                } catch (RemoteException e) {
                    // one-way call; a failed remote side is ignored
                }
                return;
        }
    }

    @Override
    public final void notifyMenuChanged(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.mMenuView.mPresenter;
        // Menu providers get onPrepareMenu only while there is no presenter or its overflow menu
        // is closed. The mode-change callback below runs in both cases.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during onPrepareMenu do not disturb this loop.
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.mMenuHostHelper.mMenuProviders) {
                provider.onPrepareMenu(menu);
            }
        }
        MenuModeCallback callback = toolbar.mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final void onComplete(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final boolean isCodepointAllowed(int codePoint) {
        // Valid input runs from 0 through 1114111, the highest Unicode code point. Anything
        // outside that range throws before the table lookup.
        if (codePoint < 0 || codePoint > 1114111) {
            throw new IllegalArgumentException("Codepoint out of bounds");
        }
        // The top 8 bits of the looked-up entry hold the properties. The upper six go to the first
        // argument of CodepointClass.of and the lowest two go to the second.
        int props = ChannelContext.DATA.lookup(codePoint, 0) >>> 24;
        CodepointClass found = CodepointClass.of(props >> 2, props & 3, 0, 0);
        CodepointClass excluded = CodepointClasses.EXCLUDED;
        char[] table = CharTable.VALUES;
        // An excluded class is rejected outright. Otherwise the class is allowed when its value is
        // at most target's limit. Example: value 5 against limit 6 gives 2 − 3 = −1, so it is
        // allowed. Value 7 against 6 gives 3 − 3 = 0, then 1 − 0 = 1, so it is rejected.
        if (found != excluded) {
            CodepointClass codepointClass = (CodepointClass) this.target;
            int value = found.value;
            int limit = codepointClass.value;
            // compares the upper bits first, then the lowest bit
            int diff = (value >>> 1) - (limit >>> 1);
            if ((diff == 0 ? (value & 1) - (limit & 1) : diff) <= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onError(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void launchTransactionActivity(Object obj) {
        TransactionLaunchArgs request = (TransactionLaunchArgs) obj;
        LaunchHost host = (LaunchHost) this.target;
        // The request is put into the launch bundle under the key extra_args. The request code
        // passed to launch comes from AuthTokenHelper.requestCodeFor on request.args.
        Bundle bundle = BundleUtils.bundleOf(new KeyValuePair("extra_args", request));
        List defaults = TransactionDefaults.ENTRIES;
        host.launch(Stripe3ds2TransactionActivity.class, bundle, AuthTokenHelper.requestCodeFor(request.args));
    }

    @Override
    public final FloatAnimation get(int index) {
        FloatSpring[] springs = (FloatSpring[]) this.target;
        // The index must be below the number of values given to the spring constructor. Any other
        // index throws ArrayIndexOutOfBoundsException.
        return springs[index];
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        // Always reports the menu item click as not handled.
        return false;
    }

    @Override
    public final Database findRequest(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        OpenHelperDelegate openHelper = (OpenHelperDelegate) this.target;
        String databaseName = openHelper.getDatabaseName();
        // A null database name marks the helper as in-memory, so only the name :memory: is
        // accepted.
        if (databaseName == null) {
            if (!fileName.equals(":memory:")) {
                String message = StringUtils.concat("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!databaseName.equals(fileName) && !StringExtensions.afterLast('/', databaseName, databaseName).equals(StringExtensions.afterLast('/', fileName, fileName))) {
            String message = "This driver is configured to open a database named '" + openHelper.getDatabaseName() + "' but '" + fileName + "' was requested.";
            throw new IllegalArgumentException(message.toString());
        }
        // Each accepted request gets a new connection that wraps the helper's open helper.
        return new OpenHelperConnection(openHelper.getHelper());
    }

    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 40 bytes is the smallest valid input: a 24-byte nonce plus a 16-byte tag around an empty
        // ciphertext.
        if (ciphertext.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        // The wrapped view starts right after the nonce, with its position at 24 and its limit at
        // the end of the array.
        ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
        TaggedHolder holder = (TaggedHolder) this.target;
        if (buffer.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int position = buffer.position();
        // The trailing 16 bytes are read as the tag. The position is then restored and the limit
        // is shrunk, so the buffer covers only the ciphertext.
        byte[] tag = new byte[16];
        ((Buffer) buffer).position(buffer.limit() - 16);
        buffer.get(tag);
        ((Buffer) buffer).position(position);
        ((Buffer) buffer).limit(buffer.limit() - 16);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        try {
            // A 32-byte MAC key is taken from the secondary cipher's key block for this nonce. The
            // expected tag is computed over the associated data and the ciphertext, and it is
            // checked before anything is decrypted.
            ByteBuffer keyBlock = ((CipherHolder) holder.secondary).keyBlock(nonce, 0);
            byte[] macKey = new byte[32];
            keyBlock.get(macKey);
            byte[] expectedTag = MacUtils.computeMac(macKey, TaggedHolder.macInput(aad, buffer));
            // constant-time tag comparison
            int diff = 0;
            for (int i = 0; i < 16; i++) {
                diff |= expectedTag[i] ^ tag[i];
            }
            if (diff != 0) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            // Any failure in key derivation or in the tag check reaches the caller as
            // AEADBadTagException.
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) buffer).position(position);
        // The position is reset first, so the primary cipher reads the ciphertext from its first
        // byte. The output buffer has the ciphertext's length, because the limit has already cut
        // off the tag.
        CipherHolder cipher = (CipherHolder) holder.primary;
        ByteBuffer plaintext = ByteBuffer.allocate(buffer.remaining());
        cipher.process(nonce, plaintext, buffer);
        return plaintext.array();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The output size is the nonce (24) plus a ciphertext as long as the plaintext plus the
        // tag (16). For example, 10 bytes of plaintext give a 50-byte array.
        ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 40);
        // Each call draws a fresh random 24-byte nonce from SecureRandomHolder.LOCAL.
        byte[] nonce = new byte[24];
        ((SecureRandom) SecureRandomHolder.LOCAL.get()).nextBytes(nonce);
        buffer.put(nonce);
        TaggedHolder holder = (TaggedHolder) this.target;
        // With the buffer sized as above, plaintext.length + 16 bytes remain after the nonce, so
        // neither size check below can fail.
        if (buffer.remaining() < plaintext.length + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int position = buffer.position();
        CipherHolder cipher = (CipherHolder) holder.primary;
        if (buffer.remaining() < plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        // The cipher writes the ciphertext right after the nonce. The buffer then rewinds to the
        // ciphertext start and excludes the last 16 bytes, so the tag is computed over the
        // ciphertext alone.
        cipher.process(nonce, buffer, ByteBuffer.wrap(plaintext));
        ((Buffer) buffer).position(position);
        ((Buffer) buffer).limit(buffer.limit() - 16);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        ByteBuffer keyBlock = ((CipherHolder) holder.secondary).keyBlock(nonce, 0);
        byte[] macKey = new byte[32];
        keyBlock.get(macKey);
        // Key derivation and MAC input are the same as in decrypt, so output from this method
        // passes decrypt's tag check.
        byte[] tag = MacUtils.computeMac(macKey, TaggedHolder.macInput(aad, buffer));
        ((Buffer) buffer).limit(buffer.limit() + 16);
        // The limit is reopened over the last 16 bytes and the tag is written there, which
        // completes the array that is returned whole.
        buffer.put(tag);
        return buffer.array();
    }

    public final KeyPair generateKeyPair() {
        Object result;
        try {
            // Requests an EC key on the curve named by EcCurves.DEFAULT_CURVE. Any throwable is
            // kept as a failure value instead of being thrown here.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
            keyPairGenerator.initialize(new ECGenParameterSpec(EcCurves.DEFAULT_CURVE.curveName));
            result = keyPairGenerator.generateKeyPair();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure is first passed to the error reporter in target and then rethrown wrapped in
        // IllegalStateCode. Callers therefore receive either a KeyPair or that exception.
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            ((ErrorReporter) this.target).report(failure);
        }
        Throwable failure2 = ResultUtils.exceptionOrNull(result);
        if (failure2 != null) {
            throw new IllegalStateCode(failure2);
        }
        Intrinsics.checkNotNullExpressionValue(result, "runCatching {\n          \u2026meException(it)\n        }");
        return (KeyPair) result;
    }

    /**
     * Kind 20: a latch with a count of 1, released by the first execute, onComplete or onError
     * call.
     */
    public MultiRoleDelegateLibraryCopy() {
        this.kind = 20;
        this.target = new CountDownLatch(1);
    }

    /**
     * Kind 17: the key goes to TaggedHolder, whose primary and secondary parts are used by encrypt
     * and decrypt. Its GeneralSecurityException propagates to the caller.
     */
    public MultiRoleDelegateLibraryCopy(byte[] key) throws GeneralSecurityException {
        this.kind = 17;
        this.target = new TaggedHolder(key);
    }

    /**
     * Kind 14: target is a new AtomicInteger starting at 0.
     */
    public MultiRoleDelegateLibraryCopy(SequenceOwner owner) {
        this.kind = 14;
        this.target = new AtomicInteger(0);
    }

    /**
     * Kind 12: one FloatSpring is built per element of values, all sharing the damping ratio and
     * stiffness, and get reads them back by index. An empty vector gives an empty array.
     */
    public MultiRoleDelegateLibraryCopy(float dampingRatio, float stiffness, ValueVector values) {
        this.kind = 12;
        int count = values.size();
        FloatSpring[] springs = new FloatSpring[count];
        for (int i = 0; i < count; i++) {
            springs[i] = new FloatSpring(dampingRatio, stiffness, values.get(i));
        }
        this.target = springs;
    }

    /**
     * Kind 3: the host that launchTransactionActivity uses. A null host fails the Kotlin null
     * check.
     */
    public MultiRoleDelegateLibraryCopy(LaunchHost host) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(host, "host");
        this.target = host;
    }

    /**
     * Kind 5: the open helper that findRequest checks requested names against.
     */
    public MultiRoleDelegateLibraryCopy(OpenHelperDelegate open) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(open, "openHelper");
        this.target = open;
    }

}
