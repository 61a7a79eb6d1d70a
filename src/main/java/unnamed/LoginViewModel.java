package unnamed;

import android.app.Application;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Login screen state: login progress and errors are exposed as state flows, and dependencies are
 * created lazily.
 */
public final class LoginViewModel extends AndroidViewModelBase {
    public final Lazy defaultLazy = LazyKt.lazy(new ProviderFactory7(6));
    public final Lazy loginStateLazy = LazyKt.lazy(new LazyFactory(this, 0));
    public final Lazy settingsViewModelLazy = LazyKt.lazy(new LazyFactory(this, 1));
    public final MutableStateFlow loginFlowState = Sentinels.wrap(Result2.inactive());
    public final StateFlowWrapper loginFlow = new StateFlowWrapper(this.loginFlowState);
    public final MutableStateFlow errorState = Sentinels.wrap(Result2.inactive());
    public final StateFlowWrapper errorFlow = new StateFlowWrapper(this.errorState);
    public final HashSet activeSessions = new HashSet<>();

    public LoginViewModel(Application globalDao) {
        super(globalDao);
        Intrinsics.checkNotNull(globalDao);
        // A login task is started as soon as the model is created.
        BuildersKt.launch(ViewModelKt.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginTask(this, null, 3));
    }

    public static final void setLoginState(LoginViewModel loginViewModel, boolean state) {
        BuildersKt.launch(ViewModelKt.scopeOf(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStateTask(state, loginViewModel, null));
    }

    public static final void logOut(LoginViewModel loginViewModel) {
        BuildersKt.launch(ViewModelKt.scopeOf(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginTask(loginViewModel, null, 2));
        // The current login name is read before the driver settings are replaced below, then saved
        // as the last used login.
        String name = new SettingsVal.Driver(AppSettings.driver).getLoginName();
        new AppSettings(loginViewModel.getContext(), true);
        EventBus eventBus = EventBus.getInstance();
        SettingKey settingKey = SettingKey.STRING_LAST_USED_LOGIN_NAME;
        eventBus.put(settingKey, name);
        // The driver settings are reset to a fresh instance after the name has been saved.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver().instance;
        DatabaseCleaner cleaner = (DatabaseCleaner) loginViewModel.settingsViewModelLazy.getValue();
        // This only forces a null check on cleaner before the cleanup is launched.
        cleaner.getClass();
        // Cleanup runs in its own scope on a shared dispatcher rather than the view model scope,
        // so clearing the model does not cancel it.
        BuildersKt.launch(ScopeFactory.create(DispatcherHolder.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupTask(cleaner, null, 0));
    }
}
