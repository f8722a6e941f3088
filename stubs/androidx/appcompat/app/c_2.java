// Bridge to the real androidx AppCompatActivity under the minified name the app's code uses.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentManager;

public class c_2 extends AppCompatActivity {
    public FragmentManager S() {
        return this.getSupportFragmentManager();
    }
}
