// Stand-in for the Android data binding runtime library (android.databinding:library), which is
// not served on Maven Central. Only the members that the app calls are here.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and hands back the binding that the app's generated mapper makes for it.
 */
public class DataBindingUtil {
    private static final String MAPPER_CLASS = "android.databinding.DataBinderMapperImpl";
    private static DataBinderMapper sMapper;
    private static DataBindingComponent sDefaultComponent = null;

    /**
     * The app's generated DataBinderMapperImpl, found by name as the real library finds the
     * mapper of the app it is linked into; null while the app has none.
     */
    private static synchronized DataBinderMapper getMapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return sMapper;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Returns the binding of the inflated layout, or null when the mapper knows no binding for it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // inflate returned the parent; the layout's root is the child just added
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        DataBinderMapper mapper = getMapper();
        return mapper == null ? null : (T) mapper.getDataBinder(bindingComponent, view, layoutId);
    }
}
