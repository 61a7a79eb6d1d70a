/*
 * Holds one shared instance with a stored context and uses that context to build a ProviderHolder
 * of linked providers and to look up failure messages for payment and setup intents. initialize
 * creates the shared instance under a class lock. buildComponent then needs a non-null stored
 * context and fills the holder's fields in dependency order. isGoogleSigned picks which known
 * certificates to try and hands them to matchSignature, which compares a package's single
 * signature with each candidate. getFailureMessage reads only the stored context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.stripe.android.model.StripeIntent$Status;
import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentFactory {

  /**
   * Null until the first initialize call sets it; nothing shown here resets it.
   */
  public static ComponentFactory instance;

  /**
   * Stays null after the no-argument constructor, which makes buildComponent throw.
   */
  public Context appContext;

  public ComponentFactory() {}

  // The mode decides whether the given context itself or its application context is kept.
  public ComponentFactory(Context context, int mode) {
    // Mode 0, which initialize passes, and any other unlisted value take the default branch, so
    // only 4 and 5 keep the caller's context unchanged.
    switch (mode) {
      case 1:
        this.appContext = context.getApplicationContext();
        return;
      case 2:
        this.appContext = context.getApplicationContext();
        return;
      case 4:
        this.appContext = context;
        return;
      case 5:
        this.appContext = context;
        return;
      default:
        this.appContext = context.getApplicationContext();
        return;
    }
  }

  /** Creates the shared instance once, keeping the application context. */
  public static void initialize(Context context) {
    // Runs on every call, before the lock, even when the instance already exists.
    SerialKindBase.ensureContext(context);
    synchronized (ComponentFactory.class) {
      // Only the first caller's context is kept, and setUp runs only on that call; later calls
      // with another context change nothing.
      if (instance == null) {
        ContextSetup.setUp(context);
        instance = new ComponentFactory(context, 0);
      }
    }
  }

  /**
   * Checks the package's signature against the known certificates. Play Store and Play services
   * packages that are not system apps are only checked against the first one.
   */
  public static final boolean isGoogleSigned(PackageInfo packageInfo) {
    boolean rawSignature;
    if (packageInfo != null && ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
      ApplicationInfo applicationInfo = packageInfo.applicationInfo;
      // The mask 129 tests ApplicationInfo flag bits 1 (system app) and 128 (updated system app);
      // either bit lets the full certificate list be used.
      rawSignature = applicationInfo != null && (applicationInfo.flags & 129) != 0;
    } else {
      // Any other package name is checked against every known certificate.
      rawSignature = true;
    }

    // A null packageInfo or a null signature array returns false without trying any certificate.
    if (packageInfo != null && packageInfo.signatures != null) {
      GoogleCertificateData matched;
      if (rawSignature) {
        matched = matchSignature(packageInfo, KnownCertificates.certificates);
      } else {
        matched = matchSignature(packageInfo, KnownCertificates.certificates[0]);
      }
      return (matched != null);
    }
    return false;
  }

  /**
   * Returns the entry of {@code certificates} that matches the only signature of {@code
   * packageInfo}, or null otherwise.
   */
  public static final GoogleCertificateData matchSignature(PackageInfo packageInfo, GoogleCertificateData... certificates) {
    Signature[] signatures = packageInfo.signatures;
    // Packages with zero or several signers never match, even when one of their signatures is
    // known.
    if (signatures == null || signatures.length != 1) {
      return null;
    }
    SignatureBytes packageSignature = new SignatureBytes(packageInfo.signatures[0].toByteArray());
    // Candidates are tried in array order and the first equal entry is returned.
    for (int i = 0; i < certificates.length; i++) {
      if (certificates[i].equals(packageSignature)) {
        return certificates[i];
      }
    }
    return null;
  }

  public ProviderHolder buildComponent() {
    if (this.appContext == null) {
      String message = Context.class.getCanonicalName() + " must be set";
      throw new IllegalStateException(message);
    }

    // Order matters: each provider takes fields set earlier, e.g. secondary needs contextHolder
    // and taskHandler, and clientProvider needs config.
    ProviderHolder holder = new ProviderHolder();
    holder.primary = ProviderUtils.asProvider(ModuleConstants.EMPTY_MODULE);
    holder.contextHolder = new OptionalWrapper(this.appContext);
    TaskHandler taskHandler = new TaskHandler(2, holder.contextHolder);
    holder.secondary = ProviderUtils.asProvider(new NodeRange(17, holder.contextHolder, taskHandler));


    holder.config = new MessagesLoadedCallback(26, holder.contextHolder);
    Supplier2 singletonProvider = ProviderUtils.asProvider(new SingletonFactory(holder.contextHolder, 0));
    holder.clientProvider = ProviderUtils.asProvider(new EventCallback(25, holder.config, singletonProvider));
    ProviderKey providerKey = new ProviderKey(27);
    MenuProviderConfig menuConfig = new MenuProviderConfig(holder.contextHolder, holder.clientProvider, providerKey, 13);
    LocalBroadcasts broadcasts = new LocalBroadcasts(holder.primary, holder.secondary, menuConfig, holder.clientProvider, holder.clientProvider, 12);
    ServiceBundle serviceBundle = new ServiceBundle(holder.contextHolder, holder.secondary, holder.clientProvider, menuConfig, holder.primary, holder.clientProvider, holder.clientProvider, 4);
    LocationModel locationModel = new LocationModel(holder.primary, holder.clientProvider, menuConfig, holder.clientProvider, 25);
    // tertiary combines broadcasts, serviceBundle and locationModel, so it is built last.
    holder.tertiary = ProviderUtils.asProvider((new MenuProviderConfig(broadcasts, serviceBundle, locationModel, 19)));
    return holder;
  }

  /**
   * Returns an error message for a payment or setup intent and the given outcome, or null when
   * the intent's status or error needs none.
   */
  public String getFailureMessage(ParcelableLabel intent, int errorCode) {
    Context context = this.appContext;

    // Code 4 returns the timed-out text before the intent is read at all.
    if (errorCode == 4) {
      return context.getResources().getString(R.string.stripe_failure_reason_timed_out);
    }

    PaymentMethodInfo method = intent.getPaymentMethod();

    // A card payment whose next action is a ComposedRecord yields null; any other combination goes
    // on to the status checks, and other statuses also yield null.
    if (method == null || method.kind != PaymentMethodKind.Card || !(intent.getNextAction() instanceof ComposedRecord)) {

      if(intent.getStatus() == StripeIntent$Status.RequiresPaymentMethod || intent.getStatus() == StripeIntent$Status.RequiresAction) {
        if(intent instanceof PaymentIntentModel) {
          PaymentIntentModel pi = (PaymentIntentModel) intent;

          if (pi.status == StripeIntent$Status.RequiresAction) {
            PaymentMethodInfo requiredMethod = pi.paymentMethod;

            // A RequiresAction payment with no method, no kind, or a kind not expecting a pending
            // action counts as failed authentication.
            if (requiredMethod == null || requiredMethod.kind == null || !requiredMethod.kind.expectsPendingAction) {
              return context.getResources().getString(R.string.stripe_failure_reason_authentication);
            }
          }

          PaymentErrorInfo error = pi.lastError;

          if (Intrinsics.areEqual(error != null ? error.code : null, "payment_intent_authentication_failure")) {
            return context.getResources().getString(R.string.stripe_failure_reason_authentication);
          }

          // A null error reads as type 0, so error.code is only reached with a non-null error.
          // Example: type 4 with a resolvable code gives that string, otherwise the error's own
          // message, which may be null.
          if ((error != null ? error.typeCode : 0) == 4) {
            String resolved = ContextHelper.resolveString(context, error.code);
            return (resolved != null) ? resolved : error.message;
          }
        } else {
          if (!(intent instanceof SetupIntentModel)) {
            // Only payment and setup intents are handled; any other intent type in these statuses
            // throws.
            throw new IllegalStateCode(12);
          }

          SetupErrorInfo setupError = ((SetupIntentModel) intent).setupError;

          if (Intrinsics.areEqual(setupError != null ? setupError.code : null, "setup_intent_authentication_failure")) {
            return context.getResources().getString(R.string.stripe_failure_reason_authentication);
          }

          if ((setupError != null ? setupError.typeCode : 0) == 4) {
            String resolved = ContextHelper.resolveString(context, setupError.code);
            return (resolved != null) ? resolved : setupError.message;
          }
        }
      }
    }
    return null;
  }
}
