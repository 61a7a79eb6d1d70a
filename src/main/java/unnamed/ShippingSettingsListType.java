/*
 * Subclass that fixes the generic argument to a list of shipping settings values.
 */
package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

public final class ShippingSettingsListType extends GenericTypeHolder<List<? extends SettingsVal.Shipping>> {
}
