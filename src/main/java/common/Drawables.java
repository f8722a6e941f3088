/*
 * Collects the drawable resource ids of both format pictures and the separator.
 */
package common;

import com.galrinix.dividir.R;

public final class Drawables {
    public static final int formatOne = R.drawable.format_one;
    public static final int formatTwo = R.drawable.format_two;
    public static final int separator = R.drawable.separator;
}
