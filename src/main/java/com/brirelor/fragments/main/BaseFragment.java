package com.brirelor.fragments.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A CRM screen: once its view exists, initComponents(), addListener() and loadData() run in turn.
 * The OnDestroyViewListener hears when the screen's view goes away (the screen is closed).
 */
public abstract class BaseFragment extends Fragment {

    public interface OnDestroyViewListener {
        void onClose();
    }

    private OnDestroyViewListener mOnDestroyViewListener;

    public abstract void initComponents();

    public abstract void addListener();

    public void loadData() {
    }

    public void setmOnDestroyViewListener(OnDestroyViewListener listener) {
        mOnDestroyViewListener = listener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponents();
        addListener();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mOnDestroyViewListener != null) {
            mOnDestroyViewListener.onClose();
        }
    }
}
