/*
 * Connects ManualCollectionActivity's annotated fields and handlers to its layout. The constructor
 * looks up each required view in source and assigns the six fields. It attaches listeners that
 * forward grid item clicks to onItemClick, and clicks on the back, date, pay and confirm views to
 * onClick. Each view that gets a listener is kept in a field so that unbind can later remove the
 * listener; unbind then clears the target's fields and its own.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.listview.FullHeightGridView;

public class ManualCollectionActivity_ViewBinding<T extends ManualCollectionActivity> implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    protected T target;

    private View view2131296322;
    private View view2131296608;
    private View view2131296631;
    private View view2131296655;
    private View view2131296447;

    @UiThread
    public ManualCollectionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mDateTimeTextView = Utils.findRequiredViewAsType(source, R.id.textView_datetime, "field 'mDateTimeTextView'", TextView.class);
        target.mDealTextView = Utils.findRequiredViewAsType(source, R.id.textView_deal, "field 'mDealTextView'", TextView.class);
        target.mPayWayTextView = Utils.findRequiredViewAsType(source, R.id.textView_pay_way, "field 'mPayWayTextView'", TextView.class);
        // The grid is looked up once and used both for the field and for the item-click listener,
        // so the lookup message names both.
        view = Utils.findRequiredView(source, R.id.fullHeightGridView, "field 'mFullHeightGridView' and method 'onItemClick'");
        target.mFullHeightGridView = Utils.castView(view, R.id.fullHeightGridView, "field 'mFullHeightGridView'", FullHeightGridView.class);
        view2131296447 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is forwarded; the adapter view, item view and row id are
                // dropped.
                target.onItemClick(p2);
            }
        });
        target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);

        view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
        view2131296631 = view;
        // ButterKnife's debouncing listener ignores a click that arrives too soon after another
        // one before passing it to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_datetime, "method 'onClick'");
        view2131296608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_pay, "method 'onClick'");
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sure, "method 'onClick'");
        view2131296322 = view;
        // The confirm button goes through the same debouncing, which limits rapid repeat taps
        // before billReceice is called.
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
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextView = null;
        target.mDateTimeTextView = null;
        target.mDealTextView = null;
        target.mPayWayTextView = null;
        target.mFullHeightGridView = null;
        target.mRemarkEditText = null;

        ((AdapterView<?>) view2131296447).setOnItemClickListener(null);
        view2131296447 = null;

        // Each listener is removed before its reference is dropped, so the views stop pointing
        // back at the activity.
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;

        // Marks the binding as cleared, so any later unbind throws.
        this.target = null;
    }
}
