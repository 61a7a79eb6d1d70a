/*
 * Installs the host activity's AppCompat delegate as the layout inflater's view factory when an
 * activity is bound, then calls host.T.b.a with "androidx:appcompat" and starts the delegate.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;

public final class AppCompatInflaterInstaller implements ActivityBinder {
    public final CompatActivity host;

    public AppCompatInflaterInstaller(CompatActivity host) {
        this.host = host;
    }

    @Override
    public final void bindActivity(ComponentActivity componentActivity) {
        CompatActivity host = this.host;

        DelegateBase delegate = host.getDelegate();
        DelegateRef implDelegate = (DelegateRef) delegate;

        // Install the delegate as view factory unless the inflater already has one
        Context context = implDelegate.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // LayoutInflater accepts a factory only once and throws if one is already set, hence the
        // check.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(implDelegate);
        } else {
            inflater.getFactory2();
        }

        host.T.b.a("androidx:appcompat");

        delegate.onStart();
    }
}
