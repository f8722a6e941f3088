// Bridge to the real androidx DialogFragment under the minified names the app's code uses: the
// framework's onAttach, onCreate and onCreateView reach j0, m0 and q0, whose own bodies are the real ones.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class e_2 extends DialogFragment {
    @Override
    public final void onAttach(Context context) {
        this.j0(context);
    }

    public void j0(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.m0(savedInstanceState);
    }

    public void m0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.q0(inflater, container, savedInstanceState);
    }

    public View q0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void Q1(FragmentManager manager, String tag) {
        this.show(manager, tag);
    }

    public void G1() {
        this.dismiss();
    }

    public void z1(Intent intent) {
        this.startActivity(intent);
    }

    public void O1(int style, int theme) {
        this.setStyle(style, theme);
    }

    public Context k() {
        return this.getContext();
    }

    public Resources M() {
        return this.getResources();
    }
}
