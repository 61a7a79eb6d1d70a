/*
 * Turns each UiState emitted by RegistrationViewModel's auth flows into new LoginUiState
 * snapshots, posted through updateState, setLoginState, setFormState or setPageIndex. invoke
 * receives the state and a continuation, builds a fresh copy through create (which stores the
 * state in emittedState), and then runs invokeSuspend directly; that method never suspends and
 * returns Unit. Kind 0 handles the login type lookup and may launch loginCoroutine in the view
 * model scope. Kind 1 turns a registration data check into a conflict message id or a form flag.
 * Any other kind handles a password reset and may start another login. Several branches finish by
 * setting the matching flow in the view model's DriverAuthManager back to UiState.inactive().
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationDataCheckResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import retrofit2.Response;

/**
 * One coroutine body shared by three result handlers, selected by kind; each run reads the UiState
 * stored in emittedState.
 */
public final class LoginSubmitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The case of the login type result's switch for each ResourceStatus ordinal: SUCCESS is
    // case 3 (the one that reads the login type), ERROR 2, LOADING 1, INACTIVE 4.
    private static final int[] LOGIN_TYPE_CASES = {3, 2, 1, 4};
    // 0: login type result, 1: registration data check result, otherwise: password reset result.
    public final int kind;
    /**
     * Set only by create, to the object being handled. invokeSuspend casts it back to UiState; in
     * kinds 0 and 1 a null value is treated as a missing state.
     */
    public Object emittedState;
    /**
     * The view model whose model, prefs, authRepository and update methods every branch reads and
     * writes. create passes it on to each new copy.
     */
    public final RegistrationViewModel presenter;

    /**
     * The arity 2 given to super matches the two arguments of invoke. i becomes kind; create later
     * keeps 0 and 1 and turns any other value into 2, which still selects the default branch of
     * invokeSuspend.
     */
    public LoginSubmitAction(RegistrationViewModel registrationViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.presenter = registrationViewModel;
    }

    /**
     * Returns a new instance bound to the given continuation instead of reusing this one, so each
     * handled state gets its own emittedState.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LoginSubmitAction loginSubmitAction = new LoginSubmitAction(this.presenter, continuation, 0);
                loginSubmitAction.emittedState = obj;
                return loginSubmitAction;
            case 1:
                LoginSubmitAction loginSubmitAction2 = new LoginSubmitAction(this.presenter, continuation, 1);
                loginSubmitAction2.emittedState = obj;
                return loginSubmitAction2;
            default:
                LoginSubmitAction loginSubmitAction3 = new LoginSubmitAction(this.presenter, continuation, 2);
                loginSubmitAction3.emittedState = obj;
                return loginSubmitAction3;
        }
    }

    /**
     * Casts the first argument to UiState and the second to Continuation, so other non-null types
     * throw ClassCastException. It builds a copy with create and runs that copy's invokeSuspend
     * with Unit as the resumed value. All three branches do the same thing and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LoginSubmitAction loginSubmitAction = (LoginSubmitAction) create((UiState) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                loginSubmitAction.invokeSuspend(unit);
                return unit;
            case 1:
                LoginSubmitAction loginSubmitAction2 = (LoginSubmitAction) create((UiState) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                loginSubmitAction2.invokeSuspend(unit2);
                return unit2;
            default:
                LoginSubmitAction loginSubmitAction3 = (LoginSubmitAction) create((UiState) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                loginSubmitAction3.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Runs straight through without suspending. Each kind handles the stored state and returns
     * Unit, or throws NoWhenBranchMatchedException for a case it has no branch for.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        LoginTypeResponse data;
        String data2;
        switch (this.kind) {
            case 0:
                // Kind 0 handles the login type result. The fallbacks below turn missing values
                // into empty strings, so later checks test length or equality rather than null.
                UiState uiState = (UiState) this.emittedState;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resumed value is a failed Result. invoke always
                // passes Unit, so it does not throw on that path.
                ResultKt.throwOnFailure(obj);
                RegistrationViewModel registrationViewModel = this.presenter;
                // apiResponse stays null when there is no state or no data; any non-null data is
                // cast to a Retrofit Response.
                Response apiResponse = uiState != null ? (Response) uiState.data : null;
                if (uiState == null || (message = uiState.getMessage(registrationViewModel.getApplication())) == null) {
                    message = "";
                }
                // data2 is the organization id as text, for example an orgId of 42 gives "42". It
                // falls back to "" when the response or its body is missing.
                if (apiResponse == null || (data = (LoginTypeResponse) apiResponse.body()) == null || (data2 = String.valueOf(data.getOrgId())) == null) {
                    data2 = "";
                }
                ResourceStatus resourceStatus = uiState != null ? uiState.status : null;
                // A null state or a null status takes case -1. Otherwise the status ordinal
                // indexes LOGIN_TYPE_CASES, so ordinal 0 gives case 3 and ordinal 2 gives case 1.
                switch (resourceStatus == null ? -1 : LOGIN_TYPE_CASES[resourceStatus.ordinal()]) {
                    case -1:
                        // With no status, only this fixed model copy is posted and no flow is
                        // reset.
                        registrationViewModel.updateState(LoginUiState.copy(registrationViewModel.model, null, null, null, null, false, null, null, null, null, false, false, 32751));
                        break;
                    case 1:
                        GlobalPreferences sharedPrefsHelper = registrationViewModel.prefs;
                        // getString returns null when no password was saved under
                        // STRING_LAST_USED_PASSWORD.
                        String string = sharedPrefsHelper.prefs.getString("STRING_LAST_USED_PASSWORD", null);
                        if (string != null && string.length() > 0 && registrationViewModel.model.form.rememberMe) {
                            // With a saved password and remember me set but no response, neither
                            // update runs and this case ends with nothing posted.
                            if (apiResponse != null) {
                                LoginTypeResponse loginTypeResponse = (LoginTypeResponse) apiResponse.body();
                                // message is reused here to hold the login type from the body, or
                                // "" when the body or its type is missing.
                                if (loginTypeResponse == null || (message = loginTypeResponse.getLoginType()) == null) {
                                    message = "";
                                }
                                // This form copy passes the login type but passes null where other
                                // branches pass data2.
                                registrationViewModel.updateState(LoginUiState.copy(registrationViewModel.model, null, null, LoginFormState.copy(registrationViewModel.model.form, null, null, null, null, null, message, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217695), null, false, null, null, null, null, false, false, 32763));
                                break;
                            }
                        } else {
                            // Without a saved password, or with remember me off, the form gets
                            // only the organization id, and the model copy passes true.
                            registrationViewModel.updateState(LoginUiState.copy(registrationViewModel.model, null, null, LoginFormState.copy(registrationViewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, data2, false, false, false, false, 133169151), null, false, null, null, null, null, true, false, 24555));
                            break;
                        }
                        break;
                    case 2:
                        // An error with an empty message posts nothing and leaves loginFlow
                        // unchanged. Any other message builds exactly one new state below, posts
                        // it, and sets loginFlow to inactive.
                        if (message.length() > 0) {
                            LoginUiState newState;
                            // Messages here are matched ignoring case, except the subscription and
                            // logout codes further down, which use exact equals. Both unsupported
                            // version codes go to the final else branch.
                            if (!message.equalsIgnoreCase("login_with_unsupported_both_ver") && !message.equalsIgnoreCase("login_with_unsupported_ver")) {
                                if (message.equalsIgnoreCase("login_service_end_date")) {
                                    LoginFormState formState = LoginFormState.copy(registrationViewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, true, false, false, false, false, false, false, data2, false, false, false, false, 133160959);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32747);
                                } else if (message.equalsIgnoreCase("error_need_eld_login_with_def_event")) {
                                    LoginUiState model = registrationViewModel.model;
                                    LoginFormState currentForm = model.form;
                                    String login = model.registrationData.email;
                                    // Each eld-login branch below fills the username from
                                    // registrationData.email (the login of the account just registered). When that is blank, the
                                    // current username is kept.
                                    LoginFormState formState = LoginFormState.copy(currentForm, StringsKt.isBlank(login) ? registrationViewModel.model.form.login : login, null, null, null, null, null, false, false, false, false, false, false, false, false, false, true, false, false, data2, false, false, false, false, 133038078);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32747);
                                } else if (message.equalsIgnoreCase("error_need_eld_login_with_def_event_another_org")) {
                                    LoginUiState model = registrationViewModel.model;
                                    LoginFormState currentForm = model.form;
                                    String login = model.registrationData.email;
                                    LoginFormState formState = LoginFormState.copy(currentForm, StringsKt.isBlank(login) ? registrationViewModel.model.form.login : login, null, null, null, null, null, false, false, false, false, false, false, false, false, false, true, true, false, data2, false, false, false, false, 132775934);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32747);
                                } else if (message.equalsIgnoreCase("error_need_eld_login")) {
                                    LoginUiState model = registrationViewModel.model;
                                    LoginFormState currentForm = model.form;
                                    String login = model.registrationData.email;
                                    LoginFormState formState = LoginFormState.copy(currentForm, StringsKt.isBlank(login) ? registrationViewModel.model.form.login : login, null, null, null, null, null, false, false, false, false, false, false, false, false, true, false, false, false, data2, false, false, false, false, 133103614);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32747);
                                } else if (message.equalsIgnoreCase("error_need_eld_login_another_org")) {
                                    LoginUiState model = registrationViewModel.model;
                                    LoginFormState currentForm = model.form;
                                    String login = model.registrationData.email;
                                    LoginFormState formState = LoginFormState.copy(currentForm, StringsKt.isBlank(login) ? registrationViewModel.model.form.login : login, null, null, null, null, null, false, false, false, false, false, false, false, false, true, false, true, false, data2, false, false, false, false, 132841470);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32747);
                                } else if (message.equalsIgnoreCase("need_default_event")) {
                                    LoginUiState model = registrationViewModel.model;
                                    LoginFormState currentForm = model.form;
                                    String login = model.registrationData.email;
                                    LoginFormState formState = LoginFormState.copy(currentForm, StringsKt.isBlank(login) ? registrationViewModel.model.form.login : login, null, null, null, null, null, false, false, false, false, false, false, true, false, false, false, false, false, data2, false, false, false, false, 133152766);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32747);
                                } else if (message.equals("error_subscription_expired")) {
                                    LoginFormState formState = LoginFormState.copy(registrationViewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, true, false, 100663295);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32763);
                                } else if (message.equals("error_need_correct_logout")) {
                                    LoginFormState formState = LoginFormState.copy(registrationViewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, true, 67108863);
                                    newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32763);
                                } else {
                                    // Any unrecognized error text is placed in the model copy
                                    // itself, and the form copy passes "" for two of its
                                    // arguments.
                                    LoginUiState model = registrationViewModel.model;
                                    newState = LoginUiState.copy(model, null, null, LoginFormState.copy(model.form, null, null, "", "", null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217715), null, false, null, null, message, null, false, false, 31723);
                                }
                            } else {
                                // Both unsupported version messages set one form flag together
                                // with the organization id.
                                LoginFormState formState = LoginFormState.copy(registrationViewModel.model.form, null, null, null, null, null, null, false, false, false, false, true, false, false, false, false, false, false, false, data2, false, false, false, false, 133165055);
                                newState = LoginUiState.copy(registrationViewModel.model, null, null, formState, null, false, null, null, null, null, false, false, 32747);
                            }
                            // The new state is posted before loginFlow is reset, so it is already
                            // in place when the flow emits the inactive state.
                            registrationViewModel.updateState(newState);
                            registrationViewModel.authRepository.loginFlow.setValue(UiState.inactive());
                        }
                        break;
                    case 3:
                        // Case 3 acts only on this exact, case-sensitive success text with a
                        // response present. Any other text only posts a model copy that passes
                        // true; the form update just after this branch runs on both paths.
                        if ("Successfully retrieved login type.".equals(message) && apiResponse != null) {
                            LoginTypeResponse loginTypeResponse2 = (LoginTypeResponse) apiResponse.body();
                            String loginType;
                            if (loginTypeResponse2 == null || (loginType = loginTypeResponse2.getLoginType()) == null) {
                                loginType = "";
                            }
                            // updatedForm starts with the login type and the organization id. At
                            // most one of the checks below changes it further.
                            LoginFormState updatedForm = LoginFormState.copy(registrationViewModel.model.form, null, null, null, null, null, loginType, false, false, false, false, false, false, false, false, false, false, false, false, data2, false, false, false, false, 133169119);
                            // uiState is non-null here because a null state takes case -1. This
                            // reads the same response body as loginTypeResponse2.
                            LoginTypeResponse loginTypeResponse3 = (LoginTypeResponse) ((Response) uiState.data).body();
                            // The checks run in priority order: password reset, then missing terms
                            // acceptance, then dispatch on login type. A null body skips the first
                            // two checks and goes straight to the dispatch.
                            if (loginTypeResponse3 != null && loginTypeResponse3.isNeedResetPassword()) {
                                // A reset is needed: one more form flag is set and no login
                                // starts.
                                updatedForm = LoginFormState.copy(updatedForm, null, null, null, null, null, null, false, true, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217471);
                            } else if (loginTypeResponse2 != null && !loginTypeResponse2.isAcceptTermsOfUseAndPrivacyPolicy()) {
                                // The terms are not accepted: a different flag is set and no login
                                // starts.
                                updatedForm = LoginFormState.copy(updatedForm, null, null, null, null, null, null, false, false, false, true, false, false, false, false, false, false, false, false, null, false, false, false, false, 134215679);
                            } else {
                                // Login and password are trimmed and captured in locals now,
                                // before setLoginState below copies the form again. The launched
                                // coroutine therefore uses the values entered at this point.
                                String trimmedUsername = StringsKt.trim((CharSequence) registrationViewModel.model.form.login).toString();
                                String trimmedSecondary = StringsKt.trim((CharSequence) registrationViewModel.model.form.password).toString();
                                // The hashCode comparisons only narrow the choice; each branch
                                // confirms the string with equals. An unknown or empty type leaves
                                // updatedForm unchanged and starts no login.
                                int hashCode = loginType.hashCode();
                                if (hashCode != -2012243188) {
                                    if (hashCode != 1380808394) {
                                        // Owner operators start no coroutine here; only a form
                                        // flag is set.
                                        if (hashCode == 1598812514 && loginType.equals("login-owner-operator")) {
                                            updatedForm = LoginFormState.copy(updatedForm, null, null, null, null, null, null, false, false, true, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217215);
                                        }
                                    } else if (loginType.equals("login-fleet-manager")) {
                                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(registrationViewModel);
                                        Function2<CoroutineScope, Continuation<? super Unit>, Object> loginAction = (scope, continuation) -> LoginCoroutineKt.loginCoroutine(1, registrationViewModel, trimmedUsername, trimmedSecondary, continuation);
                                        // Fleet managers and drivers start loginCoroutine with
                                        // kinds 1 and 0 in the view model scope, using the trimmed
                                        // field values.
                                        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginAction);
                                    }
                                } else if (loginType.equals("login-driver")) {
                                    CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(registrationViewModel);
                                    Function2<CoroutineScope, Continuation<? super Unit>, Object> loginAction2 = (scope, continuation) -> LoginCoroutineKt.loginCoroutine(0, registrationViewModel, trimmedUsername, trimmedSecondary, continuation);
                                    BuildersKt.launch(viewModelScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginAction2);
                                }
                            }
                            // This update is posted on every success path, including right after a
                            // launch, because launch only schedules loginCoroutine and returns.
                            registrationViewModel.updateState(LoginUiState.copy(registrationViewModel.model, null, null, updatedForm, null, false, null, null, null, null, false, false, 32747));
                        } else {
                            registrationViewModel.updateState(LoginUiState.copy(registrationViewModel.model, null, null, null, null, true, null, null, null, null, false, false, 32751));
                        }
                        // Runs after both branches of case 3, copying the current model form with
                        // "" as its third argument.
                        registrationViewModel.setLoginState(LoginFormState.copy(registrationViewModel.model.form, null, null, "", null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217723));
                        break;
                    // Case 4 does nothing.
                    case 4:
                        break;
                    default:
                        // Reached only if LOGIN_TYPE_CASES held a value other than those handled
                        // here.
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 handles a registration data check result.
                RegistrationViewModel registrationViewModel2 = this.presenter;
                DriverAuthManager driverAuthManager = registrationViewModel2.authRepository;
                UiState uiState2 = (UiState) this.emittedState;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ResourceStatus resourceStatus2 = uiState2 != null ? uiState2.status : null;
                // Here the case is ordinal + 1, so ordinal 0 is case 1; kind 0 routes that same
                // ordinal to case 3. A null state or status gives -1 and does nothing.
                switch (resourceStatus2 == null ? -1 : resourceStatus2.ordinal() + 1) {
                    case 1:
                        // uiState2 is non-null here, since a null state takes -1.
                        Response apiResponse2 = (Response) uiState2.data;
                        if (apiResponse2 != null) {
                            RegistrationDataCheckResponse registrationDataCheckResponse = (RegistrationDataCheckResponse) apiResponse2.body();
                            if (registrationDataCheckResponse != null) {
                                // The checks run in this order, and only the first conflict is
                                // reported, as a string resource id passed to setPageIndex. For
                                // example, an email in use together with a DOT in use reports only
                                // the email.
                                if (!registrationDataCheckResponse.isEmailNotInUse()) {
                                    registrationViewModel2.setPageIndex(new Integer(com.jalvomex.eld.R.string.email_already_being_used));
                                } else if (registrationDataCheckResponse.isDotInUse()) {
                                    registrationViewModel2.setPageIndex(new Integer(com.jalvomex.eld.R.string.dot_already_being_used));
                                } else if (registrationDataCheckResponse.isMcInUse()) {
                                    registrationViewModel2.setPageIndex(new Integer(com.jalvomex.eld.R.string.mc_already_being_used));
                                } else if (registrationDataCheckResponse.isDriversLicenseInUse()) {
                                    registrationViewModel2.setPageIndex(new Integer(com.jalvomex.eld.R.string.driver_license_already_being_used));
                                } else {
                                    // No conflicts: registrationData is copied with one flag set
                                    // to true, and setPageIndex is not called.
                                    registrationViewModel2.setFormState(RegistrationData.copy(registrationViewModel2.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, null, null, null, null, null, null, null, 33538047));
                                }
                            }
                        }
                        // Runs even when the response or body is missing, so every case 1 result
                        // posts this copy and returns registrationFlow to inactive.
                        registrationViewModel2.updateState(LoginUiState.copy(registrationViewModel2.model, null, null, null, null, false, null, null, null, null, false, false, 32751));
                        driverAuthManager.getRegistrationFlow().setValue(UiState.inactive());
                        break;
                    case 2:
                        LoginUiState loginUiState = registrationViewModel2.model;
                        // A null message becomes "" before it goes into the model.
                        String message2 = uiState2.getMessage(registrationViewModel2.getApplication());
                        registrationViewModel2.updateState(LoginUiState.copy(loginUiState, null, null, null, null, false, null, null, message2 == null ? "" : message2, null, false, false, 31727));
                        driverAuthManager.getRegistrationFlow().setValue(UiState.inactive());
                        break;
                    case 3:
                        // Case 3 posts a copy that passes true and, unlike cases 1 and 2, leaves
                        // registrationFlow unchanged.
                        registrationViewModel2.updateState(LoginUiState.copy(registrationViewModel2.model, null, null, null, null, true, null, null, null, null, false, false, 32751));
                        break;
                    case -1:
                    case 4:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                // The default kind handles a password reset result. uiState3 and its status are
                // used without null checks, so this branch needs a non-null state with a status.
                UiState uiState3 = (UiState) this.emittedState;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RegistrationViewModel registrationViewModel3 = this.presenter;
                DriverAuthManager driverAuthManager2 = registrationViewModel3.authRepository;
                // A null message becomes "" so that case 2 can test its length alone.
                String message3 = uiState3.getMessage(registrationViewModel3.getApplication());
                if (message3 == null) {
                    message3 = "";
                }
                ResourceStatus resourceStatus3 = uiState3.status;
                // The case is ordinal + 1, as in kind 1. Ordinals 2 and 3 give cases 3 and 4,
                // which do nothing.
                switch (resourceStatus3.ordinal() + 1) {
                    case -1:
                    case 3:
                    case 4:
                        break;
                    case 1:
                        // clearedForm copies the form with "" as its second argument. If a last
                        // used password is saved, one more flag is set, and the result is copied
                        // again with "" in the same argument.
                        LoginFormState clearedForm = LoginFormState.copy(registrationViewModel3.model.form, null, "", null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217469);
                        GlobalPreferences sharedPrefsHelper2 = registrationViewModel3.prefs;
                        String string2 = sharedPrefsHelper2.prefs.getString("STRING_LAST_USED_PASSWORD", null);
                        LoginFormState loginFormState = LoginFormState.copy(string2 != null && string2.length() > 0 ? LoginFormState.copy(clearedForm, null, null, null, null, null, null, false, true, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217471) : clearedForm, null, "", null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217725);
                        // login, password and loginType come from the model's current form, read
                        // before updateState replaces it, so a launched login uses the values
                        // entered before the reset.
                        LoginFormState loginFormState2 = registrationViewModel3.model.form;
                        String username = loginFormState2.login;
                        String password = loginFormState2.password;
                        String loginType = loginFormState2.loginType;
                        // A form that was already submitted only sets the terms flag and does not
                        // start a login; the type then decides between loginCoroutine case 2
                        // or 3, or the owner-operator flag.
                        if (loginFormState2.submitted) {
                            loginFormState = LoginFormState.copy(loginFormState, null, null, null, null, null, null, false, false, false, true, false, false, false, false, false, false, false, false, null, false, false, false, false, 134215679);
                        } else if ("login-driver".equals(loginType)) {
                            CoroutineScope viewModelScope4 = ViewModelKt.getViewModelScope(registrationViewModel3);
                            Function2<CoroutineScope, Continuation<? super Unit>, Object> loginAction3 = (scope, continuation) -> LoginCoroutineKt.loginCoroutine(2, registrationViewModel3, username, password, continuation);
                            BuildersKt.launch(viewModelScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginAction3);
                        } else if ("login-fleet-manager".equals(loginType)) {
                            CoroutineScope viewModelScope5 = ViewModelKt.getViewModelScope(registrationViewModel3);
                            Function2<CoroutineScope, Continuation<? super Unit>, Object> loginAction4 = (scope, continuation) -> LoginCoroutineKt.loginCoroutine(3, registrationViewModel3, username, password, continuation);
                            BuildersKt.launch(viewModelScope5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginAction4);
                        } else if ("login-owner-operator".equals(loginType)) {
                            // Owner operators get a form flag instead of a login, as in kind 0.
                            loginFormState = LoginFormState.copy(loginFormState, null, null, null, null, null, null, false, false, true, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217215);
                        }
                        // The new form is posted with the password_has_been_reseted string id,
                        // whether or not a login was launched.
                        registrationViewModel3.updateState(LoginUiState.copy(registrationViewModel3.model, null, null, loginFormState, null, false, null, null, null, new Integer(com.jalvomex.eld.R.string.password_has_been_reseted), false, false, 30699));
                        // After a successful reset both statusFlow and loginFlow return to
                        // inactive; the error case resets only statusFlow.
                        driverAuthManager2.statusFlow.setValue(UiState.inactive());
                        driverAuthManager2.loginFlow.setValue(UiState.inactive());
                        break;
                    case 2:
                        // An error with a message is shown to the user; an empty error instead
                        // clears the flag and logs in again with the credentials (runCredentialLogin).
                        if (message3.length() > 0) {
                            registrationViewModel3.updateState(LoginUiState.copy(registrationViewModel3.model, null, null, null, null, false, null, null, message3, null, false, false, 31727));
                        } else {
                            registrationViewModel3.updateState(LoginUiState.copy(registrationViewModel3.model, null, null, null, null, false, null, null, null, null, false, false, 32751));
                            CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(registrationViewModel3);
                            // The model copy is posted before this launch, so runCredentialLogin
                            // starts after that update.
                            BuildersKt.launch(viewModelScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> DriverLoginCoroutineKt.runCredentialLogin(registrationViewModel3, continuation));
                        }
                        // statusFlow is reset in both error branches.
                        driverAuthManager2.statusFlow.setValue(UiState.inactive());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
