/*
 * Declares a single no-argument callback, onPrefsChanged, for implementers.
 */
package common;

public interface SettingsListener {
    void onPrefsChanged();
}
