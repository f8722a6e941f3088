/*
 * Main screen of a long-division app. It reads a dividend and a divisor, scales decimal operands
 * to integers, works the division digit by digit into a list of DivisionStep objects, and then
 * draws that list as rows of digit views. When animated, each step fades in on a timer. The
 * precision and format settings come from PrefsUtils and are reloaded when SettingsFragment calls
 * onPrefsChanged. Startup also runs the consent flow, which gates a single ads initialization and
 * a banner, and fetches remote config, whose "formato_division" value is written to the format
 * preference.
 */
package com.galrinix.dividir;

import adapters.FormatAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import common.DivisionStep;
import common.Drawables;
import common.FormatOption;
import common.Ids;
import common.Layouts;
import common.SettingsListener;
import common.Strings;
import common.XmlResources;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class Principal extends AppCompatActivity
        implements SettingsListener {
    private ScrollView scrollView;
    private Button animateButton;
    private Button instantButton;
    private Button settingsButton;
    private EditText dividendInput;
    private EditText divisorInput;
    private TextView quotientView;
    private TextView remainderView;
    private TextView dividendLabel;
    private TextView divisorLabel;
    private TableLayout resultTable;
    private LinearLayout digitsLayout;
    private RelativeLayout summaryLayout;
    private Spinner formatSpinner;
    private FrameLayout adContainer;
    /**
     * The spinner entries built by buildFormats; a spinner position indexes this list.
     */
    private List<FormatOption> formatos;
    /**
     * Set by divide on every run and read by visualizarParpadeo, fillRow and addSeparatorRow to
     * decide whether to attach fade-ins.
     */
    private boolean animado = false;
    /**
     * Maximum number of decimal quotient digits, from the "precision" preference; 0 gives only the
     * integer quotient and remainder.
     */
    private int precision = 0;
    /**
     * Guards initAds so the SDK setup and the banner run once, even when both consent paths reach
     * it.
     */
    private final AtomicBoolean adsIniciados = new AtomicBoolean(false);
    private ConsentInformation consentimiento;
    private AdView adView;
    DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
    DecimalFormat formateador = new DecimalFormat("0.00", this.simbolos);
    private FormatAdapter formatoAdapter;
    /**
     * Set by the spinner listener; while it is null, inflateResultLayout keeps format one.
     */
    private FormatOption selectedFormato;
    /**
     * Spinner index saved under "tipo_formato". Remote config writes this preference, but the
     * spinner receives it only in onCreate.
     */
    private int tipoFormato = 0;
    private final String FORMATO_DIVISION = "formato_division";
    /**
     * Text size in sp for every digit view drawn by this class.
     */
    private int TEXTO_SIZE = 20;

    /**
     * Appends one TextView per character of data to digitsLayout, where the quotient grows beside
     * the divisor. When animated, each view fades in over 500 ms after startOffset ms, so digits
     * from later steps appear later.
     */
    private void visualizarParpadeo(String data, int startOffset) {
        int fin = data.length();
        TextView[] textView = new TextView[fin];
        for (int i = 0; i < fin; ++i) {
            textView[i] = new TextView(this);
            textView[i].setText(String.valueOf(data.charAt(i)));
            textView[i].setTextColor(Color.rgb(29, 233, 182));
            textView[i].setTextSize(this.TEXTO_SIZE);
            this.digitsLayout.addView(textView[i]);
            if (this.animado) {
                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                textView[i].startAnimation(alphaAnimation);
                alphaAnimation.setDuration(500L);
                alphaAnimation.setStartOffset(startOffset);
                alphaAnimation.setFillAfter(false);
            }
        }
    }

    /**
     * Right-aligns valor in a field largo characters wide, for example padLong(3, 12) gives " 12".
     * showDivision passes a step's position, so each number ends under the dividend digit that
     * step reached. Longer values are not cut.
     */
    public static String padLong(int largo, long valor) {
        return String.format("%" + largo + "d", valor);
    }

    public static String padString(int largo, String valor) {
        return String.format("%" + largo + "s", valor);
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner; for example, 1080 px
     * at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidth = this.adContainer.getWidth();
        // Before the container has been laid out its width is 0, so the full screen width is used
        // instead.
        if (adWidth == 0.0f) {
            adWidth = displayMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidth / density));
    }

    private void loadPreferences() {
        // Both settings default to 0, which means no decimals and the first format.
        this.precision = PrefsUtils.getIntPref(this, "precision", 0);
        this.tipoFormato = PrefsUtils.getIntPref(this, "tipo_formato", 0);
    }

    private static void onAdsInitComplete(InitializationStatus status) {
    }

    private void loadBannerLater() {
        this.loadBannerAd();
    }

    /**
     * A successful startup fetch only logs. The format preference is written only from the
     * real-time listener in fetchRemoteConfig.
     */
    private static void onRemoteConfigFetched(Task<Boolean> task) {
        if (task.isSuccessful()) {
            task.getResult().booleanValue();
            Log.i("DIVISION", "PARAMETROS ACTUALIZADOS");
        }
    }

    /**
     * Runs once the consent form has been shown or was not needed. A form error is only logged,
     * and ads start only if consent now allows requests.
     */
    private void onConsentUpdate(FormError consentError) {
        if (consentError != null) {
            Log.w("DIVISION", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
        }
        if (this.consentimiento.canRequestAds()) {
            this.initAds();
        }
    }

    private void loadConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, error -> this.onConsentUpdate(error));
    }

    private static void logConsentError(FormError error) {
        Log.w("DIVISION", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }

    /**
     * With a 5000 ms base, step n of the drawing appears at 5000·n ms. A ParseException from the
     * operand parsing in divide is reported as a long toast.
     */
    private void onAnimatedClick(View view) {
        try {
            this.divide(true, 5000);
        } catch (ParseException parseException) {
            Toast.makeText(this.getApplicationContext(), this.getString(Strings.parseError), Toast.LENGTH_LONG).show();
            parseException.printStackTrace();
        }
    }

    private void onInstantClick(View view) {
        try {
            this.divide(false, 0);
        } catch (ParseException parseException) {
            Toast.makeText(this.getApplicationContext(), this.getString(Strings.parseError), Toast.LENGTH_LONG).show();
            parseException.printStackTrace();
        }
    }

    /**
     * After saving, the dialog calls back into this activity through onPrefsChanged, because the
     * activity implements SettingsListener.
     */
    private void onSettingsClick(View view) {
        SettingsFragment settingsFragment = new SettingsFragment();
        settingsFragment.show(this.getSupportFragmentManager(), "aa");
    }

    /**
     * Runs from the post() in initAds. Emptying the container first means a repeat call still
     * leaves a single banner. getAdSize reads the container width, so the size is taken after the
     * container is attached.
     */
    private void loadBannerAd() {
        this.adView = new AdView(this);
        this.adView.setAdUnitId(this.getString(Strings.adUnitId));
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        AdSize adSize = this.getAdSize();
        this.adView.setAdSize(adSize);
        AdRequest request = new AdRequest.Builder().build();
        this.adView.loadAd(request);
    }

    private void requestConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(true).build();
        this.consentimiento = UserMessagingPlatform.getConsentInformation(this);
        // The success callback shows the form only when one is required. A failure only logs, so
        // ads stay off unless the check below allows them.
        this.consentimiento.requestConsentInfoUpdate(this, params, () -> this.loadConsentForm(), error -> Principal.logConsentError(error));
        // This check runs straight away as well, so consent stored by an earlier run can start ads
        // without waiting for the callbacks. initAds ignores any second call.
        if (this.consentimiento.canRequestAds()) {
            this.initAds();
        }
    }

    // Returns the number of decimal digits plus one, or 0 when the decimals are all zeros
    private int countDecimals(String numero) {
        String parteDecimal = "";
        // Commas count as the decimal point, so "2,5" and "2.5" both give 2. A trailing zero
        // counts once any nonzero decimal exists: "0.50" gives 3, while "3.0" gives 0.
        String numeroConPunto = numero.replace(",", ".");
        if (numeroConPunto.contains(".") && numeroConPunto.split("\\.").length > 1) {
            parteDecimal = numeroConPunto.split("\\.")[1];
        }
        for (int i = 0; i < parteDecimal.length(); ++i) {
            if (parteDecimal.charAt(i) == '0') continue;
            return parteDecimal.length() + 1;
        }
        return 0;
    }

    /**
     * Blank inputs return false with no message. A lone "." and a zero divisor show a toast. Any
     * parse failure returns false silently.
     */
    private boolean validateInputs(String dividendo, String divisor) {
        if (dividendo.trim().isEmpty() || divisor.trim().isEmpty()) {
            return false;
        }
        if (dividendo.trim().equals(".") || divisor.trim().equals(".")) {
            Toast.makeText(this, Strings.invalidNumber, Toast.LENGTH_LONG).show();
            return false;
        }
        try {
            // The divisor is parsed here only to test for zero. The dividend is parsed later in
            // divide, where a failure surfaces as a ParseException.
            double valorDivisor = this.formateador.parse(divisor).doubleValue();
            boolean divisorValido = valorDivisor != 0.0;
            if (!divisorValido) {
                Toast.makeText(this.getApplicationContext(), Strings.divisionByZero, Toast.LENGTH_SHORT).show();
            }
            return divisorValido;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * The type number, 1 or 2, picks the layout in inflateResultLayout. The list order must match
     * the saved tipoFormato index that onCreate passes to setSelection.
     */
    public List<FormatOption> buildFormats() {
        List<FormatOption> lista = new ArrayList<>();
        lista.add(new FormatOption(Drawables.formatOne, "Formato 1", 1));
        lista.add(new FormatOption(Drawables.formatTwo, "Formato 2", 2));
        return lista;
    }

    /**
     * Returns the row after fillRow has already attached it to resultTable, so the caller can
     * append more digits to it later.
     */
    public TableRow createRow(String data, int color, int startOffset) {
        TableRow fila = new TableRow(this);
        this.fillRow(data, color, startOffset, fila);
        return fila;
    }

    /**
     * Adds one colored TextView per character. A fade-in is attached only when animated and
     * startOffset is positive, so a zero offset draws the row at once.
     */
    public void fillRow(String data, int color, int startOffset, TableRow row) {
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
        int fin = data.length();
        TextView[] textView = new TextView[fin];
        for (int i = 0; i < fin; ++i) {
            textView[i] = new TextView(this);
            textView[i].setText("" + data.charAt(i));
            textView[i].setTextSize(this.TEXTO_SIZE);
            textView[i].setTextColor(color);
            row.setLayoutParams(params);
            row.addView(textView[i]);
            if (!this.animado || startOffset <= 0) continue;
            Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            textView[i].startAnimation(alphaAnimation);
            alphaAnimation.setDuration(500L);
            alphaAnimation.setFillAfter(false);
            alphaAnimation.setStartOffset(startOffset);
        }
        // Reused rows already have a parent, and adding them again would throw
        // IllegalStateException, so only new rows are attached.
        if (row.getParent() == null) {
            this.resultTable.addView(row);
        }
    }

    /**
     * Draws the subtraction line under a product. Each character becomes an ImageView; spaces stay
     * empty, so the line spans only the product's digits and not the padding. The whole row fades
     * in as one unit.
     */
    public void addSeparatorRow(String data, int startOffset) {
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        int largo = data.length();
        ImageView[] imageView = new ImageView[largo];
        TableRow tableRow = new TableRow(this);
        for (int i = 0; i < largo; ++i) {
            imageView[i] = new ImageView(this);
            if (data.charAt(i) != ' ') {
                imageView[i].setImageResource(Drawables.separator);
                imageView[i].setBackgroundColor(Color.WHITE);
            }
            tableRow.setLayoutParams(params);
            tableRow.addView(imageView[i]);
        }
        this.resultTable.addView(tableRow);
        if (this.animado) {
            Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            tableRow.startAnimation(alphaAnimation);
            alphaAnimation.setDuration(500L);
            alphaAnimation.setFillAfter(false);
            alphaAnimation.setStartOffset(startOffset);
        }
    }

    /**
     * Must run before requestConsent, because initAds posts to adContainer.
     */
    public void bindViews() {
        this.instantButton = (Button) this.findViewById(Ids.instantButton);
        this.animateButton = (Button) this.findViewById(Ids.animateButton);
        this.settingsButton = (Button) this.findViewById(Ids.settingsButton);
        this.dividendInput = (EditText) this.findViewById(Ids.dividendInput);
        this.divisorInput = (EditText) this.findViewById(Ids.divisorInput);
        this.quotientView = (TextView) this.findViewById(Ids.quotientText);
        this.remainderView = (TextView) this.findViewById(Ids.remainderText);
        this.scrollView = (ScrollView) this.findViewById(Ids.resultScroll);
        this.formatSpinner = (Spinner) this.findViewById(Ids.formatSpinner);
        this.adContainer = (FrameLayout) this.findViewById(Ids.adContainer);
    }

    /**
     * A ScrollView takes only one direct child, so it is emptied before each inflate. Inflating
     * with a root attaches the layout and returns the ScrollView itself, so the lookups below
     * search inside it. Format one is used when nothing is selected or the type is neither 1 nor
     * 2.
     */
    public void inflateResultLayout() {
        this.scrollView.removeAllViews();
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(Layouts.divisionFormatOne, this.scrollView);
        if (this.selectedFormato != null) {
            this.scrollView.removeAllViews();
            if (this.selectedFormato.getType() == 1) {
                view = inflater.inflate(Layouts.divisionFormatOne, this.scrollView);
            } else if (this.selectedFormato.getType() == 2) {
                view = inflater.inflate(Layouts.divisionFormatTwo, this.scrollView);
            }
        }
        this.resultTable = (TableLayout) view.findViewById(Ids.resultTable);
        this.dividendLabel = (TextView) view.findViewById(Ids.dividendLabel);
        this.dividendLabel.setVisibility(View.GONE);
        this.summaryLayout = (RelativeLayout) view.findViewById(Ids.summaryLayout);
        this.summaryLayout.setVisibility(View.GONE);
        this.divisorLabel = (TextView) view.findViewById(Ids.divisorLabel);
        this.digitsLayout = (LinearLayout) view.findViewById(Ids.digitsLayout);
    }

    public void clearResults() {
        this.resultTable.removeAllViews();
        this.summaryLayout.setVisibility(View.GONE);
        this.dividendLabel.setText("");
        this.dividendLabel.setVisibility(View.GONE);
        this.quotientView.setText("");
        this.remainderView.setText("");
    }

    /**
     * The 3600 s minimum interval limits network fetches, and the XML defaults apply until a fetch
     * activates. The real-time listener ignores updates to other keys. On a "formato_division"
     * change it activates the new values and then writes them to the preference.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
        remoteConfig.setDefaultsAsync(XmlResources.remoteConfigDefaults);
        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener(){

            private void applyUpdate(FirebaseRemoteConfig mFirebaseRemoteConfig2, Task<Boolean> task) {
                Principal.this.applyRemoteFormat(mFirebaseRemoteConfig2);
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
            }

            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                if (configUpdate.getUpdatedKeys().contains("formato_division")) {
                    remoteConfig.activate().addOnCompleteListener(task2 -> this.applyUpdate(remoteConfig, task2));
                }
            }
        });
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> Principal.onRemoteConfigFetched(task));
    }

    public void showDivision(long dividendo, long divisor, int startOffset) {
        long tiempoInicio = System.currentTimeMillis();
        String digitos = String.valueOf(dividendo);
        // True when dividend < divisor. In that case the leading 0 of the quotient is a real digit
        // and is drawn (1/4 with precision 2 shows "0,25"). Otherwise the steps before the first
        // nonzero quotient digit stay hidden.
        boolean iniciado = dividendo < divisor;
        // Detects when the quotient so far is just "0", so that a run of leading partial dividends
        // collapses into one step.
        Pattern soloCeros = Pattern.compile("^0+");
        ArrayList<DivisionStep> pasos = new ArrayList<>();
        String cociente = "";
        String parcial = "";
        long residuo = 0L;
        int decimales = 1;
        boolean comaAgregada = false;
        // The bound is re-read on every pass because digitos grows by one appended zero for each
        // decimal digit.
        for (int i = 0; i < digitos.length(); ++i) {
            DivisionStep paso = new DivisionStep();
            // parcial keeps growing digit by digit. It restarts from the remainder only when a
            // quotient digit is produced.
            parcial = parcial + digitos.charAt(i);
            long valorParcial = Long.parseLong(parcial);
            long digito = Long.parseLong("" + digitos.charAt(i));
            paso.setPosition(i + 1);
            // The partial is smaller than the divisor, so the quotient digit is 0 and the
            // remainder equals the partial.
            if (valorParcial < divisor) {
                if (!cociente.equals("0")) {
                    cociente = cociente + "0";
                    long digitoCociente = valorParcial / divisor;
                    residuo = valorParcial % divisor;
                    paso.setPartialDividend(valorParcial);
                    paso.setQuotientDigit(digitoCociente);
                    paso.setDivisor(divisor);
                    paso.setStarted(iniciado);
                    paso.setDigit(digito);
                    pasos.add(paso);
                } else if (soloCeros.matcher(cociente + "0").matches()) {
                    pasos.remove(pasos.size() - 1);
                    long digitoCociente = valorParcial / divisor;
                    residuo = valorParcial % divisor;
                    paso.setPartialDividend(valorParcial);
                    paso.setQuotientDigit(digitoCociente);
                    paso.setDivisor(divisor);
                    paso.setStarted(iniciado);
                    paso.setDigit(digito);
                    pasos.add(paso);
                }
            } else {
                // For 7/2, the partial 7 gives digit 3 with remainder 1, and parcial restarts as
                // "1".
                long digitoCociente = valorParcial / divisor;
                residuo = valorParcial % divisor;
                cociente = cociente + digitoCociente;
                parcial = String.valueOf(residuo);
                paso.setPartialDividend(valorParcial);
                paso.setQuotientDigit(digitoCociente);
                paso.setDivisor(divisor);
                paso.setStarted(true);
                paso.setDigit(digito);
                pasos.add(paso);
                iniciado = true;
            }
            // While a remainder is left and the precision allows it, append a zero to keep dividing into decimals
            if (i == digitos.length() - 1 && residuo > 0L && decimales <= this.precision) {
                // The appended zero is brought down on the next pass. decimales counts digits
                // after the comma. For 7/2 with precision 1: 7 gives 3 remainder 1, then 10 gives
                // 5, so the quotient is 3,5.
                digitos = digitos + "0";
                // The comma step is inserted once, before the first decimal step.
                if (!comaAgregada) {
                    DivisionStep coma = new DivisionStep();
                    cociente = cociente + ",";
                    coma.setComma(true);
                    pasos.add(coma);
                    comaAgregada = true;
                }
                decimales++;
            }
        }
        // Counts drawn steps only, and sets each one's start time.
        int numeroPaso = 1;
        this.dividendLabel.setText(String.valueOf(dividendo));
        this.divisorLabel.setText(String.valueOf(divisor));
        StringBuilder cocienteTexto = new StringBuilder();
        Iterator<DivisionStep> iterador = pasos.iterator();
        int offset = startOffset;
        // The remainder row of the latest drawn subtraction. The next brought-down digit is
        // appended to it in yellow.
        TableRow nuevaFila = null;
        long ultimoResiduo = 0L;
        boolean esPrimera = true;
        while (iterador.hasNext()) {
            DivisionStep paso = iterador.next();
            if (paso.isComma()) {
                // The comma uses whatever offset the previous step left, so it appears with that
                // step's last row.
                this.visualizarParpadeo(",", offset);
                cocienteTexto.append(",");
                continue;
            }
            // Hidden leading steps draw nothing and do not advance numeroPaso.
            if (paso.isStarted()) {
                // Drawn steps start at startOffset times their number, for example 5000, 10000 and
                // 15000 ms when animated, and 0 when instant.
                offset = startOffset * numeroPaso;
                this.visualizarParpadeo(String.valueOf(paso.getQuotientDigit()), offset);
                cocienteTexto.append(String.valueOf(paso.getQuotientDigit()));
                String guiones = j3.a_2.b("-", String.valueOf(paso.getPartialDividend()).length());
                // The first drawn step shows its product at +1000 ms, the line at +1500 ms and the
                // remainder row at +2500 ms.
                if (esPrimera) {
                    this.createRow(Principal.padLong(paso.getPosition(), paso.getProduct()), Color.WHITE, offset + 1000);
                    this.addSeparatorRow(Principal.padString(paso.getPosition(), guiones), offset + 1500);
                    offset += 2500;
                    nuevaFila = this.createRow(Principal.padLong(paso.getPosition(), paso.getRemainder()), Color.WHITE, offset);
                    ultimoResiduo = paso.getRemainder();
                    esPrimera = false;
                } else if (paso.getPartialDividend() > 0L) {
                    this.fillRow(String.valueOf(paso.getDigit()), Color.YELLOW, offset - 1000, nuevaFila);
                    this.createRow(Principal.padLong(paso.getPosition(), paso.getProduct()), Color.WHITE, offset + 1000);
                    this.addSeparatorRow(Principal.padString(paso.getPosition(), guiones), offset + 1500);
                    offset += 2500;
                    nuevaFila = this.createRow(Principal.padLong(paso.getPosition(), paso.getRemainder()), Color.WHITE, offset);
                    ultimoResiduo = paso.getRemainder();
                } else {
                    this.fillRow(String.valueOf(paso.getDigit()), Color.YELLOW, offset - 1000, nuevaFila);
                }
                numeroPaso++;
            }
        }
        // The quotient text is built only from drawn steps. The remainder shown is that of the
        // last subtraction drawn, which after decimal steps is in the scaled units.
        this.quotientView.setText(cocienteTexto);
        this.remainderView.setText(String.valueOf(ultimoResiduo));
        long tiempoFin = System.currentTimeMillis();
        System.out.println("TIEMPO DE FINALIZACION : " + (tiempoFin - tiempoInicio) + " final_cociente " + cocienteTexto + " RESIDUO: " + ultimoResiduo);
    }

    public void divide(boolean animado, int delay) throws ParseException {
        // The layout is re-inflated on every run, so a format chosen since the last division takes
        // effect.
        this.inflateResultLayout();
        this.clearResults();
        // Commas become dots so that countDecimals and formateador, whose decimal separator is
        // '.', both read "2,5" as 2.5.
        String dividendoTexto = this.dividendInput.getText().toString().trim().replace(",", ".");
        String divisorTexto = this.divisorInput.getText().toString().trim().replace(",", ".");
        this.animado = animado;
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("dividendo", dividendoTexto);
        crashlytics.setCustomKey("divisor", divisorTexto);
        crashlytics.setCustomKey("animacion", animado);
        // If validation fails, the result area stays cleared and nothing is drawn.
        if (this.validateInputs(dividendoTexto, divisorTexto)) {
            int decimalesDividendo = this.countDecimals(dividendoTexto);
            int decimalesDivisor = this.countDecimals(divisorTexto);
            Number numeroDividendo = this.formateador.parse(dividendoTexto);
            Number numeroDivisor = this.formateador.parse(divisorTexto);
            long dividendo;
            long divisor;
            // Both operands are multiplied by the same power of ten from the larger decimal count,
            // so the quotient is unchanged. For example, 7.5 / 0.25 has counts 2 and 3, giving
            // factor 100 and the division 750 / 25.
            if (decimalesDividendo == 0 && decimalesDivisor == 0) {
                dividendo = numeroDividendo.longValue();
                divisor = numeroDivisor.longValue();
            } else if (decimalesDividendo >= decimalesDivisor) {
                // A 1 followed by zeros: the power of ten that turns both operands into integers
                BigInteger factor = new BigInteger(String.format("%-" + decimalesDividendo + "s", 1).replace(' ', '0'));
                // Padding "1" to n characters and turning spaces into zeros gives 10^(n-1); n = 3
                // gives "100". The toast tells the user the factor.
                Toast.makeText(this.getApplicationContext(), this.getString(Strings.scaledNotice, factor), Toast.LENGTH_LONG).show();
                // Building the BigDecimal from the number's text avoids binary rounding in the
                // multiply. longValue then truncates to a long.
                dividendo = new BigDecimal(numeroDividendo.toString()).multiply(new BigDecimal(factor)).longValue();
                divisor = new BigDecimal(numeroDivisor.toString()).multiply(new BigDecimal(factor)).longValue();
            } else {
                BigInteger factor = new BigInteger(String.format("%-" + decimalesDivisor + "s", 1).replace(' ', '0'));
                Toast.makeText(this.getApplicationContext(), this.getString(Strings.scaledNotice, factor), Toast.LENGTH_LONG).show();
                dividendo = new BigDecimal(numeroDividendo.toString()).multiply(new BigDecimal(factor)).longValue();
                divisor = new BigDecimal(numeroDivisor.toString()).multiply(new BigDecimal(factor)).longValue();
            }
            this.digitsLayout.removeAllViews();
            this.digitsLayout.clearAnimation();
            this.resultTable.clearAnimation();
            this.summaryLayout.setVisibility(View.VISIBLE);
            this.dividendLabel.setVisibility(View.VISIBLE);
            this.showDivision(dividendo, divisor, delay);
        }
    }

    /**
     * The remote value must be an integer string, otherwise Integer.parseInt throws
     * NumberFormatException. The spinner picks the stored value up only on the next onCreate.
     */
    public void applyRemoteFormat(FirebaseRemoteConfig mFirebaseRemoteConfig) {
        PrefsUtils.putIntPref(this, "tipo_formato", Integer.parseInt(mFirebaseRemoteConfig.getString("formato_division")));
    }

    @Override
    public void onPrefsChanged() {
        // Reloads precision, so the next divide uses the value just saved in the dialog.
        this.loadPreferences();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(Layouts.main);
        // Preferences load before setSelection below, and bindViews runs before requestConsent,
        // which can reach initAds and adContainer.
        this.loadPreferences();
        this.bindViews();
        this.requestConsent();
        // The formatter is rebuilt after '.' is set, so parsing matches the comma-to-dot
        // replacement in divide on any device locale.
        this.simbolos.setDecimalSeparator('.');
        this.formateador = new DecimalFormat("0.00", this.simbolos);
        this.formatos = this.buildFormats();
        this.formatoAdapter = new FormatAdapter(this, Layouts.formatItem, this.formatos);
        this.formatSpinner.setAdapter(this.formatoAdapter);
        this.formatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Principal.this.selectedFormato = Principal.this.formatos.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Applies the saved format index; selectedFormato is then filled through the listener
        // above.
        this.formatSpinner.setSelection(this.tipoFormato);
        this.animateButton.setOnClickListener(view -> this.onAnimatedClick(view));
        this.instantButton.setOnClickListener(view -> this.onInstantClick(view));
        this.settingsButton.setOnClickListener(view -> this.onSettingsClick(view));
        // Firebase is initialized before fetchRemoteConfig asks for its instance.
        FirebaseApp.initializeApp(this);
        this.fetchRemoteConfig();
    }

    public void initAds() {
        // getAndSet returns the previous value, so only the first call passes this check.
        if (this.adsIniciados.getAndSet(true)) {
            return;
        }
        // The child-directed and under-age tags and the "G" rating are set before initialize, so
        // they apply to every later ad request.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTagForChildDirectedTreatment(1).setTagForUnderAgeOfConsent(1).setMaxAdContentRating("G").build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(this, status -> Principal.onAdsInitComplete(status));
        // post defers the banner until queued layout work has had a chance to run. If the width is
        // still 0, getAdSize falls back to the screen width.
        this.adContainer.post(() -> this.loadBannerLater());
    }
}
