/*
 * Plugs SearchVillage into TextPairAdapter with the two-line layout, showing the village name as
 * the title and the address as the content.
 */
package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.SearchVillage;
import com.fenrivex.android.activity.system.adapter.TextPairAdapter;

import java.util.List;

/**
 * 小区搜索结果：名称、地址
 */
public class VillageSearchAdapter extends TextPairAdapter<SearchVillage> {

    public VillageSearchAdapter(Context context, List<SearchVillage> list) {
        super(context, list, R.layout.item_two_line, R.id.textView_title, R.id.textView_content);
    }

    @Override
    protected String first(SearchVillage item) {
        return item.getName();
    }

    @Override
    protected String second(SearchVillage item) {
        // The address is typed Object, so any value that is not a String, including null or an
        // empty array, shows as empty text instead of failing the cast.
        return item.getAddress() instanceof String ? (String) item.getAddress() : "";
    }
}
