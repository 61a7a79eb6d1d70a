/*
 * Android view model that exposes two state flows, both starting inactive, each a read-only view
 * of a mutable flow it holds. The constructor starts a coroutine in the view-model scope, and
 * setLoginState and logOut launch their work there too. logOut also saves the current driver's
 * login name to global preferences, replaces the static driver, and starts
 * DatabaseObserverCoroutine on the lazily created cleaner on the IO dispatcher.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoginViewModel extends AndroidViewModel {
    /**
     * The three lazies build their values on the first getValue and reuse them after that.
     */
    public final Lazy defaultLazy = LazyKt.lazy(new ProviderFactory7(6));
    public final Lazy loginStateLazy = LazyKt.lazy(new DatabaseServiceFactory(this, 0));
    public final Lazy settingsViewModelLazy = LazyKt.lazy(new DatabaseServiceFactory(this, 1));
    /**
     * loginFlow below is the read-only view of this flow, so only code holding loginFlowState can
     * change its value.
     */
    public final MutableStateFlow loginFlowState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final StateFlow loginFlow = FlowKt.asStateFlow(this.loginFlowState);
    public final MutableStateFlow errorState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final StateFlow errorFlow = FlowKt.asStateFlow(this.errorState);
    public final HashSet activeSessions = new HashSet<>();

    public LoginViewModel(Application globalDao) {
        super(globalDao);
        Intrinsics.checkNotNull(globalDao);
        // Runs once per view model and is cancelled together with viewModelScope when the model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(this, 3));
    }

    public static final void setLoginState(LoginViewModel loginViewModel, boolean state) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask3(state, loginViewModel, null));
    }

    public static final void logOut(LoginViewModel loginViewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(loginViewModel, 2));
        // The name is read before the settings are rebuilt and the driver replaced, so it is the
        // name of the driver who is logging out.
        String name = new SettingsVal.Driver(AppSettings.driver).getLoginName();
        new AppSettings(loginViewModel.getApplication(), true);
        GlobalPreferences eventBus = GlobalPreferences.getInstance();
        SettingKey settingKey = SettingKey.STRING_LAST_USED_LOGIN_NAME;
        eventBus.putString(settingKey, name);
        // Replaces the static driver with the value of a freshly made Driver.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver().value;
        DatabaseCleaner cleaner = (DatabaseCleaner) loginViewModel.settingsViewModelLazy.getValue();
        // getClass throws a NullPointerException if the lazy gave null, before any work is
        // launched.
        cleaner.getClass();
        // Launched in a new scope on the IO dispatcher rather than viewModelScope, so clearing the
        // view model does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseObserverCoroutine(cleaner, null, 0));
    }
}
