/*
 * Wires the views of the ApartmentDetailActivity layout into the activity's fields and routes both
 * title-bar clicks to its onClick. The constructor looks up each required view by id and casts it
 * where a typed field needs that. It also keeps the two clickable views so that unbind can detach
 * their listeners. unbind clears every field it set and may run only once.
 */
package com.fenrivex.android.activity.house.activity;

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

/**
 * The type parameter lets this binding serve ApartmentDetailActivity or any subclass of it.
 */
public class ApartmentDetailActivity_ViewBinding<T extends ApartmentDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener it installed.
     */
    private View rightLayoutView;

    private View leftLayoutView;

    @UiThread
    public ApartmentDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        // One lookup serves both the field and the click handler, and the description names both
        // uses so that a missing-view error says which binding failed.
        View view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
        target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
        rightLayoutView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open
        // two popup menus.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
        target.mApartmentTextView = Utils.findRequiredViewAsType(source, R.id.textView_apartment, "field 'mApartmentTextView'", TextView.class);
        target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'mCityTextView'", TextView.class);
        target.mAreaTextView = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'mAreaTextView'", TextView.class);
        target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
        target.mFloorTextView = Utils.findRequiredViewAsType(source, R.id.textView_floor, "field 'mFloorTextView'", TextView.class);
        target.mRemarkTextView = Utils.findRequiredViewAsType(source, R.id.textView_remark, "field 'mRemarkTextView'", TextView.class);
        // The left layout has no field, so only its click handler is bound.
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
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTextView = null;
        target.mRightLayout = null;
        target.mRightImageView = null;
        target.mApartmentTextView = null;
        target.mCityTextView = null;
        target.mAreaTextView = null;
        target.mAddressTextView = null;
        target.mFloorTextView = null;
        target.mRemarkTextView = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture target.
        rightLayoutView.setOnClickListener(null);
        rightLayoutView = null;

        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;

        this.target = null;
    }
}
