/*
 * Checks a biometric prompt request and then shows it. The title, authenticator mask, negative
 * text and executor are checked in that order, and any failure throws IllegalArgumentException. A
 * request that passes becomes a PromptInfo, and the activity's ObservableModel gets the executor
 * and callback. A BiometricPromptFragment, found by its tag or newly added, then shows the prompt
 * or starts the device-credential screen. On the later failure branches nothing is thrown; a
 * message is logged under a tag instead.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;

import java.util.concurrent.Executor;

/**
 * The body BiometricAuthLauncher.showLoginScreen held after building the prompt text, moved out
 * with its lines unchanged: an inlined copy of androidx.biometric 1.1.0's
 * BiometricPrompt.PromptInfo.Builder.build() checks and BiometricPrompt.authenticate() (its
 * PromptInfo, BiometricViewModel, BiometricFragment and fragment-transaction code, not public in
 * the library). BiometricAuthLauncher now calls the real BiometricPrompt; this copy stays out of
 * the build as a repeat.
 */
final class BiometricAuthLauncherLibraryCopy {
   /**
    * The activity whose fragment manager, view model store and view model factory the prompt uses.
    */
   public final BaseNavActivity context;

   BiometricAuthLauncherLibraryCopy(BaseNavActivity context) {
      this.context = context;
   }

   /**
    * fingerprintVal is the prompt title and must not be empty; negativeText is required unless the
    * mask allows the device credential, and must be empty when it does.
    */
   final void authenticate(int authenticators, String negativeText, String fingerprintVal, Executor executor, FingerprintCallback callbackInstance) {
         boolean setDeviceCredentialAllowed;
         String negativeText2;
         if (TextUtils.isEmpty(fingerprintVal)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
         } else if (!RequestIds.isSupportedCombination(authenticators)) {
            // For the error message, the mask is shown by name when it is one of the five listed
            // values, and otherwise as its decimal number; for example, 33023 reads
            // "BIOMETRIC_WEAK | DEVICE_CREDENTIAL" and 7 reads "7".
            negativeText2 = String.valueOf(authenticators);
            switch(authenticators) {
            case 15:
               negativeText2 = "BIOMETRIC_STRONG";
               break;
            case 255:
               negativeText2 = "BIOMETRIC_WEAK";
               break;
            case 32768:
               negativeText2 = "DEVICE_CREDENTIAL";
               break;
            case 32783:
               negativeText2 = "BIOMETRIC_STRONG | DEVICE_CREDENTIAL";
               break;
            case 33023:
               negativeText2 = "BIOMETRIC_WEAK | DEVICE_CREDENTIAL";
               break;
            }

            throw new IllegalArgumentException(BuilderUtils.builderOf("Authenticator combination is unsupported on API ", Build.VERSION.SDK_INT, ": ").append(negativeText2).toString());
         } else {
            // A zero mask never allows the device credential, so a request without a mask must
            // carry a negative text.
            if (authenticators != 0) {
               setDeviceCredentialAllowed = RequestIds.isDeviceCredentialAllowed(authenticators);
            } else {
               setDeviceCredentialAllowed = false;
            }

            if (TextUtils.isEmpty(negativeText) && !setDeviceCredentialAllowed) {
               throw new IllegalArgumentException("Negative text must be set and non-empty.");
            } else if (!TextUtils.isEmpty(negativeText) && setDeviceCredentialAllowed) {
               throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
            } else {
               PromptInfo info = new PromptInfo(fingerprintVal, negativeText, authenticators, 3);
               if (executor == null) {
                  throw new IllegalArgumentException("Executor must not be null.");
               } else {
                  FragmentManager fragmentManager = this.context.getSupportFragmentManager();
                  ModelStore store = this.context.getViewModelStore();
                  ModelFactory factory = this.context.getDefaultViewModelProviderFactory();
                  AppDiagnostics provider = EventTypeUtils.createProvider(factory, "factory", store, factory, this.context.getDefaultViewModelCreationExtras());
                  KClassRef class1 = ClassRefFactory.classRefOf(ObservableModel.class);
                  String canonicalName = class1.getQualifiedName();
                  if (canonicalName == null) {
                     throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                  } else {
                     // The model is looked up under the same default key, built from the class's
                     // qualified name, on every call, so later calls on this activity reach one
                     // ObservableModel and overwrite its executor and callback.
                     ObservableModel model = (ObservableModel)provider.getOrCreateViewModel(class1, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                     model.executor = executor;
                     model.callback = callbackInstance;
                     String tag;
                     BiometricPromptFragment fragment;
                     // From here negativeText2 holds the log message, and these branches end at
                     // Log.e below rather than throwing.
                     if (fragmentManager == null) {
                        tag = "BiometricPromptCompat";
                        negativeText2 = "Unable to start authentication. Client fragment manager was null.";
                     } else if (fragmentManager.S()) {
                        tag = "BiometricPromptCompat";
                        negativeText2 = "Unable to start authentication. Called after onSaveInstanceState().";
                     } else {
                        // The fragment is found by its tag, so an existing prompt fragment is used
                        // again; only when none exists is a new one added under that tag through a
                        // BackStackRecord.
                        fragment = (BiometricPromptFragment)fragmentManager.F("androidx.biometric.BiometricFragment");
                        if (fragment == null) {
                           fragment = new BiometricPromptFragment();
                           BackStackRecord transaction = new BackStackRecord(fragmentManager);
                           transaction.d(0, fragment, "androidx.biometric.BiometricFragment", 1);
                           transaction.i(true, true);
                           fragmentManager.z(true);
                           fragmentManager.H();
                        }

                        FragmentActivity fragmentActivity = fragment.getActivity();
                        if (fragmentActivity != null) {
                           ObservableModel viewModel = fragment.viewModel;
                           viewModel.promptInfo = info;
                           // An unset authenticator mask counts as 255 here
                           if (Build.VERSION.SDK_INT < 30 && (authenticators != 0 ? authenticators : 255) == 15) {
                              viewModel.cryptoObject = StringResolver.createCryptoObject();
                           } else {
                              viewModel.cryptoObject = null;
                           }

                           // A fragment that manages the device-credential button shows the
                           // confirm_device_credential_password string as its negative text.
                           if (fragment.isManagingDeviceCredentialButton()) {
                              fragment.viewModel.negativeTextOverride = fragment.getString(R.string.confirm_device_credential_password);
                           } else {
                              fragment.viewModel.negativeTextOverride = null;
                           }

                           // The prompt is shown when the fragment does not manage that button or
                           // canAuthenticate returns 0; otherwise awaitingResult is set and the
                           // confirm-credential activity starts instead.
                           if (!fragment.isManagingDeviceCredentialButton() || (new HandlerTaskHolder(new FontRequestCache(fragmentActivity, 2))).canAuthenticate() == 0) {
                              if (fragment.viewModel.delayingPrompt) {
                                 // With delayingPrompt set, showPrompt runs through a
                                 // ShowPromptRunnable posted 600 ms later on the fragment's
                                 // handler instead of at once.
                                 fragment.handler.postDelayed(new ShowPromptRunnable(fragment), 600L);
                              } else {
                                 fragment.showPrompt();
                              }
                           } else {
                              fragment.viewModel.awaitingResult = true;
                              fragment.launchConfirmCredentialActivity();
                           }

                           // This return skips the log, so reaching Log.e means one of the three
                           // failure messages was chosen.
                           return;
                        }

                        // A fragment with no activity cannot show the prompt, so this case is only
                        // logged.
                        tag = "BiometricFragment";
                        negativeText2 = "Not launching prompt. Client activity was null.";
                     }

                     Log.e(tag, negativeText2);
                  }
               }
            }
         }
   }
}
