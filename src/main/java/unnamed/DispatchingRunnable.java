/*
 * Runs one of fourteen small actions chosen by kind, each casting target and argument to the types
 * its case expects. Many cases undo an earlier registration: component callbacks, LiveData
 * observers, listeners, back-stack entries or registry entries. Others emit a pending WebView
 * value, apply a stored function to a WebView, or detach insets handling from a view once its
 * attach count reaches zero.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class DispatchingRunnable implements Task2 {
    /**
     * Selects the case in run. target and argument must have the types that case casts to, or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int a1 = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (a1) {
            // Cases 0 and 1 unregister from the application context of the given context, not from
            // the context itself.
            case 0:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks1) obj);
                return;
            case 1:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacksImpl) obj);
                return;
            case 2:
                ((androidx.lifecycle.a) ((NavBackStackEntry2) obj2).holder.liveData).b((EventObserver) obj);
                return;
            case 3:
                ViewModelHolder vt = (ViewModelHolder) obj2;
                ObserverWrapper tt = (ObserverWrapper) obj;
                vt.store.removeObserver(tt);
                return;
            case 4:
                ((LiveDataHolder) obj2).liveData.removeObserver(obj);
                return;
            case 5:
                // Removes each entry listed in the holder's value from the registry's back stack;
                // an empty list removes nothing.
                for (NavBackStackEntry2 hh : (List<NavBackStackEntry2>) ((ValueHolder4) obj2).getValue()) {
                    ((NavigationRegistry) obj).getBackStack().remove(hh);
                }
                return;
            case 6:
                WebViewState of = (WebViewState) obj2;
                LongValue2 value = (LongValue2) of.getValue();
                // With no pending value, nothing is emitted and the state is left unchanged.
                // Otherwise the value is wrapped and emitted when a bus is given, and the state is
                // cleared even without a bus, so the value is then dropped.
                if (value == null) {
                    return;
                }
                OpenWeight6 ur = new OpenWeight6(value);
                EventBus3 se = (EventBus3) obj;
                if (se != null) {
                    se.tryEmit(ur);
                }
                of.setValue(null);
                return;
            case 7:
                ((ListenerHolder) obj2).listeners.remove((Function1) obj);
                return;
            case 8:
                TaskRegistry registry = (TaskRegistry) obj2;
                TaskRegistry other = (TaskRegistry) obj;
                registry.tasks.remove(other);
                return;
            case 9:
                TaskRegistry registry2 = (TaskRegistry) obj2;
                SharedStateFactory zx = (SharedStateFactory) obj;
                // Throws NullPointerException here if the registry is null, before the factory's
                // value is read.
                registry2.getClass();
                SharedStateValue value2 = (SharedStateValue) zx.stateHolder.getValue();
                // Nothing is removed when the factory holds no value.
                if (value2 == null) {
                    return;
                }
                Registration fy = value2.registration;
                registry2.registrations.remove(fy);
                return;
            case 10:
                TaskRegistry registry3 = (TaskRegistry) obj2;
                Registration fy2 = (Registration) obj;
                registry3.registrations.remove(fy2);
                return;
            case 11:
                MandateView mandateView = (MandateView) obj2;
                // Posts the dismiss event before releasing the merchant's listener; the listener
                // field is set to null even when it already was null.
                mandateView.events.post(MandateEvent.DISMISS);
                MerchantSource merchant = (MerchantSource) obj;
                ListenerHandle listener = merchant.listener;
                if (listener != null) {
                    ((Stash) listener.handle).unregister();
                }
                merchant.listener = null;
                return;
            case 12:
                ((Function1) ((WebViewState) obj).getValue()).invoke((WebView) obj2);
                return;
            default:
                AttachListenerHolder attach = (AttachListenerHolder) obj2;
                View view = (View) obj;
                // Decrements a shared attach count. Only when the count reaches zero are the
                // insets listener, the animation callback and the attach listener removed. For
                // example, with count 2 the first run leaves it at 1 and returns.
                int i2 = attach.count - 1;
                attach.count = i2;
                if (i2 != 0) {
                    return;
                }
                WeakHashMap weakHashMap = ViewCompatUtil.tags;
                ViewUtils.setOnApplyInsetsListener(view, null);
                ViewCompatUtil.setInsetsAnimationCallback(view, null);
                view.removeOnAttachStateChangeListener(attach.listener);
                return;
        }
    }
}
