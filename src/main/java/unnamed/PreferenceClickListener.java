/*
 * Single-method callback given the clicked androidx Preference, returning a boolean result.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceClickListener {
	public boolean onPreferenceClick(Preference preference);
}
