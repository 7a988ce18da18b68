/*
 * Connects HouseFirstFragment to its inflated layout. The constructor looks up each required view
 * by id in source, casts it and stores it in the matching field of target. It also attaches a
 * click listener to the area, status and sort headers that forwards to target.onClick. unbind
 * reverses this by nulling those fields and removing the listeners. It must follow the constructor
 * and may run only once.
 */
package com.fenrivex.android.activity.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

/**
 * The type parameter lets the same binding serve any subclass of HouseFirstFragment.
 */
public class HouseFirstFragment_ViewBinding<T extends HouseFirstFragment> implements Unbinder {
    protected T target;

    /**
     * The header views are kept only so that unbind can remove their click listeners.
     */
    private View layoutAreaView;
    private View layoutStatusView;
    private View layoutSortView;

    @UiThread
    public HouseFirstFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or of another type, and the quoted
        // field name appears in its error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mLoadMoreListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mLoadMoreListView'", LoadMoreListView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
        target.mAreaDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_area, "field 'mAreaDropDownView'", DropDownView.class);
        target.mStatusDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_status, "field 'mStatusDropDownView'", DropDownView.class);
        target.mSortDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_sort, "field 'mSortDropDownView'", DropDownView.class);
        target.mAreaDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_area_down_arrow, "field 'mAreaDropDownImageView'", ImageView.class);
        target.mStatusDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_status_down_arrow, "field 'mStatusDropDownImageView'", ImageView.class);
        target.mSortDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_time_sort_down_arrow, "field 'mSortDropDownImageView'", ImageView.class);
        target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'mStatusTextView'", TextView.class);
        target.mDateSortTextView = Utils.findRequiredViewAsType(source, R.id.textView_time_sort, "field 'mDateSortTextView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.layout_area, "method 'onClick'");
        layoutAreaView = view;
        // DebouncingOnClickListener ignores a click that arrives while another is still pending,
        // so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_status, "method 'onClick'");
        layoutStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sort, "method 'onClick'");
        layoutSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end of this method, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;
        target.mLoadMoreListView = null;
        target.mNoDataLayout = null;
        target.mAreaDropDownView = null;
        target.mStatusDropDownView = null;
        target.mSortDropDownView = null;
        target.mAreaDropDownImageView = null;
        target.mStatusDropDownImageView = null;
        target.mSortDropDownImageView = null;
        target.mStatusTextView = null;
        target.mDateSortTextView = null;

        // The listeners are cleared so the header views no longer hold a reference to the fragment
        // through target.
        layoutAreaView.setOnClickListener(null);
        layoutAreaView = null;
        layoutStatusView.setOnClickListener(null);
        layoutStatusView = null;
        layoutSortView.setOnClickListener(null);
        layoutSortView = null;

        this.target = null;
    }
}
