/*
 * Settings dialog that lets the user choose the quotient precision from a string-array spinner and
 * opens a privacy page in a browser. The spinner position is stored directly as the "precision"
 * int through PrefsUtils, and the host activity is told through SettingsListener so it can reload
 * the value. onAttach stores the listener, onCreateView builds the views and restores the saved
 * selection, and the save button writes, notifies and dismisses.
 */
package com.galrinix.dividir;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import common.Ids;
import common.Layouts;
import common.SettingsListener;
import common.StringArrays;
import common.Styles;

public class SettingsFragment
        extends DialogFragment {
    Button saveButton;
    Spinner precisionSpinner;
    private Button privacyButton;
    String[] precisionNames;
    Context appContext;
    private SettingsListener listener;
    /**
     * The spinner position is the number of decimal digits; position 0 means none. The listener is
     * set in onAttach only when the host is Principal.
     */
    private void onSaveClick(View view) {
        PrefsUtils.putIntPref(this.appContext, "precision", this.precisionSpinner.getSelectedItemPosition());
        this.listener.onPrefsChanged();
        this.dismiss();
    }
    private void onPrivacyClick(View view) {
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy")));
        }
        catch (Exception exception) {
            Toast.makeText(this.appContext, "No se pudo abrir el enlace", Toast.LENGTH_SHORT).show();
        }
    }
    public void bindViews(View view) {
        this.precisionSpinner = (Spinner) view.findViewById(Ids.precisionSpinner);
        this.saveButton = (Button) view.findViewById(Ids.saveButton);
        this.privacyButton = (Button) view.findViewById(Ids.privacyButton);
    }

    @Override
    public void onAttach(Context context) {
        // Only Principal is accepted as the SettingsListener host.
        if (context instanceof Principal) {
            this.listener = (SettingsListener) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle takes effect only before the dialog is created, which is why it is called here
        // and not in onCreateView.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, Styles.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(Layouts.settingsDialog, viewGroup, false);
        this.bindViews(view);
        // appContext is set here and reused by onSaveClick and onPrivacyClick, so those handlers
        // depend on this view having been created.
        this.appContext = this.getContext();
        this.precisionNames = this.getResources().getStringArray(StringArrays.precisionOptions);
        ArrayAdapter<String> precisionTypesAdapter = new ArrayAdapter<>(this.appContext, android.R.layout.simple_spinner_item, this.precisionNames);
        precisionTypesAdapter.setDropDownViewResource(Layouts.spinnerDropdownItem);
        this.precisionSpinner.setAdapter(precisionTypesAdapter);
        // Restores the saved precision as the selected index, defaulting to 0.
        int savedPrecision = PrefsUtils.getIntPref(this.appContext, "precision", 0);
        this.precisionSpinner.setSelection(savedPrecision);
        this.saveButton.setOnClickListener(view2 -> this.onSaveClick(view2));
        this.privacyButton.setOnClickListener(view2 -> this.onPrivacyClick(view2));
        return view;
    }
}
