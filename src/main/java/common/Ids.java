/*
 * Gathers the app's view ids into one class, so code and tests look views up through these
 * constants rather than through R.
 */
package common;

import com.galrinix.dividir.R;

public final class Ids {
    public static final int instantButton = R.id.instantButton;
    public static final int animateButton = R.id.animateButton;
    public static final int settingsButton = R.id.settingsButton;
    public static final int dividendInput = R.id.dividendInput;
    public static final int divisorInput = R.id.divisorInput;
    public static final int quotientText = R.id.quotientText;
    public static final int remainderText = R.id.remainderText;
    public static final int resultScroll = R.id.resultScroll;
    public static final int formatSpinner = R.id.formatSpinner;
    /**
     * The tests expect this container to hold exactly one banner view after start-up.
     */
    public static final int adContainer = R.id.adContainer;
    public static final int resultTable = R.id.resultTable;
    public static final int dividendLabel = R.id.dividendLabel;
    public static final int summaryLayout = R.id.summaryLayout;
    public static final int divisorLabel = R.id.divisorLabel;
    public static final int digitsLayout = R.id.digitsLayout;
    public static final int precisionSpinner = R.id.precisionSpinner;
    public static final int saveButton = R.id.saveButton;
    public static final int privacyButton = R.id.privacyButton;
    /**
     * Every layout handed to FormatAdapter must contain both of these ids, because each row fills
     * them.
     */
    public static final int formatImage = R.id.formatImage;
    public static final int formatName = R.id.formatName;
}
