/*
 * A bottom popup with one non-cyclic wheel and confirm/cancel buttons, for choosing a single
 * string from a list. The constructor configures the window. initView then inflates the layout,
 * binds the wheel and buttons and attaches the click handlers, so it must run before
 * setWheelViewData or setItemIndex. Confirm reports the choice to either or both listeners, as the
 * item text and as its index, and closes the popup; cancel just closes it.
 */
package com.zennovio;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennovio.adapter.ArrayWheelAdapter;
import com.zennovio.core.WheelView;
import com.zennovio.view.BaseView;

import java.util.ArrayList;

/***
 *@ClassName: SimplePickView
 *@Description: 简单的单选滚轮
 */
public class SimplePickView extends BaseView {

    TextView sureTextView;
    TextView cancelTextView;
    WheelView wheelView;

    public SimplePickView(Context context) {
        super(context);
        initAttrs();
    }

    private void initAttrs() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(R.style.popupWindow_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initView() {
        // Needs an Activity context; any other Context fails this cast.
        View contentView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_simple_pickview, null);
        setContentView(contentView);
        wheelView = (WheelView) contentView.findViewById(R.id.wheelView);
        sureTextView = (TextView) contentView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) contentView.findViewById(R.id.textView_cancel);
        wheelView.setCyclic(false);
        setListener();
    }

    private void setListener() {
        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text listener is called before the index listener. The text comes from the
                // adapter item at the current index via String.valueOf, so a null item arrives as
                // "null".
                if (mOnDialogDisMissListener != null) {
                    mOnDialogDisMissListener.onDisMiss(String.valueOf(wheelView.getAdapter().getItem(wheelView.getCurrentItem())));
                }
                if (mOnPickViewDisMissListener != null) {
                    mOnPickViewDisMissListener.onDisMiss(wheelView.getCurrentItem());
                }
                dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the adapter and resets the selection to index 0. For example, with data [a, b, c]
     * the wheel shows a until setItemIndex(2) moves it to c.
     */
    public void setWheelViewData(ArrayList<String> data) {
        wheelView.setAdapter(new ArrayWheelAdapter<String>(data));
        wheelView.setCurrentItem(0);
    }

    /**
     * Must follow setWheelViewData, which would otherwise reset the index to 0.
     */
    public void setItemIndex(int index) {
        wheelView.setCurrentItem(index);
    }

    /**
     * 选择后返回的具体是哪条数据
     */
    public interface OnPickViewDisMissListener {
        public void onDisMiss(int index);
    }

    OnPickViewDisMissListener mOnPickViewDisMissListener;

    public void setOnPickViewDisMissListener(OnPickViewDisMissListener mOnPickViewDisMissListener) {
        this.mOnPickViewDisMissListener = mOnPickViewDisMissListener;
    }

    /**
     * 选择回调的监听
     */
    public interface OnDialogDisMissListener {
        public void onDisMiss(String data);
    }

    OnDialogDisMissListener mOnDialogDisMissListener;

    public void setOnDialogDisMissListener(SimplePickView.OnDialogDisMissListener mOnDialogDisMissListener) {
        this.mOnDialogDisMissListener = mOnDialogDisMissListener;
    }
}
