/*
 * Shows a fixed list of city names. Tapping one returns it to the caller as extra "cityName" with
 * RESULT_OK and finishes the activity. setListener uses mListView, which initView assigns, so it
 * must run after initView.
 */
package com.fenrivex.android.widget.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;

/**
 * 选择城市，返回 "cityName"
 */
public class PickCityActivity extends BaseActivity {

    private static final String[] cities = {"北京市", "上海市", "广州市", "深圳市", "杭州市", "南京市",
            "苏州市", "天津市", "重庆市", "成都市", "武汉市", "西安市", "长沙市", "郑州市", "厦门市"};

    private ListView mListView;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // Calls the framework overload that takes a layout id, not this Bundle override, so there
        // is no recursion.
        setContentView(R.layout.activity_pick_city);
    }

    @Override
    public void initView() {
        mListView = (ListView) findViewById(R.id.listView);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
    }

    @Override
    public void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cities directly because the list has no header rows.
                setResult(RESULT_OK, new Intent().putExtra("cityName", cities[position]));
                finish();
            }
        });
    }
}
