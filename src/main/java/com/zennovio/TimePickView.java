/*
 * A bottom popup with non-cyclic hour and minute wheels for picking a time of day, returned as
 * "HH:mm" text. The constructor configures the window. initView inflates the layout and binds the
 * wheels and buttons, and it must run before setTimeData. setTimeData fills both wheels with
 * zero-padded numbers and selects the hour and minute of the given date, or of the current time
 * when the date is null. Confirm joins the two selected labels with a colon, hands the text to the
 * listener if one is set, and closes the popup.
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
import java.util.Calendar;
import java.util.Date;

/***
 *@ClassName: TimePickView
 *@Description: 选择时间
 */
public class TimePickView extends BaseView {

    WheelView hourWheelPicker;
    WheelView minuteWheelPicker;
    TextView cancelTextView;
    TextView sureTextView;

    /**
     * Inclusive value ranges for the wheels. Only these defaults are set in this class, which
     * gives 24 hour entries and 60 minute entries.
     */
    int startHour = 0;
    int endHour = 23;
    int startMinute = 0;
    int endMinute = 59;
    int currentHour = 0;
    int currentMinute = 0;

    public TimePickView(Context context) {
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
        View contentView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_time_pickview, null);
        setContentView(contentView);
        hourWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_hour);
        minuteWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_minute);
        sureTextView = (TextView) contentView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) contentView.findViewById(R.id.textView_cancel);
        hourWheelPicker.setCyclic(false);
        minuteWheelPicker.setCyclic(false);
        setListener();
    }

    /**
     * With a null date the calendar takes System.currentTimeMillis, so the wheels open on the
     * current time in the default time zone.
     */
    public void setTimeData(Date currentSelectDate) {
        Calendar calendar = Calendar.getInstance();
        if (currentSelectDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(currentSelectDate);
        }

        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);

        // The hour is used directly as the list index. This lines up because the list starts at
        // startHour, which is 0: hour 14 selects index 14, the label "14".
        hourWheelPicker.setAdapter(new ArrayWheelAdapter<String>(getHourData()));
        hourWheelPicker.setCurrentItem(currentHour);
        minuteWheelPicker.setAdapter(new ArrayWheelAdapter<String>(getMinuteData()));
        minuteWheelPicker.setCurrentItem(currentMinute);
    }

    /**
     * 获取小时数据
     */
    private ArrayList<String> getHourData() {
        ArrayList<String> data = new ArrayList<>();
        // Values below 10 get a leading zero so every label has two digits: 7 becomes "07", while
        // 12 stays "12".
        for (int i = startHour; i <= endHour; i++) {
            if (i < 10) {
                data.add("0" + i);
            } else {
                data.add("" + i);
            }
        }
        return data;
    }

    /**
     * 获取分钟数据
     */
    private ArrayList<String> getMinuteData() {
        ArrayList<String> data = new ArrayList<>();
        for (int i = startMinute; i <= endMinute; i++) {
            if (i < 10) {
                data.add("0" + i);
            } else {
                data.add("" + i);
            }
        }
        return data;
    }

    private void setListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the labels at the current indexes. For example, hour index 9 and minute
                // index 5 give "09:05".
                StringBuffer data = new StringBuffer()
                        .append(String.valueOf(hourWheelPicker.getAdapter().getItem(hourWheelPicker.getCurrentItem())))
                        .append(":")
                        .append(String.valueOf(minuteWheelPicker.getAdapter().getItem(minuteWheelPicker.getCurrentItem())));
                if (mOnTimeDialogDisMissListener != null) {
                    mOnTimeDialogDisMissListener.onDisMiss(data.toString());
                }
                dismiss();
            }
        });
    }

    /**
     * 回调
     */
    public interface OnTimeDialogDisMissListener {
        public void onDisMiss(String data);
    }

    OnTimeDialogDisMissListener mOnTimeDialogDisMissListener;

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null disables the
     * callback.
     */
    public void setOnDialogDisMissListener(OnTimeDialogDisMissListener mOnTimeDialogDisMissListener) {
        this.mOnTimeDialogDisMissListener = mOnTimeDialogDisMissListener;
    }
}
