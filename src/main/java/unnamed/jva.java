/*
 * A binder-backed jqa subclass that also implements qva and adds no members.
 */
package unnamed;

import android.os.IBinder;

public final class jva extends jqa implements qva {
    public jva(IBinder iBinder, String name, int i) {
        super(iBinder, name, i);
    }
}
