/*
 * Search screen shared by several callers, where the int extra "Type" picks the input hint, the
 * presenter query run on each text change and what a tapped row does. Every edit of the search box
 * sends the full current text to MenuPresenter. Its callbacks replace the list held here and
 * refresh the matching adapter. Type 1 uses the village list and VillageSearchAdapter, and every
 * other type uses the house list and HouseSourceAdapter. Picking a row returns the chosen item to
 * the caller with RESULT_OK, except for type 3, which opens ContractAddActivity and closes this
 * screen.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.activity.ContractAddActivity;
import com.fenrivex.android.activity.menu.MenuPresenter;
import com.fenrivex.android.activity.menu.adapter.HouseSourceAdapter;
import com.fenrivex.android.activity.menu.adapter.VillageSearchAdapter;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.activity.menu.model.SearchVillage;
import com.fenrivex.android.activity.menu.view.CommonSearchView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共的搜索页面
 */
public class CommonSearchActivity extends BaseActivity implements CommonSearchView {

    /**
     * Filled by CommonSearchActivity_ViewBinding, which finds these views in the layout and stores
     * them here.
     */
    @BindView(R.id.editText_search)
    EditText mSearchEditText;
    @BindView(R.id.listView)
    ListView mListView;

    private MenuPresenter menuPresenter;
    /**
     * Latest village results. The adapter is built from this list, so onItemClick can read the
     * tapped village by its row position.
     */
    private List<SearchVillage> searchBondList;
    /**
     * Latest house results, used by every type except 1. It stays null until the first
     * houseSearchSuccess arrives.
     */
    private List<SearchHouse> searchHouseList;
    private VillageSearchAdapter villageSearchAdapter;
    private HouseSourceAdapter houseSourceAdapter;
    /**
     * Replaced in initView by the "city" extra, which is null when the caller did not set it. Only
     * the village search uses it.
     */
    private String city = "";
    /**
     * Search mode from the "Type" extra, 1 to 6. Any other value gives an empty hint, sends no
     * request and ignores row clicks.
     */
    private int type = 1;
    /**
     * No code in this class changes it, so every house search asks for page 1.
     */
    private int pageIndex = 1;//当前第几页

    @Override
    public void setContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        //设置顶部statusBar样式
        StatusBarUtils.setStatusBarMode(this, true, R.color.colorWhite);

        // Read before setInputHint runs, because the hint depends on type.
        type = getIntent().getIntExtra("Type", 1);
        city = getIntent().getStringExtra("city");

        mSearchEditText.setHint(setInputHint());

        // The presenter gets this activity as its view, so results come back through
        // villageSearchSuccess, houseSearchSuccess or failed.
        menuPresenter = new MenuPresenter(this);
        searchBondList = new ArrayList<>();
    }

    /**
     * Maps type to hint text. Types 1, 4 and 6 share one hint, 2 and 5 share another, and 3 has
     * its own. For example, type 6 from FinancialFlowAddActivity shows the same hint as type 1.
     */
    private String setInputHint() {
        String hint = "";
        switch (type) {
            case 1:
                hint = "请输入小区名称";
                break;
            case 2:
                hint = "请输入房源名称";
                break;
            case 3:
                hint = "请输入地址、姓名、手机号";
                break;
            case 4:
                hint = "请输入小区名称";
                break;
            case 5:
                hint = "请输入房源名称";
                break;
            case 6:
                hint = "请输入小区名称";
                break;
        }
        return hint;
    }

    @Override
    public void setListener() {
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deletions down to an empty string, so each
                // keystroke sends a new request with the whole text.
                String keyword = s.toString();
                setHttpRequest(keyword);
            }
        });
    }

    /**
     * 网络请求
     *
     * @param keyword
     */
    private void setHttpRequest(String keyword) {

        // Only type 1 runs the village search and uses city. Types 2, 3, 4 and 6 call searchHouse,
        // type 5 calls searchHouseOne, and the house searches pass the fixed page index.
        switch (type) {
            case 1:
                menuPresenter.searchVillage(city, keyword);
                break;
            case 2:
                menuPresenter.searchHouse(keyword, pageIndex);
                break;
            case 3:
                menuPresenter.searchHouse(keyword, pageIndex);
                break;
            case 4:
                menuPresenter.searchHouse(keyword, pageIndex);
                break;
            case 5:
                menuPresenter.searchHouseOne(keyword, pageIndex);
                break;
            case 6:
                menuPresenter.searchHouse(keyword, pageIndex);
                break;
        }

    }

    @OnClick({R.id.textView_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.textView_cancel) {//返回
            onBackPressed();
        }
    }

    @Override
    public void villageSearchSuccess(List<SearchVillage> list) {
        // A null list is ignored, which leaves the previous rows on screen.
        if (list != null) {
            searchBondList = list;
            setVillageAdapter();
        }
    }

    @Override
    public void houseSearchSuccess(List<SearchHouse> list) {
        if (list != null) {
            searchHouseList = list;
            setHouseSourceAdapter();
        }
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    /**
     * Creates and attaches the adapter on the first result. Later results only go to update, so
     * the ListView keeps one adapter instance.
     */
    private void setVillageAdapter() {
        if (villageSearchAdapter == null) {
            villageSearchAdapter = new VillageSearchAdapter(this, searchBondList);
            mListView.setAdapter(villageSearchAdapter);
        } else {
            villageSearchAdapter.update(searchBondList);
        }
    }

    private void setHouseSourceAdapter() {
        if (houseSourceAdapter == null) {
            houseSourceAdapter = new HouseSourceAdapter(this, searchHouseList);
            mListView.setAdapter(houseSourceAdapter);
        } else {
            houseSourceAdapter.update(searchHouseList);
        }
    }

    //选中某个字段
    @OnItemClick(R.id.listView)
    void onItemClick(int position) {

        Intent intent = new Intent();
        SearchHouse searchHouse;
        // Rows are read by position from the list this type fills, which is searchBondList for
        // type 1 and searchHouseList for the rest.
        switch (type) {
            case 1:
                SearchVillage searchVillage = searchBondList.get(position);
                intent.putExtra("searchVillage", searchVillage);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case 2:
                searchHouse = searchHouseList.get(position);
                // For types 2 and 3, status 2 blocks the selection with a toast and leaves the
                // screen open. Types 4 to 6 accept any status.
                if (searchHouse.getStatus() == 2) {
                    showToast("该房间已出租，不能新增合同");
                    return;
                }
                intent.putExtra("searchHouse", searchHouse);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case 3:
                searchHouse = searchHouseList.get(position);
                if (searchHouse.getStatus() == 2) {
                    showToast("该房间已出租，不能新增合同");
                    return;
                }
                // Type 3 forwards the house id together with SourceType and ContractType copied
                // from this screen's own intent, each defaulting to 1. finish() then removes the
                // search screen, so going back from the new screen skips it.
                startActivity(new Intent(this, ContractAddActivity.class)
                        .putExtra("houseId", searchHouse.getHouseId())
                        .putExtra("SourceType", getIntent().getIntExtra("SourceType", 1))
                        .putExtra("ContractType", getIntent().getIntExtra("ContractType", 1)));
                finish();
                break;
            case 4:
                searchHouse = searchHouseList.get(position);
                intent.putExtra("searchHouse", searchHouse);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case 5:
                searchHouse = searchHouseList.get(position);
                intent.putExtra("searchHouse", searchHouse);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case 6:
                searchHouse = searchHouseList.get(position);
                intent.putExtra("searchHouse", searchHouse);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }
}
