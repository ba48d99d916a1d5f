// Stand-in for the Android data binding adapters library (android.databinding:adapters), which is
// not served on Maven Central. Only the members that the app calls are here.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button, leaving it (and its listener) alone when already so. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
