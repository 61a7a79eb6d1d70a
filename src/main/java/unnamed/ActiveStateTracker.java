/*
 * Keeps one observer's active flag and feeds each change into a shared counter on the liveData
 * object, calling g() when that counter rises from zero and h() when it falls to zero, then
 * c(this) once the tracker is active.
 */
package unnamed;

import androidx.lifecycle.Observer;

public abstract class ActiveStateTracker {
    public boolean active;
    public final androidx.lifecycle.b liveData;
    public int version;
    public final Observer observer;

    public ActiveStateTracker(androidx.lifecycle.b bVar, Observer collector2) {
        this.liveData = bVar;
        this.version = -1;
        this.observer = collector2;
    }

    public final void setActive(boolean z) {
        boolean z2;
        // Setting the same state again returns early, so one tracker is never counted twice.
        if (z == this.active) {
            return;
        }
        this.active = z;
        int i = z ? 1 : -1;
        androidx.lifecycle.b bVar = this.liveData;
        int i2 = bVar.c;
        bVar.c = i + i2;
        // While d is set, nested calls made from g() or h() only shift c; this loop picks up each
        // shift on its next pass.
        if (!bVar.d) {
            bVar.d = true;
            while (true) {
                try {
                    int i3 = bVar.c;
                    if (i2 != i3) {
                        // Example: c moving from 0 to 1 calls g(); the next pass sees no further
                        // change and exits.
                        boolean z3 = i2 > 0 && i3 == 0;
                        if (i2 == 0 && i3 > 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (z2) {
                            bVar.g();
                        } else if (z3) {
                            bVar.h();
                        }
                        i2 = i3;
                    } else {
                        bVar.d = false;
                        break;
                    }
                } catch (Throwable th) {
                    bVar.d = false;
                    throw th;
                }
            }
        }
        if (this.active) {
            bVar.c(this);
        }
    }
    public abstract boolean shouldRetain();
    public void onActivated() {
    }
    public boolean onEvent(LifecycleProvider owner) {
        return false;
    }
}
