/*
 * Shows a popup of three non-cyclic wheels for year, month and day and hands back the confirmed
 * choice as a "yyyy-MM-dd" string. initView builds the wheels during the BaseView constructor,
 * then setDateData fills them and selects a date. Whenever the year or month wheel settles, the
 * day list is rebuilt for that month. Confirm joins the three items, calls the listener and
 * dismisses.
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
 *@ClassName: DatePickView
 *@Description: 选择日期，返回 "yyyy-MM-dd"
 */
public class DatePickView extends BaseView {

    WheelView yearWheelPicker;
    WheelView monthWheelPicker;
    WheelView dayWheelPicker;
    TextView titleTextView;
    TextView cancelTextView;
    TextView sureTextView;

    /**
     * Year index plus startYear is the year: index 0 is 1970, index 130 is 2100.
     */
    int startYear = 1970;
    int endYear = 2100;

    public DatePickView(Context context) {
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
        // The cast means this popup needs an Activity context.
        View contentView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_date_pickview, null);
        setContentView(contentView);
        yearWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_year);
        monthWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_month);
        dayWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_day);
        titleTextView = (TextView) contentView.findViewById(R.id.textView_title);
        sureTextView = (TextView) contentView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) contentView.findViewById(R.id.textView_cancel);
        // Non-cyclic wheels clamp at their first and last items.
        yearWheelPicker.setCyclic(false);
        monthWheelPicker.setCyclic(false);
        dayWheelPicker.setCyclic(false);
        setListener();
    }

    /**
     * 为空时取当天
     */
    public void setDateData(Date currentSelectDate) {
        Calendar calendar = Calendar.getInstance();
        if (currentSelectDate != null) {
            calendar.setTime(currentSelectDate);
        }
        // For 2024-03-15 this gives year index 54, month index 2 and day index 14; Calendar.MONTH
        // is zero-based, matching "03" at index 2.
        yearWheelPicker.setAdapter(new ArrayWheelAdapter<String>(getData(startYear, endYear)));
        yearWheelPicker.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        monthWheelPicker.setAdapter(new ArrayWheelAdapter<String>(getData(1, 12)));
        monthWheelPicker.setCurrentItem(calendar.get(Calendar.MONTH));
        // Runs last because it reads the year and month wheels to size the day list.
        updateDayData(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * 按选中的年月刷新天数，保留选中的日（超出当月天数时取最后一天）
     */
    private void updateDayData(int dayIndex) {
        // clear() drops the time fields, so getActualMaximum gives the month's length: 29 for
        // February 2024, 28 for February 2023.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + yearWheelPicker.getCurrentItem(), monthWheelPicker.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheelPicker.setAdapter(new ArrayWheelAdapter<String>(getData(1, days)));
        // setAdapter reset the wheel to index 0, so the kept day is reapplied, capped: index 30
        // (the 31st) in a 28-day month becomes 27.
        dayWheelPicker.setCurrentItem(Math.min(dayIndex, days - 1));
    }

    private ArrayList<String> getData(int start, int end) {
        ArrayList<String> data = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            // Zero-padding, 3 to "03", keeps the two-digit month and day of the result.
            data.add(i < 10 ? "0" + i : "" + i);
        }
        return data;
    }

    private String getItem(WheelView wheelView) {
        return String.valueOf(wheelView.getAdapter().getItem(wheelView.getCurrentItem()));
    }

    private void setListener() {
        // Shared by year and month: a settle rebuilds the day list, keeping the current day index.
        WheelView.OnItemSelectedListener dayUpdater = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDayData(dayWheelPicker.getCurrentItem());
            }
        };
        yearWheelPicker.setOnItemSelectedListener(dayUpdater);
        monthWheelPicker.setOnItemSelectedListener(dayUpdater);

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example "2024", "02" and "29" become "2024-02-29"; cancel, by contrast,
                // dismisses without calling back.
                String data = getItem(yearWheelPicker) + "-" + getItem(monthWheelPicker) + "-" + getItem(dayWheelPicker);
                if (mOnDateDialogDisMissListener != null) {
                    mOnDateDialogDisMissListener.onDisMiss(data);
                }
                dismiss();
            }
        });
    }

    /**
     * 回调
     */
    public interface OnDateDialogDisMissListener {
        public void onDisMiss(String date);
    }

    /**
     * Left null, confirming only dismisses.
     */
    OnDateDialogDisMissListener mOnDateDialogDisMissListener;

    public void setOnDialogDisMissListener(OnDateDialogDisMissListener mOnDateDialogDisMissListener) {
        this.mOnDateDialogDisMissListener = mOnDateDialogDisMissListener;
    }
}
