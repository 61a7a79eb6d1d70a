/*
 * Wraps the platform node info in an AccessibilityNodeInfoCompat. It then forwards the virtual
 * view id, extra data key and arguments to the provider held by the base class.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataAccessibilityDelegate extends ExtraDataDelegateBase {

  public ExtraDataAccessibilityDelegate(PendingResult accessor) {
    super(accessor);
  }

  @Override
  public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    AccessibilityNodeInfoCompat compat = new AccessibilityNodeInfoCompat(info);
    provider.onEventDetails(virtualViewId, compat, extraDataKey, arguments);
  }
}
