/*
 * A popup for choosing a province, city and district from three linked wheels filled from
 * assets/city.json. setCityData loads the data and selects a province. updateCityData then fills
 * the cities, and updateTownData fills the districts of the current city. Selecting on a higher
 * wheel refills the wheels below it. The confirm button passes the three current items to the
 * listener before dismissing; cancel only dismisses. setCityData needs the wheels that initView
 * assigns.
 */
package com.zennovio;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennovio.adapter.ArrayWheelAdapter;
import com.zennovio.core.WheelView;
import com.zennovio.view.BaseView;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/***
 *@ClassName: CityPickView
 *@Description: 省市区三级联动选择，数据来自 assets/city.json
 */
public class CityPickView extends BaseView {

    WheelView provinceWheelPicker;
    WheelView cityWheelPicker;
    WheelView townWheelPicker;
    TextView cancelTextView;
    TextView sureTextView;

    /**
     * Set by setCityData and null until then. Every wheel refill reads from it through the current
     * province index.
     */
    List<Province> provinceList;

    public CityPickView(Context context) {
        super(context);
        initAttrs();
    }

    private void initAttrs() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touches enabled, so the popup takes key input and a touch outside
        // it can close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(R.style.popupWindow_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initView() {
        // Casts the context to Activity, so this view must be built with an Activity context or a
        // ClassCastException is thrown.
        View contentView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_city_pickview, null);
        setContentView(contentView);
        provinceWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_province);
        cityWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_city);
        townWheelPicker = (WheelView) contentView.findViewById(R.id.wheelView_town);
        sureTextView = (TextView) contentView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) contentView.findViewById(R.id.textView_cancel);
        // None of the wheels wrap around from last item to first.
        provinceWheelPicker.setCyclic(false);
        cityWheelPicker.setCyclic(false);
        townWheelPicker.setCyclic(false);
        setListener();
    }

    /**
     * 读取省市区数据并选中给定的省，为空时选中第一个
     */
    public void setCityData(String provinceName) {
        // Reads the file as UTF-8 on every call, and try-with-resources closes the stream. An
        // IOException is rethrown unchecked.
        try (Reader reader = new InputStreamReader(getContext().getAssets().open("city.json"), "UTF-8")) {
            // Gson fills Province and City by field name, so the JSON needs the shape
            // [{"name":..,"city":[{"name":..,"area":[..]}]}].
            provinceList = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> names = new ArrayList<>();
        for (Province province : provinceList) {
            names.add(province.name);
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(names);
        provinceWheelPicker.setAdapter(adapter);
        // A negative index, for example when the name is not in the list, falls back to the first
        // province.
        provinceWheelPicker.setCurrentItem(Math.max(0, adapter.indexOf(provinceName)));
        // Must run after the province item is set, because it reads the province wheel's current
        // index.
        updateCityData();
    }

    private void updateCityData() {
        ArrayList<String> names = new ArrayList<>();
        for (City city : getProvince().city) {
            names.add(city.name);
        }
        // updateTownData then uses the city wheel's current index into this province's city list.
        cityWheelPicker.setAdapter(new ArrayWheelAdapter<String>(names));
        updateTownData();
    }

    private void updateTownData() {
        // The district names from the JSON become the wheel items as they are.
        townWheelPicker.setAdapter(new ArrayWheelAdapter<String>(getProvince().city.get(cityWheelPicker.getCurrentItem()).area));
    }

    private Province getProvince() {
        // Throws if the province wheel index is outside provinceList.
        return provinceList.get(provinceWheelPicker.getCurrentItem());
    }

    private String getItem(WheelView wheelView) {
        // String.valueOf turns the current adapter item into text; here the items are already
        // strings.
        return String.valueOf(wheelView.getAdapter().getItem(wheelView.getCurrentItem()));
    }

    private void setListener() {
        provinceWheelPicker.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A province change refills the cities and, through updateCityData, the districts
                // too.
                updateCityData();
            }
        });
        cityWheelPicker.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateTownData();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, confirm just closes the popup.
                if (mOnCityDialogDisMissListener != null) {
                    mOnCityDialogDisMissListener.onDisMiss(getItem(provinceWheelPicker), getItem(cityWheelPicker), getItem(townWheelPicker));
                }
                dismiss();
            }
        });
    }

    /**
     * city.json 的数据结构
     */
    static class Province {
        String name;
        List<City> city;
    }

    static class City {
        String name;
        List<String> area;
    }

    /**
     * 回调
     */
    public interface OnCityDialogDisMissListener {
        /**
         * Receives the current items of the province, city and district wheels, in that order.
         */
        public void onDisMiss(String provinceName, String cityName, String townName);
    }

    /**
     * Set through setOnDialogDisMissListener. When it is null, confirming only dismisses.
     */
    OnCityDialogDisMissListener mOnCityDialogDisMissListener;

    public void setOnDialogDisMissListener(OnCityDialogDisMissListener mOnCityDialogDisMissListener) {
        this.mOnCityDialogDisMissListener = mOnCityDialogDisMissListener;
    }
}
