// Stand-in for the Android data binding adapters library (android.databinding:adapters), which is
// not served on Maven Central. Only the members that the app calls are here.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
