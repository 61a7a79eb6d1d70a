/*
 * Class loader whose behaviour depends on mode. Mode 1 takes the system class loader as its parent
 * and returns MessengerWrapper for one specific class name. Any other mode takes Object's class
 * loader as its parent and loads every class normally.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.Objects;

public final class CompatClassLoader extends ClassLoader {
    public final int mode;

    public CompatClassLoader(int mode) {
        // The parent is fixed at construction, so the mode must be known before the super call.
        super(mode == 1 ? ClassLoader.getSystemClassLoader() : Object.class.getClassLoader());
        this.mode = mode;
    }

    @Override
    public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        switch (this.mode) {
            case 1: {
                Class loadedClass;
                // In mode 1, a request for exactly this name gets MessengerWrapper instead of a
                // lookup through the parent; every other name goes through the normal lookup.
                if (Objects.equals(name, "com.google.android.gms.iid.MessengerCompat")) {
                    if (!Log.isLoggable("CloudMessengerCompat", 3) && Build.VERSION.SDK_INT == 23) {
                        Log.isLoggable("CloudMessengerCompat", 3);
                    }
                    loadedClass = MessengerWrapper.class;
                } else {
                    loadedClass = super.loadClass(name, resolve);
                }
                return loadedClass;
            }
            default:
                return super.loadClass(name, resolve);
        }
    }
}
