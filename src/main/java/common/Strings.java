/*
 * Collects the string resource ids for the error messages, the scaling notice and the banner's ad
 * unit id.
 */
package common;

import com.galrinix.dividir.R;

public final class Strings {
    public static final int parseError = R.string.parseError;
    public static final int invalidNumber = R.string.invalidNumber;
    public static final int divisionByZero = R.string.divisionByZero;
    public static final int scaledNotice = R.string.scaledNotice;
    public static final int adUnitId = R.string.adUnitId;
}
