/*
 * Drives the main activity under Robolectric as a user would: it types both operands, taps a
 * button and reads back the quotient, the remainder and the table of steps. ServicesTest and
 * SettingsFragmentTest share the static helpers for starting the activity and running one
 * division. Where a test depends on a stored format or precision, it writes that preference before
 * the activity is built.
 */
package com.galrinix.dividir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import common.FormatOption;
import common.Ids;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
    static Principal start() {
        return Robolectric.buildActivity(Principal.class).setup().get();
    }

    /**
     * Clicks the given button id and returns the two result texts joined by " r ", so blank
     * results read " r ".
     */
    static String divide(Principal app, String dividend, String divisor, int button) {
        ((EditText) app.findViewById(Ids.dividendInput)).setText(dividend);
        ((EditText) app.findViewById(Ids.divisorInput)).setText(divisor);
        app.findViewById(button).performClick();
        return text(app, Ids.quotientText) + " r " + text(app, Ids.remainderText);
    }

    static String text(Principal app, int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    /** Each table row as text; a separator cell reads "-" where it draws the bar. */
    static List<String> rows(Principal app) {
        List<String> rows = new ArrayList<>();
        TableLayout table = app.findViewById(Ids.resultTable);
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            StringBuilder line = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                // An ImageView with no drawable counts as a blank, which keeps each row's offset
                // in the string.
                line.append(cell instanceof TextView ? ((TextView) cell).getText() : ((ImageView) cell).getDrawable() == null ? " " : "-");
            }
            rows.add(line.toString());
        }
        return rows;
    }

    /**
     * For 1234 / 12, 12 minus 12 leaves 0. Then 3 is brought down, and 03 / 12 gives 0 with
     * product 0. Then 4 is brought down, and 34 / 12 gives 2, product 24, remainder 10. Leading
     * spaces keep each row under its digits.
     */
    static final List<String> ROWS_1234_BY_12 = List.of("12", "--", " 03", "  0", "  -", "  34", "  24", "  --", "  10");

    @Test
    public void startsWithBothFormatsAtTheStoredOne() {
        // Stores format 1, so the spinner must start on the second entry rather than the first.
        PrefsUtils.putIntPref(org.robolectric.RuntimeEnvironment.getApplication(), "tipo_formato", 1);
        Spinner formats = start().findViewById(Ids.formatSpinner);
        assertEquals("Formato 1", ((FormatOption) formats.getItemAtPosition(0)).getName());
        assertEquals("Formato 2", ((FormatOption) formats.getItemAtPosition(1)).getName());
        assertEquals(2, formats.getCount());
        assertEquals(1, formats.getSelectedItemPosition());
        assertEquals("Formato 2", ((TextView) formats.getSelectedView().findViewById(Ids.formatName)).getText().toString());
    }

    @Test
    public void instantDivisionSetsOutEveryStep() {
        Principal app = start();
        assertEquals("102 r 10", divide(app, "1234", "12", Ids.instantButton));
        assertEquals(ROWS_1234_BY_12, rows(app));
        // Row 2 reads " 03"; its third cell is the brought-down 3, whose text colour is checked.
        TableRow broughtDown = (TableRow) ((TableLayout) app.findViewById(Ids.resultTable)).getChildAt(2);
        assertEquals(0xFFFFFF00, ((TextView) broughtDown.getChildAt(2)).getCurrentTextColor());
        assertEquals("1234", text(app, Ids.dividendLabel));
        // There is one child per digit of the quotient 102, and the first child has no animation
        // in instant mode.
        assertEquals(3, ((LinearLayout) app.findViewById(Ids.digitsLayout)).getChildCount());
        assertNull(((LinearLayout) app.findViewById(Ids.digitsLayout)).getChildAt(0).getAnimation());
    }

    @Test
    public void divisionBranches() {
        Principal app = start();
        assertEquals("zero brought down in the middle", "20 r 0", divide(app, "100", "5", Ids.instantButton));
        assertEquals("leading digits below the divisor", "2 r 23", divide(app, "123", "50", Ids.instantButton));
        // 123 is taken whole because 12 < 50, and 2 × 50 = 100 leaves 23, so only three rows
        // appear.
        assertEquals(List.of("100", "---", " 23"), rows(app));
        assertEquals("dividend below the divisor", "0 r 3", divide(app, "3", "7", Ids.instantButton));
    }

    @Test
    public void animatedDivisionDelaysEachStep() {
        Principal app = start();
        assertEquals("102 r 10", divide(app, "1234", "12", Ids.animateButton));
        assertEquals(ROWS_1234_BY_12, rows(app));
        LinearLayout digits = app.findViewById(Ids.digitsLayout);
        for (int i = 0; i < 3; i++) {
            // Quotient digit i starts after 5000 ms times (i + 1), which gives 5000, 10000 and
            // 15000 ms for the three digits.
            assertEquals(5000L * (i + 1), digits.getChildAt(i).getAnimation().getStartOffset());
        }
        TableRow secondProduct = (TableRow) ((TableLayout) app.findViewById(Ids.resultTable)).getChildAt(3);
        // Row 3 holds the product 0 under the second quotient digit, and it starts 1000 ms after
        // that digit's 10000 ms.
        assertEquals(11000L, secondProduct.getChildAt(2).getAnimation().getStartOffset());
    }

    @Test
    public void decimalsScaleTheOperandsAndExtendTheQuotient() {
        PrefsUtils.putIntPref(org.robolectric.RuntimeEnvironment.getApplication(), "precision", 2);
        Principal app = start();
        // Precision 2 brings down two zeros past the comma: 3 / 7 gives 0, then 30 / 7 gives 4 r
        // 2, then 20 / 7 gives 2 r 6, hence 0,42 r 6.
        assertEquals("0,42 r 6", divide(app, "3", "7", Ids.instantButton));
        // Comma and dot both work as decimal separators. The two decimals of 7,25 scale both
        // operands by 100 to 725 / 50, which gives 14 r 25 and then 250 / 50 = 5 r 0, so the
        // quotient ends at 14,5.
        assertEquals("14,5 r 0", divide(app, "7,25", "0.5", Ids.instantButton));
        assertEquals("Dividendo y divisor multiplicados por 100", ShadowToast.getTextOfLatestToast());
        assertEquals("725", text(app, Ids.dividendLabel));
        assertEquals("50", text(app, Ids.divisorLabel));
        // The scale factor follows the operands' decimals, not the precision: ten decimals here
        // give 10^10.
        divide(app, "1,0000000001", "0.5", Ids.instantButton);
        assertEquals("Dividendo y divisor multiplicados por 10000000000", ShadowToast.getTextOfLatestToast());
        assertEquals("10000000001", text(app, Ids.dividendLabel));
    }

    @Test
    public void inputErrors() {
        Principal app = start();
        assertEquals(" r ", divide(app, "", "5", Ids.instantButton));
        assertEquals(0, ShadowToast.shownToastCount());
        // A lone dot is an invalid number, while a divisor that parses to zero, even written as
        // 0.00, gets its own message.
        divide(app, "5", ".", Ids.instantButton);
        assertEquals("Número no válido", ShadowToast.getTextOfLatestToast());
        divide(app, "5", "0.00", Ids.instantButton);
        assertEquals("No se puede dividir entre cero", ShadowToast.getTextOfLatestToast());
        assertEquals(" r ", divide(app, "..", "5", Ids.instantButton));
        assertEquals("No se pudo leer el número", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenFormatSetsOutTheNextDivision() {
        Principal app = start();
        Spinner formats = app.findViewById(Ids.formatSpinner);
        formats.setSelection(1);
        // The main looper is idled so the new selection has taken effect before the division runs.
        shadowOf(Looper.getMainLooper()).idle();
        divide(app, "1234", "12", Ids.instantButton);
        ScrollView result = app.findViewById(Ids.resultScroll);
        // Format 2 sets the result out in a vertical LinearLayout inside the scroll view and
        // format 1 in a horizontal one, with the same rows either way.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) result.getChildAt(0)).getOrientation());
        assertEquals(ROWS_1234_BY_12, rows(app));
        formats.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        divide(app, "1234", "12", Ids.instantButton);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) result.getChildAt(0)).getOrientation());
    }
}
