/*
 * Opens the settings dialog from the main activity. It checks that a saved precision reaches the
 * preferences and later divisions, and how the privacy button behaves with and without an app to
 * open a link.
 */
package com.galrinix.dividir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import common.Ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Showing the dialog fragment is committed through the main looper, so the looper is idled
     * before the fragment is found under its tag "aa".
     */
    static Dialog openSettings(Principal app) {
        app.findViewById(Ids.settingsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((SettingsFragment) app.getSupportFragmentManager().findFragmentByTag("aa")).getDialog();
    }

    @Test
    public void savedPrecisionReachesTheNextDivision() {
        Principal app = PrincipalTest.start();
        Dialog dialog = openSettings(app);
        Spinner precision = dialog.findViewById(Ids.precisionSpinner);
        assertEquals(5, precision.getCount());
        assertEquals(0, precision.getSelectedItemPosition());
        // Position 2 is stored as precision 2. 1 / 4 then gives 10 / 4 = 2 r 2 and 20 / 4 = 5 r 0,
        // which is shown as 0,25 r 0.
        precision.setSelection(2);
        dialog.findViewById(Ids.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, PrefsUtils.getIntPref(app, "precision", -1));
        assertEquals("0,25 r 0", PrincipalTest.divide(app, "1", "4", Ids.instantButton));
        assertEquals(2, ((Spinner) openSettings(app).findViewById(Ids.precisionSpinner)).getSelectedItemPosition());
    }

    @Test
    public void privacyButtonOpensThePolicyOrSaysItCannot() {
        Principal app = PrincipalTest.start();
        Dialog dialog = openSettings(app);
        dialog.findViewById(Ids.privacyButton).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policy.example/privacy-policy", intent.getDataString());
        // From here on, startActivity throws when no activity can handle the intent, so the second
        // click must end in the app's failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.findViewById(Ids.privacyButton).performClick();
        assertEquals("No se pudo abrir el enlace", ShadowToast.getTextOfLatestToast());
    }
}
