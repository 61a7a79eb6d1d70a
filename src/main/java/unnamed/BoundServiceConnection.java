/*
 * Abstract type that combines ServiceConnection with BindingListener and adds no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements BindingListener, ServiceConnection {
}
