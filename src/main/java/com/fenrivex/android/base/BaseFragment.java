/*
 * Base for fragments: onCreateView inflates through setFragmentView, binds views, then calls
 * initView and setListener in that order and returns the view. showToast posts a short toast
 * through the host activity.
 */
package com.fenrivex.android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setFragmentView(inflater, container);
        // Binding comes before initView so subclasses can use bound fields there.
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    public abstract View setFragmentView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void setListener();

    public void showToast(String msg) {
        // getActivity is null once the fragment is detached, so the toast is silently dropped
        // then.
        if (getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
