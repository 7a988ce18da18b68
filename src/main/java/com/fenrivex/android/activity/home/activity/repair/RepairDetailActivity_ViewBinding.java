/*
 * Wires the views of a RepairDetailActivity layout into its fields and routes clicks on three
 * views to the activity's onClick. unbind undoes all of this. The constructor looks up each view
 * by id, and the required lookups fail with the given description if an id is missing from the
 * layout. The three clickable views are also kept in this object so that unbind can detach their
 * listeners. A binding can be unbound only once.
 */
package com.fenrivex.android.activity.home.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class RepairDetailActivity_ViewBinding<T extends RepairDetailActivity> implements Unbinder {
    protected T target;
    /**
     * These references exist only so that unbind can remove the click listeners. layoutLeftView
     * and imageViewPhoneView have no matching field on the activity.
     */
    private View layoutRightView;
    private View layoutLeftView;
    private View imageViewPhoneView;

    @UiThread
    public RepairDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        // layout_right is looked up once and serves both as a field and as a click source. The
        // description names both uses so that a lookup error points at each of them.
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
        target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
        layoutRightView = view;
        // Butterknife's debouncing listener drops rapid repeated clicks before doClick forwards
        // the clicked view to the activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
        target.mRightTextView = Utils.findRequiredViewAsType(source, R.id.textView_right, "field 'mRightTextView'", TextView.class);
        target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
        target.mUserTextView = Utils.findRequiredViewAsType(source, R.id.textView_user, "field 'mUserTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'mDateTextView'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        // layout_left has no activity field, so only the click wiring is done.
        view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
        layoutLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_phone, "method 'onClick'");
        imageViewPhoneView = view;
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
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields leaves the activity holding no references to the views.
        target.mTextView = null;
        target.mRightLayout = null;
        target.mRightImageView = null;
        target.mRightTextView = null;
        target.mAddressTextView = null;
        target.mUserTextView = null;
        target.mDateTextView = null;
        target.mListView = null;

        // The listeners are removed before the references are dropped, since afterwards there is
        // no way to reach these views.
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
        layoutLeftView.setOnClickListener(null);
        layoutLeftView = null;
        imageViewPhoneView.setOnClickListener(null);
        imageViewPhoneView = null;

        // Nulling target is the marker the guard above checks.
        this.target = null;
    }
}
