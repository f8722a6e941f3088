/*
 * Collects the layout resource ids: the main screen, one result layout per division format, the
 * format row, the settings dialog and a drop-down row.
 */
package common;

import com.galrinix.dividir.R;

public final class Layouts {
    public static final int main = R.layout.main;
    public static final int divisionFormatOne = R.layout.division_format_one;
    public static final int divisionFormatTwo = R.layout.division_format_two;
    public static final int formatItem = R.layout.format_item;
    public static final int settingsDialog = R.layout.settings_dialog;
    public static final int spinnerDropdownItem = R.layout.spinner_dropdown_item;
}
