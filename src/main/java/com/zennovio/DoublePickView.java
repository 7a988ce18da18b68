/*
 * A bottom popup with two side-by-side non-cyclic wheels, a title and confirm/cancel buttons, for
 * choosing one item from each of two string lists. The constructor sets the window's size, focus,
 * touch and animation. initView then inflates the layout, binds the wheels and text views and
 * attaches the click handlers, so it must run before setWheelViewData, setItemIndex or setTitle,
 * which all use those fields. On confirm, the selection goes as texts and as indexes to whichever
 * of the two listeners are set, and the popup closes.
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
 *@ClassName: DoublePickView
 *@Description: 双选择选择器
 */
public class DoublePickView extends BaseView {

    TextView titleTextView;
    TextView sureTextView;
    TextView cancelTextView;
    WheelView firstWheelPicker;
    WheelView secondWheelPicker;

    public DoublePickView(Context context) {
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
        // The context is cast to Activity to reach its layout inflater, so the view must be built
        // with an Activity context or this line throws ClassCastException.
        View contentView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_double_pickview, null);
        setContentView(contentView);
        firstWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_first);
        secondWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_second);
        titleTextView = (TextView) contentView.findViewById(R.id.textView_title);
        sureTextView = (TextView) contentView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) contentView.findViewById(R.id.textView_cancel);
        firstWheelPicker.setCyclic(false);
        secondWheelPicker.setCyclic(false);
        setListener();
    }

    private void setListener() {
        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners may be set and both are called, the text one first. Each wheel's
                // current index is looked up in its own adapter, and String.valueOf turns a null
                // item into the text "null".
                if (mOnDialogDisMissListener != null) {
                    mOnDialogDisMissListener.onDisMiss(String.valueOf(firstWheelPicker.getAdapter().getItem(firstWheelPicker.getCurrentItem())), String.valueOf(secondWheelPicker.getAdapter().getItem(secondWheelPicker.getCurrentItem())));
                }
                if (mOnPickViewDisMissListener != null) {
                    mOnPickViewDisMissListener.onDisMiss(firstWheelPicker.getCurrentItem(), secondWheelPicker.getCurrentItem());
                }
                dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup; neither listener hears of it.
                dismiss();
            }
        });
    }

    /**
     * Each call replaces both adapters and moves both wheels back to index 0, so call setItemIndex
     * after this, not before, to preselect other items.
     */
    public void setWheelViewData(ArrayList<String> firstData,ArrayList<String> secondData){
        firstWheelPicker.setAdapter(new ArrayWheelAdapter<String>(firstData));
        firstWheelPicker.setCurrentItem(0);
        secondWheelPicker.setAdapter(new ArrayWheelAdapter<String>(secondData));
        secondWheelPicker.setCurrentItem(0);
    }

    /**
     * Indexes go to the wheels unchanged and are meant to lie within 0 to size minus one of the
     * lists given to setWheelViewData.
     */
    public void setItemIndex(int firstIndex,int secondIndex){
        firstWheelPicker.setCurrentItem(firstIndex);
        secondWheelPicker.setCurrentItem(secondIndex);
    }


    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * 选择回调的监听
     */
    public interface OnDialogDisMissListener {
        public void onDisMiss(String firstData,String secondData);
    }

    OnDialogDisMissListener mOnDialogDisMissListener;

    public void setOnDialogDisMissListener(OnDialogDisMissListener mOnDialogDisMissListener) {
        this.mOnDialogDisMissListener = mOnDialogDisMissListener;
    }

    /**
     * 选择后返回的具体是哪条数据
     */
    public interface OnPickViewDisMissListener {
        public void onDisMiss(int firstIndex,int secondIndex);
    }

    OnPickViewDisMissListener mOnPickViewDisMissListener;

    public void setOnPickViewDisMissListener(OnPickViewDisMissListener mOnPickViewDisMissListener) {
        this.mOnPickViewDisMissListener = mOnPickViewDisMissListener;
    }
}
