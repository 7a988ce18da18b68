/*
 * Connects FloorDetailActivity's fields to its layout. It forwards list-row taps to onItemClick
 * and title-bar taps to onClick. The constructor finds each required view, keeps the list and both
 * clickable layouts, and installs one listener on each. unbind clears the fields and removes those
 * three listeners, then drops target, so a second unbind throws.
 */
package com.fenrivex.android.activity.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class FloorDetailActivity_ViewBinding<T extends FloorDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the mListView field so that unbind can still reach the list after that field
     * is nulled.
     */
    private View listItemView;

    private View rightLayoutView;

    private View leftLayoutView;

    @UiThread
    public FloorDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        // The list is cast to AdapterView below so that a row-click listener can be attached to
        // it.
        View view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
        listItemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // Only the row position is forwarded, because the activity looks the room up
                    // by position. This listener is not debounced, so every rapid row tap reaches
                    // onItemClick.
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        target.onItemClick(p2);
                    }
                });
        // The local view variable is reused for the next lookup once listItemView holds the list.
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
        target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
        rightLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
        target.mCountTextView = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'mCountTextView'", TextView.class);
        target.mCheckTextView = Utils.findRequiredViewAsType(source, R.id.textView_check, "field 'mCheckTextView'", TextView.class);
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.textView_empty, "field 'mEmptyTextView'", TextView.class);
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
        target.mRightLayout = null;
        target.mRightImageView = null;
        target.mCountTextView = null;
        target.mCheckTextView = null;
        target.mEmptyTextView = null;

        ((AdapterView<?>) listItemView).setOnItemClickListener(null);
        // Nulled only after its item listener has been removed just above.
        listItemView = null;

        // Removing the listeners releases the anonymous handlers that capture target.
        rightLayoutView.setOnClickListener(null);
        rightLayoutView = null;

        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;

        this.target = null;
    }
}
