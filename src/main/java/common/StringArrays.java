/*
 * Holds the id of the string array of precision choices.
 */
package common;

import com.galrinix.dividir.R;

public final class StringArrays {
    public static final int precisionOptions = R.array.precisionOptions;
}
