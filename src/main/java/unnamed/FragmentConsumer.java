/*
 * Forwards one kind of callback to a FragmentManager, with kind choosing how the parameter is
 * read: as a Configuration, an Integer, a WindowModeInfo or a BooleanHolder. Each branch first
 * calls the host's Q() and does nothing when it returns false. Each forwarding call passes false
 * as its extra boolean argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer implements Consumer2 {

    public final int kind;
    public final FragmentManager host;

    public FragmentConsumer(FragmentManager host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0: {
                Configuration configuration = (Configuration) param;
                FragmentManager host = this.host;
                if (host.Q()) {
                    host.i(false, configuration);
                }
            }
            break;
            case 1: {
                Integer intVal = (Integer) param;
                FragmentManager host2 = this.host;
                if (host2.Q()) {
                    // Only the value 80 leads to a call; every other Integer is dropped.
                    if (intVal.intValue() == 80) {
                        host2.m(false);
                    }
                }
            }
            break;
            case 2: {
                WindowModeInfo ecm = (WindowModeInfo) param;
                FragmentManager host3 = this.host;
                if (host3.Q()) {
                    host3.n(ecm.value, false);
                }
            }
            break;
            // Any kind other than 0, 1 or 2 reads the parameter as a BooleanHolder.
            default: {
                BooleanHolder rct = (BooleanHolder) param;
                FragmentManager host4 = this.host;
                if (host4.Q()) {
                    boolean isMulti = rct.value;
                    host4.s(isMulti, false);
                }
            }
            break;
        }
    }

}
