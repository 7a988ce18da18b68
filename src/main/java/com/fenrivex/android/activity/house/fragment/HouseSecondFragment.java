/*
 * Shows a paged list of whole-rent houses that can be filtered by a three-level region menu, a
 * rent status and a date sort order. initView creates the presenter and then calls lazyLoad, which
 * on its first visible run asks for the region tree through queryFormatter and calls autoRefresh.
 * Every refresh or load-more request goes through httpRequest, which reads the filter fields that
 * the drop-down menus write. Results come back through the HouseSecondView callbacks, and
 * loadStatus tells queryHouseSecondSuccess whether to replace the list or append to it. Each
 * filter change collapses its menu and calls autoRefresh.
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
import butterknife.OnItemClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.activity.WholeRentDetailActivity;
import com.fenrivex.android.activity.house.adapter.AreaMenuAdapter;
import com.fenrivex.android.activity.house.adapter.CityMenuAdapter;
import com.fenrivex.android.activity.house.adapter.DistrictMenuAdapter;
import com.fenrivex.android.activity.house.adapter.HouseSecondAdapter;
import com.fenrivex.android.activity.house.model.HouseInfo;
import com.fenrivex.android.activity.house.model.area.Area;
import com.fenrivex.android.activity.house.model.area.City;
import com.fenrivex.android.activity.house.model.area.District;
import com.fenrivex.android.activity.house.view.HouseSecondView;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BasePageFragment;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 整租房源列表
 */

public class HouseSecondFragment extends BasePageFragment implements HouseSecondView {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;                           //自定义刷新组件
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;                     //自定义加载更多组件
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;                             //无数据时的页面展示
    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;                         //自定义下拉组件
    @BindView(R.id.dropDownView_status)
    DropDownView mStatusDropDownView;                       //自定义下拉组件
    @BindView(R.id.dropDownView_sort)
    DropDownView mSortDropDownView;                         //自定义下拉组件
    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;                       //下拉后转变成向上箭头
    @BindView(R.id.imageView_status_down_arrow)
    ImageView mStatusDropDownImageView;                     //下拉后转变成向上箭头
    @BindView(R.id.imageView_time_sort_down_arrow)
    ImageView mSortDropDownImageView;                       //下拉后转变成向上箭头
    @BindView(R.id.textView_status)
    TextView mStatusTextView;                               //显示的下拉标题
    @BindView(R.id.textView_time_sort)
    TextView mDateSortTextView;                             //显示的下拉标题
    private HousePresenter housePresenter;                  //业务逻辑代理类

    /**
     * allCityList is the region tree received in queryFormatterSuccess; nowDistrictList and
     * nowAreaList point at the sublists of the city and district currently picked, and the
     * district and area click handlers index into them.
     */
    private List<City> allCityList;
    private List<District> nowDistrictList;
    private List<Area> nowAreaList;

    private AreaMenuAdapter areaMenuAdapter;                //下拉组件的适配器
    private DistrictMenuAdapter districtMenuAdapter;        //下拉组件的适配器
    private CityMenuAdapter cityMenuAdapter;                //下拉组件的适配器

    private HouseSecondAdapter houseSecondAdapter;          //房源列表的适配器
    private List<HouseInfo> houseInfoList;                  //房源列表数据

    /**
     * httpRequest indexes these arrays with statusPosition and datePosition, and getStatusType and
     * getDateType compare against the same arrays, so the order of entries decides the codes that
     * are sent.
     */
    private static String[] statusMenu = {"不限 ", "未租", "已租", "装修中"};
    private static String[] dateMenu = {"正序", "倒序"};

    /**
     * Reset to 1 on every refresh and raised by one on each load-more; the page size is fixed at
     * 10 in httpRequest.
     */
    private int pageIndex = 1;                          //获取数据的页码
    private boolean loadMoreFinished;                   //加载更多是否完成
    private Runnable loadMoreRunnable;                  //延迟执行的加载更多任务
    /**
     * 状态
     * 10000   刷新数据
     * 10001   加载更多数据
     */
    private int loadStatus = Config.REFRESH;
    /**
     * Indexes into statusMenu and dateMenu; the default 0 selects the first entry of each, which
     * sends status 0 and sort "true".
     */
    private int statusPosition = 0;
    private int datePosition = 0;

    private int cityPosition = 0;
    private int districtPosition = 0;
    private int areaPosition = 0;

    /**
     * Region filters sent with every request; an empty string means no filter at that level.
     * Picking a city clears district and area, and picking a district clears area.
     */
    private String cityName = "";
    private String districtName = "";
    private String areaName = "";


    /**
     * isPrepared is set once the views exist and hasLoadedOnce after the first load, so together
     * with isVisible they let lazyLoad run its work only once, and only while the page is visible.
     */
    private boolean isPrepared;
    private boolean hasLoadedOnce;

    @Override
    public View setFragmentView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_house_second, viewGroup, false);
    }

    @Override
    public void initView() {
        // The presenter and list are created before lazyLoad runs, because lazyLoad uses the
        // presenter and the result callback appends to houseInfoList.
        housePresenter = new HousePresenter(this);
        houseInfoList = new ArrayList<>();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Returns early until the views are ready and the page is visible, and on every call after
        // the first successful run.
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }
        hasLoadedOnce = true;
        // The drop-down menus are only built when the region tree arrives in
        // queryFormatterSuccess, so the menus stay empty until this request succeeds.
        housePresenter.queryFormatter(1);
        // 初始化自动刷新
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        // 刷新时回调
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // 更新数据
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                // Marks the coming result as a replacement, so queryHouseSecondSuccess clears the
                // old rows first.
                loadStatus = Config.REFRESH;
                httpRequest();
            }
        });
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is only raised when the delayed runnable runs,
                // Config.REFRESH_DELAYED ms after the load-more callback.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = pageIndex + 1;
                        loadStatus = Config.LOAD_MORE;
                        httpRequest();
                    }
                }, Config.REFRESH_DELAYED);

            }
        });
    }

    private void httpRequest() {
        // Sends the page, a page size of 10, the status code and sort flag derived from the chosen
        // menu text, and the three region names. For example, choosing "已租" with the second sort
        // entry sends status 2 and "false".
        housePresenter.queryWholeHouse(1, pageIndex, Config.PageSize,
                getStatusType(statusMenu[statusPosition]), getDateType(dateMenu[datePosition]),
                cityName, districtName, areaName);
    }

    @Override
    public void queryFormatterSuccess(List<City> list) {
        this.allCityList = list;
        initDropDownMenu();
    }

    @Override
    public void queryHouseSecondSuccess(List<HouseInfo> list) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // On a refresh the old rows are dropped before the new page is added, so page 1 replaces
        // the list; on load-more the page is appended.
        if (loadStatus == Config.REFRESH) {
            houseInfoList.clear();
            loadMoreFinished = false;
        }
        houseInfoList.addAll(list);
        if (houseInfoList != null)
            setAdapter();
        // A page shorter than 10 ends paging. For example, 10 rows give false and more can load,
        // while 7 rows, or a null list, give true and load-more stops.
        loadMoreFinished = !(list != null && list.size() >= Config.PageSize);
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // The no-data layout depends on the whole accumulated list, not just the last page.
        mNoDataLayout.setVisibility(houseInfoList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String message) {
        // The refresh indicator is stopped, a failed load-more is finished and its page is given
        // back; the message is shown as a toast.
        mRefreshLayout.finishRefresh();
        if (loadStatus == Config.LOAD_MORE) {
            mLoadMoreListView.finishLoadMore();
            pageIndex = pageIndex - 1;
        }
        showToast(message);
    }

    @OnClick({R.id.layout_area, R.id.layout_status, R.id.layout_sort})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_area:
                // Opening one menu collapses the other two, so at most one menu is open at a time.
                mAreaDropDownView.expandDropDown();
                if (mStatusDropDownView.isExpanded())
                    mStatusDropDownView.collapseDropDown();
                if (mSortDropDownView.isExpanded())
                    mSortDropDownView.collapseDropDown();
                break;
            case R.id.layout_status:
                mStatusDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded())
                    mAreaDropDownView.collapseDropDown();
                if (mSortDropDownView.isExpanded())
                    mSortDropDownView.collapseDropDown();
                break;
            case R.id.layout_sort:
                mSortDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded())
                    mAreaDropDownView.collapseDropDown();
                if (mStatusDropDownView.isExpanded())
                    mStatusDropDownView.collapseDropDown();
                break;
        }

    }

    private void setAdapter() {
        // The adapter is created on the first result; later results hand the same list to update.
        if (houseSecondAdapter == null) {
            houseSecondAdapter = new HouseSecondAdapter(getActivity(), houseInfoList);
            mLoadMoreListView.setAdapter(houseSecondAdapter);
        } else {
            houseSecondAdapter.update(houseInfoList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // The click position is used directly as an index into houseInfoList, and the house id is
        // passed under the "HouseId" extra.
        startActivity(new Intent(getActivity(), WholeRentDetailActivity.class)
                .putExtra("HouseId", houseInfoList.get(position).getId()));
    }

    /**
     * 初始化下拉组件
     */
    private void initDropDownMenu() {
        //第一个下拉
        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_area, null, false);
        // The area menu holds three lists side by side: city, district and area. District and area
        // start empty and are filled as the level above is clicked.
        mAreaDropDownView.setExpandedView(contentView1);
        ListView listView_city = (ListView) contentView1.findViewById(R.id.listView_city);
        ListView listView_district = (ListView) contentView1.findViewById(R.id.listView_district);
        ListView listView_area = (ListView) contentView1.findViewById(R.id.listView_area);
        // Each set*Adapter call creates its adapter and click listener only when the adapter is
        // still null; later calls just update the data.
        setCityAdapter(listView_city, allCityList);
        setDistrictAdapter(listView_district, new ArrayList<District>());
        setAreaAdapter(listView_area, new ArrayList<Area>());
        //第二个下拉
        View contentView2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_listview, null, false);
        mStatusDropDownView.setExpandedView(contentView2);
        ListView listView2 = (ListView) contentView2.findViewById(R.id.listView);
        listView2.setAdapter(new DropDownAdapter(getActivity(), statusMenu));
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before autoRefresh, so the next httpRequest reads the new
                // status.
                statusPosition = position;
                mStatusDropDownView.collapseDropDown();
                mStatusTextView.setText(statusMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });
        //第三个下拉
        View contentView3 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_listview, null, false);
        mSortDropDownView.setExpandedView(contentView3);
        ListView listView3 = (ListView) contentView3.findViewById(R.id.listView);
        listView3.setAdapter(new DropDownAdapter(getActivity(), dateMenu));
        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                datePosition = position;
                mSortDropDownView.collapseDropDown();
                mDateSortTextView.setText(dateMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        mAreaDropDownView.setDropDownListener(dropDownListener1);
        mStatusDropDownView.setDropDownListener(dropDownListener2);
        mSortDropDownView.setDropDownListener(dropDownListener3);
    }

    private DropDownView.DropDownListener dropDownListener1 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            // On expand the arrow rotates to 180°; on collapse it animates from -180° back to 0°,
            // so it ends pointing the original way.
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), 180.0f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), -180.0f, 0.0f).start();
        }
    };

    private DropDownView.DropDownListener dropDownListener2 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), 180.0f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), -180.0f, 0.0f).start();
        }
    };

    private DropDownView.DropDownListener dropDownListener3 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), 180.0f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), -180.0f, 0.0f).start();
        }
    };

    private void setCityAdapter(ListView listView1, final List<City> list) {
        if (cityMenuAdapter == null) {
            cityMenuAdapter = new CityMenuAdapter(getActivity(), list);
            listView1.setAdapter(cityMenuAdapter);
            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cityPosition = position;
                    // Selection is single: every city is unflagged, then the clicked one is
                    // flagged and the adapter is redrawn.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    list.get(position).setSelected(true);
                    cityMenuAdapter.update(list);

                    cityName = list.get(position).getProvinceName();
                    // The "全部" entry maps to an empty name, which means no city filter.
                    cityName = cityName.equals("全部") ? "" : cityName;
                    districtName = "";
                    areaName = "";
                    // The picked city's district flags are cleared so no old highlight remains,
                    // and the area list is emptied until a district is chosen.
                    for (int i = 0; i < list.get(position).getMallCityList().size(); i++) {
                        list.get(position).getMallCityList().get(i).setSelected(false);
                    }
                    nowDistrictList = list.get(position).getMallCityList();
                    districtMenuAdapter.update(nowDistrictList);
                    areaMenuAdapter.update(new ArrayList<Area>());

                    // A city with no districts is a final choice: the menu closes and the list
                    // refreshes. Otherwise the user goes on to pick a district.
                    if (nowDistrictList.size() == 0) {
                        mAreaDropDownView.collapseDropDown();
                        mRefreshLayout.autoRefresh();
                    }
                }
            });
        } else {
            cityMenuAdapter.update(list);
        }
    }

    private void setDistrictAdapter(ListView listView1, List<District> list) {
        if (districtMenuAdapter == null) {
            districtMenuAdapter = new DistrictMenuAdapter(getActivity(), list);
            listView1.setAdapter(districtMenuAdapter);
            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    districtPosition = position;
                    for (int i = 0; i < nowDistrictList.size(); i++) {
                        nowDistrictList.get(i).setSelected(false);
                    }
                    nowDistrictList.get(position).setSelected(true);
                    districtMenuAdapter.update(nowDistrictList);

                    // The district filter is taken from getCityName; the "全部" entry again becomes
                    // an empty string.
                    districtName = nowDistrictList.get(position).getCityName();
                    districtName = districtName.equals("全部") ? "" : districtName;
                    areaName = "";

                    for (int j = 0; j < nowDistrictList.get(position).getMallAreaList().size(); j++)
                        nowDistrictList.get(position).getMallAreaList().get(j).setSelected(false);
                    nowAreaList = nowDistrictList.get(position).getMallAreaList();
                    areaMenuAdapter.update(nowAreaList);
                    // A district with no areas ends the choice here, just as a city without
                    // districts does.
                    if (nowAreaList.size() == 0) {
                        mAreaDropDownView.collapseDropDown();
                        mRefreshLayout.autoRefresh();
                    }
                }
            });
        } else {
            districtMenuAdapter.update(list);
        }
    }

    private void setAreaAdapter(ListView listView1, List<Area> list) {
        if (areaMenuAdapter == null) {
            areaMenuAdapter = new AreaMenuAdapter(getActivity(), list);
            listView1.setAdapter(areaMenuAdapter);
            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaPosition = position;
                    for (int i = 0; i < nowAreaList.size(); i++)
                        nowAreaList.get(i).setSelected(false);
                    nowAreaList.get(position).setSelected(true);
                    areaMenuAdapter.update(nowAreaList);

                    areaName = nowAreaList.get(position).getAreaName();
                    areaName = areaName.equals("全部") ? "" : areaName;

                    // Area is the last level, so every area click closes the menu and refreshes.
                    mAreaDropDownView.collapseDropDown();
                    mRefreshLayout.autoRefresh();
                }
            });
        } else {
            areaMenuAdapter.update(list);
        }
    }

    /**
     * 状态
     * 1    未租
     * 2    已租
     * 3    装修中
     */
    private int getStatusType(String name) {
        // Matches by text against statusMenu itself. Entries 1 to 3 give codes 1 to 3, and the
        // first entry or any other text gives 0.
        if (name.equals(statusMenu[1]))
            return 1;
        if (name.equals(statusMenu[2]))
            return 2;
        if (name.equals(statusMenu[3]))
            return 3;
        return 0;
    }

    private String getDateType(String name) {
        // Only the second sort entry gives "false"; the first entry or any other text gives
        // "true". The flag is passed as a string, not a boolean.
        if (name.equals(dateMenu[1]))
            return "false";
        return "true";
    }
}
