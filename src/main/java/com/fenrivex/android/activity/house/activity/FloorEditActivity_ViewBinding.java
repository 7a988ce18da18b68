/*
 * Binds FloorEditActivity's title text and list to its fields. Row taps go to onItemClick with the
 * row position, and back-button clicks go to onClick. unbind clears both fields and both
 * listeners, then nulls target, so a second call throws IllegalStateException.
 */
package com.fenrivex.android.activity.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class FloorEditActivity_ViewBinding<T extends FloorEditActivity> implements Unbinder {
    protected T target;

    private View listItemView;

    private View leftLayoutView;

    @UiThread
    public FloorEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
        // Kept so that unbind can remove the item listener after the field is cleared.
        listItemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        // Only the position reaches the activity, which uses it as an index into
                        // its floor list.
                        target.onItemClick(p2);
                    }
                });
        // The back layout has no field; it is looked up only so the click handler can be attached.
        view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
        leftLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails on a second call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTextView = null;
        target.mListView = null;

        ((AdapterView<?>) listItemView).setOnItemClickListener(null);
        listItemView = null;

        // Clearing the listener stops the view from holding the handler that captures target.
        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;

        this.target = null;
    }
}
