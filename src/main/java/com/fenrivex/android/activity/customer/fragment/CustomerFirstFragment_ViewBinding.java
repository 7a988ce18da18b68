/*
 * Connects CustomerFirstFragment's three view fields to views found by id in the source layout and
 * routes list item clicks to its onItemClick. unbind undoes this by clearing the fields and the
 * click listener. It works only once; a second call throws IllegalStateException.
 */
package com.fenrivex.android.activity.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.refreshlayout.RefreshLayout;

public class CustomerFirstFragment_ViewBinding<T extends CustomerFirstFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener even after the fragment's list field is
     * cleared.
     */
    private View listViewRef;

    @UiThread
    public CustomerFirstFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        // The list view is found once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
        listViewRef = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is passed on; the parent, row view and id are dropped.
                target.onItemClick(position);
            }
        });
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a null here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;
        target.mListView = null;
        target.mNoDataLayout = null;

        ((AdapterView<?>) listViewRef).setOnItemClickListener(null);
        listViewRef = null;

        this.target = null;
    }
}
