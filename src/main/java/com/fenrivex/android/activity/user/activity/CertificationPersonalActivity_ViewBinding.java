/*
 * Binds CertificationPersonalActivity's title view and back area. The constructor resolves both,
 * saves the back view and sends its taps to the activity's onClick. unbind reverses each step and
 * throws if the bindings were already cleared.
 */
package com.fenrivex.android.activity.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class CertificationPersonalActivity_ViewBinding<T extends CertificationPersonalActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the back view.
     */
    private View view2131296631;

    @UiThread
    public CertificationPersonalActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails immediately with a message naming mTextView if the id is absent or is not a
        // TextView.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
        view2131296631 = view;
        // Debounced, so quick repeated taps do not each call onClick.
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
        // Calling unbind twice throws here, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextView = null;

        view2131296631.setOnClickListener(null);
        view2131296631 = null;

        this.target = null;
    }
}
