/*
 * Plugs SearchHouse into TextPairAdapter with the two-line item_two_line layout: the title line
 * shows getName and the content line shows getAdress.
 */
package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.activity.system.adapter.TextPairAdapter;

import java.util.List;

/**
 * 房源搜索结果：房间号、地址
 */
public class HouseSourceAdapter extends TextPairAdapter<SearchHouse> {

    public HouseSourceAdapter(Context context, List<SearchHouse> list) {
        super(context, list, R.layout.item_two_line, R.id.textView_title, R.id.textView_content);
    }

    @Override
    protected String first(SearchHouse item) {
        return item.getName();
    }

    @Override
    protected String second(SearchHouse item) {
        return item.getAdress();
    }
}
