/*
 * Wraps one private SharedPreferences file for app-wide settings. getInstance lazily creates a
 * shared instance from the application context, while the MainActivity constructor builds a
 * separate one. Every write method follows the same sequence: ensureEditor opens an editor, the
 * value is stored or removed under the key's name(), and commitEditor writes synchronously and
 * clears the editor. When no editor can be obtained, the method logs a NullPointerException under
 * the GlobalSharedPref tag instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import eld.jalvomex.Application;
import eld.jalvomex.MainActivity;

public final class GlobalPreferences {
	public static GlobalPreferences instance;

	public final SharedPreferences prefs;
	/**
	 * Non-null only between ensureEditor and commitEditor within one write call.
	 */
	public SharedPreferences.Editor editor;

	public GlobalPreferences() {
		this.prefs = Application.appContext.getSharedPreferences("jalvomex-eld-android-global-shared-pref",
				Context.MODE_PRIVATE);
	}
	
	public GlobalPreferences(MainActivity context) {
		this.prefs = context.getApplicationContext().getSharedPreferences("jalvomex-eld-android-global-shared-pref",
				Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static GlobalPreferences getInstance() {
		if (instance == null) {
			instance = new GlobalPreferences();
		}
		return instance;
	}

	public final boolean ensureEditor() {
		if (this.prefs != null && this.editor == null) {
			this.editor = this.prefs.edit();
		}
		// Reports false only when prefs is null, which sends callers to their logging branch.
		return this.editor != null;
	}

	public final boolean commitEditor() {
		if (this.editor != null) {
			boolean success = this.editor.commit();
			// Cleared after every commit, so the next write opens a fresh editor rather than
			// reusing this one.
			this.editor = null;
			return success;
		}
		return false;
	}

	/** The same as putString, under the name DriverSettingsViewModel calls. */
	public final boolean put(SettingKey key, String value) {
		return putString(key, value);
	}

	/**
	 * A null value removes the key rather than storing null. The result is commit's success flag,
	 * or false when no editor exists.
	 */
	public final boolean putString(SettingKey key, String value) {
		if (ensureEditor()) {
			if (value != null) {
				this.editor.putString(key.name(), value);
			} else {
				this.editor.remove(key.name());
			}
			return commitEditor();
		} else {
			FanOutLogTree logger = AppLogger.rootTree;
			logger.setTag("GlobalSharedPref");
			logger.logThrowable(new NullPointerException(
					"Attempt to invoke interface method 'SharedPreferences$Editor put(Key key, String val)' on a null object reference"));
		}
		return false;
	}

	public final void putJson(SettingKey key, JsonObject value) {
		if (ensureEditor()) {
			if (value != null) {
				this.editor.putString(key.name(), value.toString());
			} else {
				this.editor.remove(key.name());
			}
			commitEditor();
		} else {
			FanOutLogTree logger = AppLogger.rootTree;
			logger.setTag("GlobalSharedPref");
			logger.logThrowable(new NullPointerException(
					"Attempt to invoke interface method 'SharedPreferences$Editor put(Key key, JsonObject val)' on a null object reference"));
		}
	}

	/**
	 * Unlike putString, there is no null branch: the value is passed straight to the editor.
	 */
	public final void putBoolean(SettingKey key, Boolean value) {
		if (ensureEditor()) {
			this.editor.putBoolean(key.name(), value);
			commitEditor();
		} else {
			FanOutLogTree logger = AppLogger.rootTree;
			logger.setTag("GlobalSharedPref");
			logger.logThrowable(new NullPointerException(
					"Attempt to invoke interface method 'SharedPreferences$Editor put(Key key, Boolean val)' on a null object reference"));
		}
	}

	public final void putLong(SettingKey key, Long value) {
		if (ensureEditor()) {
			this.editor.putLong(key.name(), value);
			commitEditor();
		} else {
			FanOutLogTree logger = AppLogger.rootTree;
			logger.setTag("GlobalSharedPref");
			logger.logThrowable(new NullPointerException(
					"Attempt to invoke interface method 'SharedPreferences$Editor put(Key key, Long val)' on a null object reference"));
		}
	}

	/**
	 * Uses the fixed key STYLE rather than a SettingKey, and null removes it.
	 */
	public final void putStyle(Integer value) {
		if (ensureEditor()) {
			if (value != null) {
				this.editor.putInt("STYLE", value);
			} else {
				this.editor.remove("STYLE");
			}
			commitEditor();
		} else {
			FanOutLogTree logger = AppLogger.rootTree;
			logger.setTag("GlobalSharedPref");
			logger.logThrowable(new NullPointerException(
					"Attempt to invoke interface method 'SharedPreferences$Editor put(Key key, Integer val)' on a null object reference"));
		}
	}

	/**
	 * All removals go into one editor and are written by a single commit.
	 */
	public final void removeKeys(SettingKey... keys) {
		if (ensureEditor()) {
			for (SettingKey key : keys) {
				this.editor.remove(key.name());
			}
			commitEditor();
		} else {
			FanOutLogTree logger = AppLogger.rootTree;
			logger.setTag("GlobalSharedPref");
			logger.logThrowable(new NullPointerException(
					"Attempt to invoke interface method 'SharedPreferences$Editor remove(Key... keys)' on a null object reference"));
		}
	}
}
