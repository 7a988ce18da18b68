/*
 * Shows a paged, pull-to-refresh list of houses with three drop-down filters (area, status and
 * date order) and reloads the list whenever a filter changes. On its first visible load, lazyLoad
 * asks HousePresenter for the city tree, which comes back through queryFormatterSuccess to build
 * the menus, and starts a refresh. Every refresh or load-more goes through httpRequest, and the
 * results return in queryHouseFirstSuccess or failed. The filter state lives in fields that menu
 * clicks write and httpRequest reads, so changing a filter means updating a field and calling
 * autoRefresh. The area menu is a three-level cascade: picking a city fills the district column,
 * and picking a district fills the area column.
 */
package com.fenrivex.android.activity.house.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.activity.HouseDetailActivity;
import com.fenrivex.android.activity.house.activity.PublicAreaDetailActivity;
import com.fenrivex.android.activity.house.adapter.AreaMenuAdapter;
import com.fenrivex.android.activity.house.adapter.CityMenuAdapter;
import com.fenrivex.android.activity.house.adapter.DistrictMenuAdapter;
import com.fenrivex.android.activity.house.adapter.HouseFirstAdapter;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.area.Area;
import com.fenrivex.android.activity.house.model.area.City;
import com.fenrivex.android.activity.house.model.area.District;
import com.fenrivex.android.activity.house.view.HouseFirstView;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BasePageFragment;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements HouseFirstView so that the presenter created in initView can call back with the city
 * tree, a page of houses or an error message.
 */
public class HouseFirstFragment extends BasePageFragment implements HouseFirstView {

    /**
     * These fields are filled by HouseFirstFragment_ViewBinding from the inflated layout, so they
     * are null before binding and after unbind.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;
    @BindView(R.id.dropDownView_status)
    DropDownView mStatusDropDownView;
    @BindView(R.id.dropDownView_sort)
    DropDownView mSortDropDownView;
    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;
    @BindView(R.id.imageView_status_down_arrow)
    ImageView mStatusDropDownImageView;
    @BindView(R.id.imageView_time_sort_down_arrow)
    ImageView mSortDropDownImageView;
    @BindView(R.id.textView_status)
    TextView mStatusTextView;
    @BindView(R.id.textView_time_sort)
    TextView mDateSortTextView;

    /* 首次加载标记 */
    private boolean isPrepared;
    /* 只加载一次标记 */
    private boolean hasLoadedOnce;
    /* 分页 */
    private int pageIndex = 1;
    private Runnable loadMoreRunnable;
    /**
     * Becomes true once a page returns fewer than 10 houses; it is passed to the list view so that
     * load-more stops.
     */
    private boolean loadMoreFinished;
    /**
     * Status labels; getStatusType turns the chosen label back into its index, so this order fixes
     * the type passed to queryShareHouse (entry 0 gives 0, entry 3 gives 3).
     */
    private static String[] statusMenu = {"不限 ", "未租", "已租", "装修中"};
    /**
     * Order labels; getDateType maps entry 0 to "true" and entry 1 to "false".
     */
    private static String[] dateMenu = {"正序", "倒序"};
    /* 筛选条件 */
    private int statusPosition = 0, datePosition = 0, loadStatus = Config.REFRESH;

    /**
     * Created on the first successful page and reused for every later page.
     */
    private HouseFirstAdapter houseFirstAdapter;
    private HousePresenter housePresenter;
    /**
     * Areas of the district picked last; the area click handler indexes into this list, so a
     * district must be picked before any area click.
     */
    private List<Area> nowAreaList;
    private List<City> allCityList;
    private List<House> houseList;
    /**
     * Districts of the city picked last; set by the city click handler and indexed by the district
     * click handler.
     */
    private List<District> nowDistrictList;
    private CityMenuAdapter cityMenuAdapter;
    private DistrictMenuAdapter districtMenuAdapter;
    private AreaMenuAdapter areaMenuAdapter;
    // 选中的城市、商圈、区域位置
    private int cityPosition = 0, districtPosition = 0, areaPosition = 0;
    // 参数 城市、商圈、区域
    private String cityName = "", districtName = "", areaName = "";
    /**
     * Turns the area arrow to 180 degrees when the menu opens, and from -180 back to 0 when it
     * closes; the two listeners below do the same for the status and sort arrows.
     */
    private DropDownView.DropDownListener dropDownListener1 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), 180f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), -180f, 0f).start();
        }
    };

    private DropDownView.DropDownListener dropDownListener2 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), 180f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), -180f, 0f).start();
        }
    };

    private DropDownView.DropDownListener dropDownListener3 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), 180f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), -180f, 0f).start();
        }
    };

    @Override
    public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_house_first, container, false);
    }

    /**
     * Sets isPrepared so that lazyLoad may run; the presenter and the list are created here
     * because every later callback uses them.
     */
    @Override
    public void initView() {
        isPrepared = true;
        housePresenter = new HousePresenter(this);
        houseList = new ArrayList<>();
    }

    /**
     * 惰性加载
     */
    @Override
    protected void lazyLoad() {
        // All three checks must pass: the views are ready, the page is visible (isVisible comes
        // from the base class) and nothing has been loaded yet, so returning to this page does not
        // load it again.
        if (isPrepared && isVisible && !hasLoadedOnce) {
            hasLoadedOnce = true;
            // The city tree for the area menu is requested alongside the first load; the list
            // itself comes from the refresh started next, whose listener is set in setListener.
            housePresenter.queryFormatter(2);
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again at page 1 and sets loadStatus to 10000, which tells
                // queryHouseFirstSuccess to replace the rows instead of appending them.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest();
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page request is delayed by Config.REFRESH_DELAYED, and pageIndex is raised
                // only when it runs; after two load-mores, page 3 is requested.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        // 10001 marks an appending load, so the rows already held are kept.
                        loadStatus = Config.LOAD_MORE;
                        httpRequest();
                    }
                }, Config.REFRESH_DELAYED);
            }
        });
    }

    /**
     * Requests one page of 10 from the current filters; for example, status position 2 and date
     * position 1 send type 2 and "false". An empty city, district or area name is sent when the
     * '全部' entry was picked at that level.
     */
    private void httpRequest() {
        housePresenter.queryShareHouse(2, pageIndex, Config.PageSize, getStatusType(statusMenu[statusPosition]), getDateType(dateMenu[datePosition]),
                cityName, districtName, areaName);
    }

    @Override
    public void queryFormatterSuccess(List<City> cityList) {
        // The tree is kept for setCityAdapter; the drop-down menus are built only once this data
        // arrives.
        allCityList = cityList;
        initDropDownMenu();
    }

    @Override
    public void queryHouseFirstSuccess(List<House> houseList) {
        // Both indicators are stopped because this one callback serves both refresh and load-more.
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // A refresh drops the old rows, while load-more keeps them and the new page is appended
        // below.
        if (loadStatus == Config.REFRESH) {
            this.houseList.clear();
            loadMoreFinished = false;
        }
        this.houseList.addAll(houseList);
        if (this.houseList != null)
            setAdapter();

        // A page with fewer than 10 rows is the last one: 10 rows keep load-more on, and 4 rows
        // turn it off.
        loadMoreFinished = houseList == null || houseList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // The empty-state layout is shown only when no rows are held at all after the merge.
        mNoDataLayout.setVisibility(this.houseList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String errorMessage) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.LOAD_MORE) {
            pageIndex--;
        }
        showToast(errorMessage);
    }

    /**
     * Opens the tapped menu and closes the other two, so only one drop-down is open at a time.
     */
    @OnClick({R.id.layout_area, R.id.layout_status, R.id.layout_sort})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_area:
                mAreaDropDownView.expandDropDown();
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                if (mSortDropDownView.isExpanded()) {
                    mSortDropDownView.collapseDropDown();
                }
                break;

            case R.id.layout_status:
                mStatusDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mSortDropDownView.isExpanded()) {
                    mSortDropDownView.collapseDropDown();
                }
                break;

            case R.id.layout_sort:
                mSortDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                break;
        }
    }

    /**
     * Builds the adapter and its click listener once; later pages only pass the grown list to
     * update.
     */
    private void setAdapter() {
        if (houseFirstAdapter == null) {
            houseFirstAdapter = new HouseFirstAdapter(getActivity(), this.houseList);
            mLoadMoreListView.setAdapter(houseFirstAdapter);
            // Positions index the fragment's houseList. onAreaClick sends the whole House as a
            // Serializable extra, and onHouseClick sends the parent id and the id of the child at
            // dPosition.
            houseFirstAdapter.setOnHouseListener(new HouseFirstAdapter.OnHouseListener() {
                @Override
                public void onAreaClick(int position) {
                    startActivity(new Intent(getActivity(), PublicAreaDetailActivity.class)
                            .putExtra("House", (Serializable) houseList.get(position)));
                }

                @Override
                public void onHouseClick(int position, int dPosition) {
                    startActivity(new Intent(getActivity(), HouseDetailActivity.class)
                            .putExtra("HouseParentId", houseList.get(position).getHouse().getId())
                            .putExtra("HouseChildId", houseList.get(position).getHousependent().get(dPosition).getID()));
                }
            });
        } else {
            houseFirstAdapter.update(this.houseList);
        }
    }

    /**
     * Builds the contents of all three drop-downs; the district and area columns start empty and
     * are filled by clicks in the level above.
     */
    private void initDropDownMenu() {
        /*
         * 第一个下拉菜单：区域
         */
        View mAreaLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_area, null, false);
        mAreaDropDownView.setExpandedView(mAreaLayout);
        ListView cityListView = (ListView) mAreaLayout.findViewById(R.id.listView_city);
        ListView districtListView = (ListView) mAreaLayout.findViewById(R.id.listView_district);
        ListView areaListView = (ListView) mAreaLayout.findViewById(R.id.listView_area);

        // The empty lists make districtMenuAdapter and areaMenuAdapter exist before any city click
        // calls update on them.
        setCityAdapter(cityListView, allCityList);
        setDistrictAdapter(districtListView, new ArrayList<District>());
        setAreaAdapter(areaListView, new ArrayList<Area>());

        /*
         * 第二个下拉菜单：状态
         */
        View mTypeLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_listview, null, false);
        mStatusDropDownView.setExpandedView(mTypeLayout);
        ListView mTypeListView = (ListView) mTypeLayout.findViewById(R.id.listView);

        DropDownAdapter mTypeAdapter = new DropDownAdapter(getActivity(), statusMenu);
        mTypeListView.setAdapter(mTypeAdapter);
        mTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is stored; httpRequest turns it into a type through getStatusType
                // when the refresh runs.
                statusPosition = position;
                mStatusDropDownView.collapseDropDown();
                mStatusTextView.setText(statusMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        /*
         * 第三个下拉菜单：排序
         */
        View sortLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_listview, null, false);
        mSortDropDownView.setExpandedView(sortLayout);
        ListView sortListView = (ListView) sortLayout.findViewById(R.id.listView);

        DropDownAdapter sortAdapter = new DropDownAdapter(getActivity(), dateMenu);
        sortListView.setAdapter(sortAdapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is stored; getDateType maps it to "true" or "false" on the next
                // request.
                datePosition = position;
                mSortDropDownView.collapseDropDown();
                mDateSortTextView.setText(dateMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        // 添加监听
        mAreaDropDownView.setDropDownListener(dropDownListener1);
        mStatusDropDownView.setDropDownListener(dropDownListener2);
        mSortDropDownView.setDropDownListener(dropDownListener3);
    }

    /**
     * Creates the city adapter and its click handler only once; a later call just refreshes the
     * data. The handler keeps the list passed on that first call.
     */
    private void setCityAdapter(ListView listView, final List<City> cityList) {
        if (cityMenuAdapter == null) {
            cityMenuAdapter = new CityMenuAdapter(getActivity(), cityList);
            listView.setAdapter(cityMenuAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cityPosition = position;
                    // Single selection: every flag is cleared, then the clicked city is marked.
                    for (int i = 0; i < cityList.size(); i++) {
                        cityList.get(i).setSelected(false);
                    }
                    cityList.get(position).setSelected(true);
                    cityMenuAdapter.update(cityList);

                    cityName = cityList.get(position).getProvinceName();
                    // The '全部' entry clears the city filter by sending an empty name.
                    cityName = cityName.equals("全部") ? "" : cityName;
                    // 还原
                    districtName = "";
                    // The lower levels are reset so that a district or area from the previous city
                    // is not sent with the new one.
                    areaName = "";
                    // 修改商圈信息
                    for (int i = 0; i < cityList.get(position).getMallCityList().size(); i++) {
                        cityList.get(position).getMallCityList().get(i).setSelected(false);
                    }
                    // The chosen city's districts become the list that the district handler
                    // indexes, and the area column is emptied until a district is picked.
                    nowDistrictList = cityList.get(position).getMallCityList();
                    districtMenuAdapter.update(nowDistrictList);
                    areaMenuAdapter.update(new ArrayList<Area>());

                    // 无下级，直接请求
                    if (nowDistrictList.size() == 0) {
                        // A city with no districts is a final choice, so the menu closes and the
                        // list reloads; otherwise the reload waits for a pick at a lower level.
                        mAreaDropDownView.collapseDropDown();
                        mRefreshLayout.autoRefresh();
                    }
                }
            });
        } else {
            cityMenuAdapter.update(cityList);
        }
    }

    /**
     * Works like setCityAdapter one level down. Its click handler reads nowDistrictList, not the
     * list passed in, so it follows whichever city was picked last.
     */
    private void setDistrictAdapter(ListView listView, final List<District> districtList) {
        if (districtMenuAdapter == null) {
            districtMenuAdapter = new DistrictMenuAdapter(getActivity(), districtList);
            listView.setAdapter(districtMenuAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    districtPosition = position;
                    for (int i = 0; i < nowDistrictList.size(); i++) {
                        nowDistrictList.get(i).setSelected(false);
                    }
                    nowDistrictList.get(position).setSelected(true);
                    districtMenuAdapter.update(nowDistrictList);

                    districtName = nowDistrictList.get(position).getCityName();
                    // The same empty-name rule applies to '全部' at district level.
                    districtName = districtName.equals("全部") ? "" : districtName;
                    // 还原
                    areaName = "";
                    // 修改区域信息
                    for (int i = 0; i < nowDistrictList.get(position).getMallAreaList().size(); i++) {
                        nowDistrictList.get(position).getMallAreaList().get(i).setSelected(false);
                    }
                    nowAreaList = nowDistrictList.get(position).getMallAreaList();
                    areaMenuAdapter.update(nowAreaList);

                    // A district without areas ends the choice here, just as a city without
                    // districts does.
                    if (nowAreaList.size() == 0) {
                        mAreaDropDownView.collapseDropDown();
                        mRefreshLayout.autoRefresh();
                    }
                }
            });
        } else {
            districtMenuAdapter.update(districtList);
        }
    }

    /**
     * This is the last level, so every area click closes the menu and reloads the list; the
     * handler reads nowAreaList, set by the district click.
     */
    private void setAreaAdapter(ListView listView, final List<Area> areaList) {
        if (areaMenuAdapter == null) {
            areaMenuAdapter = new AreaMenuAdapter(getActivity(), areaList);
            listView.setAdapter(areaMenuAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaPosition = position;
                    for (int i = 0; i < nowAreaList.size(); i++) {
                        nowAreaList.get(i).setSelected(false);
                    }
                    nowAreaList.get(position).setSelected(true);
                    areaMenuAdapter.update(nowAreaList);

                    areaName = nowAreaList.get(position).getAreaName();
                    // Picking '全部' sends an empty area name, which keeps only the city and
                    // district filters.
                    areaName = areaName.equals("全部") ? "" : areaName;

                    mAreaDropDownView.collapseDropDown();
                    mRefreshLayout.autoRefresh();
                }
            });
        } else {
            areaMenuAdapter.update(areaList);
        }
    }

    /**
     * Matches the label against entries 1 to 3 by text; statusMenu[2] gives 2, and any other
     * label, entry 0 included, gives 0.
     */
    private int getStatusType(String name) {
        int type = 0;
        if (name.equals(statusMenu[1])) {
            type = 1;
        } else if (name.equals(statusMenu[2])) {
            type = 2;
        } else if (name.equals(statusMenu[3])) {
            type = 3;
        }
        return type;
    }

    /**
     * Returns "true" for every label except dateMenu[1], which gives "false"; so position 0 sends
     * "true".
     */
    private String getDateType(String name) {
        String type = "true";
        if (name.equals(dateMenu[1])) {
            type = "false";
        }
        return type;
    }

}
