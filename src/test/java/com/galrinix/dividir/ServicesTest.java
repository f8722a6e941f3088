/*
 * Checks the app's ties to outside services through the activity. It covers the banner placed at
 * start-up, remote config values carried into the stored format, and the crash keys recorded for
 * each division.
 */
package com.galrinix.dividir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import common.Ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void consentLeadsToOneBannerAsWideAsItsContainer() {
        Principal app = PrincipalTest.start();
        FrameLayout container = app.findViewById(Ids.adContainer);
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("ca-app-pub-3940256099942544/6300978111", banner.getAdUnitId());
        // The banner width is the container's pixel width divided by the screen density and
        // rounded, which is its width in dp.
        assertEquals(Math.round(container.getWidth() / app.getResources().getDisplayMetrics().density), banner.getAdSize().getWidth());
        // Calling initAds again must leave the existing banner as the container's first child.
        app.initAds();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(banner, container.getChildAt(0));
    }

    @Test
    public void publishedFormatReachesTheNextStart() {
        Principal app = PrincipalTest.start();
        assertTrue(ShadowLog.getLogsForTag("DIVISION").stream().anyMatch(log -> log.msg.equals("PARAMETROS ACTUALIZADOS")));
        assertEquals("0", FirebaseRemoteConfig.getInstance().getString("formato_division"));
        FirebaseRemoteConfig.publish("otro_parametro", "1");
        // A value under an unrelated key must not write the stored format, so the preference stays
        // at the -1 fallback.
        assertEquals(-1, PrefsUtils.getIntPref(app, "tipo_formato", -1));
        FirebaseRemoteConfig.publish("formato_division", "1");
        assertEquals("1", FirebaseRemoteConfig.getInstance().getString("formato_division"));
        // Publishing formato_division stores its value as the tipo_formato preference, so a fresh
        // start selects the second format.
        assertEquals(1, PrefsUtils.getIntPref(app, "tipo_formato", -1));
        assertEquals(1, ((Spinner) PrincipalTest.start().findViewById(Ids.formatSpinner)).getSelectedItemPosition());
    }

    @Test
    public void eachDivisionSetsTheCrashKeys() {
        Principal app = PrincipalTest.start();
        PrincipalTest.divide(app, "1234", "12", Ids.animateButton);
        assertEquals("1234", FirebaseCrashlytics.getInstance().keys.get("dividendo"));
        assertEquals("12", FirebaseCrashlytics.getInstance().keys.get("divisor"));
        // The animate button records animacion as true alongside both operand texts.
        assertEquals(true, FirebaseCrashlytics.getInstance().keys.get("animacion"));
    }
}
