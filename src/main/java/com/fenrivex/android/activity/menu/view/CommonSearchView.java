/*
 * Callback interface, on top of BaseView, through which a search screen receives parsed house or
 * village search results.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.activity.menu.model.SearchVillage;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface CommonSearchView extends BaseView {
    void houseSearchSuccess(List<SearchHouse> searchHouses);

    void villageSearchSuccess(List<SearchVillage> searchVillages);
}
