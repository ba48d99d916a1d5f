// Stand-in for the Android data binding runtime library (android.databinding:library), which is
// not served on Maven Central. Only the members that the app calls are here.
package android.databinding;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings. It finds the layout's views, keeps one observer slot per
 * observed LiveData or Observable, and runs the generated executeBindings() on the main thread:
 * a rebind is posted, and it runs once the root is attached to a window and the lifecycle owner,
 * if any, has started.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private LifecycleOwner mLifecycleOwner;
    private GenericLifecycleObserver mOnStartListener;

    private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Wait for the root to be attached, then run this again.
                mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
                mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    /** The nested binding layouts of a layout; the app binds none, so this is a type only. */
    protected static class IncludedLayouts {
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Associates this binding with its root view. */
    protected void setRootTag(View view) {
        view.setTag(com.brirelor.R.id.dataBinding, this);
    }

    private static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(com.brirelor.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Sets the owner whose LiveData observations the binding makes, and whose start runs the
     * pending bindings.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Schedules executePendingBindings(): coalesced while one is pending, held back until the
     * lifecycle owner (if any) starts, and posted to the main thread otherwise.
     */
    protected void requestRebind() {
        if (mLifecycleOwner != null) {
            Lifecycle.State state = mLifecycleOwner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return; // the owner's ON_START runs the pending bindings
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Bindings register no property callbacks on each other, so there is nobody to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // observe() hands over the current value at once; executeBindings reads it anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Observes ld in slot localFieldId in place of what the slot held; true if that changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> ld) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, ld, true);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /** Listens to o in slot localFieldId in place of what the slot held; true if that changed. */
    protected boolean updateRegistration(int localFieldId, Observable o) {
        return updateRegistration(localFieldId, o, false);
    }

    private boolean updateRegistration(int localFieldId, Object target, boolean liveData) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (target == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.mTarget == target) {
                return false;
            }
            listener.unregister();
        }
        listener = liveData
                ? new LiveDataListener(localFieldId, (LiveData<?>) target)
                : new PropertyListener(localFieldId, (Observable) target);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.register();
        return true;
    }

    /** One observer slot: what it watches and how it reports to onFieldChange. */
    private abstract static class FieldListener {
        final int mLocalFieldId;
        final Object mTarget;

        FieldListener(int localFieldId, Object target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        abstract void register();

        abstract void unregister();

        void setLifecycleOwner(LifecycleOwner owner) {
        }
    }

    private class LiveDataListener extends FieldListener implements Observer<Object> {
        private LifecycleOwner mOwner;
        private boolean mRegistered;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            super(localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) mTarget;
        }

        @Override
        void register() {
            mRegistered = true;
            // Without an owner nothing is observed until setLifecycleOwner gives one.
            if (mOwner != null) {
                liveData().observe(mOwner, this);
            }
        }

        @Override
        void unregister() {
            mRegistered = false;
            liveData().removeObserver(this);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (mRegistered) {
                if (mOwner != null) {
                    liveData().removeObserver(this);
                }
                if (owner != null) {
                    liveData().observe(owner, this);
                }
            }
            mOwner = owner;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }

    private class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender == mTarget) {
                    handleFieldChange(mLocalFieldId, sender, propertyId);
                }
            }
        };

        PropertyListener(int localFieldId, Observable target) {
            super(localFieldId, target);
        }

        @Override
        void register() {
            ((Observable) mTarget).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void unregister() {
            ((Observable) mTarget).removeOnPropertyChangedCallback(mCallback);
        }
    }

    /**
     * Finds the bound views under root, depth first: the root by its "layout/..._N" tag, others
     * by a "binding_N" tag or, untagged, by an id listed in viewsWithIds. The first view found for
     * a slot keeps it; views of another binding are skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                setSlot(bindings, Integer.parseInt(tag.substring(underscoreIndex + 1)), view);
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            setSlot(bindings, Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length())), view);
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0) {
                    setSlot(bindings, index, view);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static void setSlot(Object[] bindings, int index, View view) {
        if (bindings[index] == null) {
            bindings[index] = view;
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }
}
