/*
 * Holds the resource id of the style named dialog.
 */
package common;

import com.galrinix.dividir.R;

public final class Styles {
    public static final int dialog = R.style.dialog;
}
