// Stand-in for the Android data binding runtime library (android.databinding:library), which is
// not served on Maven Central. Only the members that the app calls are here.
package android.databinding;

import android.view.View;

/**
 * Maps a layout id and its inflated root to the generated binding. The app's generated
 * DataBinderMapperImpl extends it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
