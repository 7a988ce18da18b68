/*
 * Shows a paged, pull-to-refresh list of SingleBuilding records, filtered by a three-level
 * location menu and ordered by a two-entry date menu. lazyLoad runs once, when the page is both
 * prepared and visible: it asks the presenter for the location tree and starts a refresh. The
 * presenter answers through queryFormatterSuccess, which builds both drop-down menus, and through
 * queryHouseThirdSuccess or failed for each page of rows. Refresh, load-more and every menu pick
 * end in httpRequest, which reads the shared filter fields and pageIndex; loadStatus tells the
 * result callback whether to replace or append rows.
 */
package com.fenrivex.android.activity.house.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.fenrivex.android.activity.house.activity.ApartmentDetailActivity;
import com.fenrivex.android.activity.house.activity.FloorDetailActivity;
import com.fenrivex.android.activity.house.adapter.AreaMenuAdapter;
import com.fenrivex.android.activity.house.adapter.CityMenuAdapter;
import com.fenrivex.android.activity.house.adapter.DistrictMenuAdapter;
import com.fenrivex.android.activity.house.adapter.HouseThirdAdapter;
import com.fenrivex.android.activity.house.model.SingleBuilding;
import com.fenrivex.android.activity.house.model.area.Area;
import com.fenrivex.android.activity.house.model.area.City;
import com.fenrivex.android.activity.house.model.area.District;
import com.fenrivex.android.activity.house.view.HouseThirdView;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BasePageFragment;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HouseThirdFragment extends BasePageFragment implements HouseThirdView {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    @BindView(R.id.dropDownView_apartment)
    DropDownView mAreaDropDownView;
    @BindView(R.id.dropDownView_sort)
    DropDownView mSortDropDownView;
    @BindView(R.id.imageView_apartment_down_arrow)
    ImageView mApartmentDropDownImageView;
    @BindView(R.id.imageView_time_down_arrow)
    ImageView mSortDropDownImageView;
    @BindView(R.id.textView_apartment)
    TextView mApartmentTextView;
    @BindView(R.id.textView_time_sort)
    TextView mDateSortTextView;

    private HousePresenter housePresenter;
    private HouseThirdAdapter houseThirdAdapter;
    /**
     * Set by initView; lazyLoad does nothing before it, so the presenter and row list exist before
     * any request.
     */
    private boolean isPrepared;
    /**
     * Makes lazyLoad one-shot, so later visibility changes do not query again.
     */
    private boolean hasLoadedOnce;
    /**
     * True once a page comes back shorter than the page size; each refresh resets it.
     */
    private boolean loadMoreFinished;

    private List<SingleBuilding> singleBuildingList;
    /**
     * The entries are both the sort label text and the input to getDateType, so index 0 gives sort
     * code 0 and index 1 gives 1.
     */
    private static String[] dateMenu = {"正序", "倒序"};
    /**
     * Counts from 1: refresh resets it to 1, and load more increments it just before its request.
     */
    private int pageIndex = 1;
    private int datePosition = 0;
    private int loadStatus = Config.REFRESH; // 10000: refresh, 10001: load more
    private Runnable loadMoreRunnable;

    private List<City> allCityList;
    private CityMenuAdapter cityMenuAdapter;
    private DistrictMenuAdapter districtMenuAdapter;
    private AreaMenuAdapter areaMenuAdapter;

    private int cityPosition = 0; //区域现在索引
    private int districtPosition = 0; //商圈现在索引
    private int areaPosition = 0; //板块现在索引
    /**
     * District list of the currently picked city; the district click listener reads this field,
     * not the list it was built with.
     */
    private List<District> nowDistrictList;
    private List<Area> nowAreaList;
    /**
     * An empty name means no filter at that level, and a '全部' pick is mapped to empty; picking a
     * higher level clears the names below it.
     */
    private String cityName = "";
    private String districtName = "";
    private String areaName = "";

    @Override
    public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_house_third, container, false);
    }

    @Override
    public void initView() {
        isPrepared = true;
        singleBuildingList = new ArrayList<>();
        housePresenter = new HousePresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // isVisible comes from BasePageFragment; together these make the first visible display,
        // not view creation, trigger the first load.
        if (!isPrepared || !isVisible || hasLoadedOnce == true) {
            return;
        }
        hasLoadedOnce = true;

        // The location tree is requested only here, so the menus are built once for this fragment
        // instance.
        housePresenter.queryFormatter(3);
        // Goes through the refresh layout rather than calling httpRequest directly, so the page
        // and status reset in onRefresh also applies to the first load.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1 and marks the coming result to replace the
                // current rows.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest();
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageIndex is bumped only when the delayed runnable runs; for example, with page
                // 1 shown, a load more requests page 2 after Config.REFRESH_DELAYED.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadStatus = Config.LOAD_MORE;
                        httpRequest();
                    }
                }, Config.REFRESH_DELAYED);
            }
        });
    }

    private void httpRequest() {
        // The page size of 10 must match the size check in queryHouseThirdSuccess that detects the
        // last page; the sort code is derived from the selected label text.
        housePresenter.queryIndependHouse(getDateType(dateMenu[datePosition]), pageIndex, Config.PageSize, cityName, districtName, areaName);
    }

    @Override
    public void queryFormatterSuccess(List<City> list) {
        // Kept so the city click listener can walk into each city's districts and their areas.
        allCityList = list;
        initDropDownMenu();
    }

    @Override
    public void queryHouseThirdSuccess(List<SingleBuilding> list) {
        // Both indicators are stopped, whichever one started the request.
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();

        // Only a refresh clears the rows, and it does so on arrival, so old rows stay visible
        // until new data replaces them; a load-more result is appended.
        if (loadStatus == Config.REFRESH) {
            singleBuildingList.clear();
            loadMoreFinished = false;
        }

        singleBuildingList.addAll(list);

        if (singleBuildingList != null) {
            setAdapter();
        }

        // A short page ends paging: 7 rows against a page size of 10 sets it true, exactly 10
        // leaves load more on, and a following empty page then ends it.
        loadMoreFinished = list == null || list.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // The empty-data layout shows only when the combined list has no rows.
        mNoDataLayout.setVisibility(singleBuildingList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String msg) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.LOAD_MORE) {
            pageIndex--;
        }
        showToast(msg);
    }

    private void setAdapter() {
        // The adapter, header and footer stubs and the click listener are created once on the
        // first result; later results only push the shared list through update.
        if (houseThirdAdapter == null) {
            houseThirdAdapter = new HouseThirdAdapter(getActivity(), singleBuildingList);
            mLoadMoreListView.setAdapter(houseThirdAdapter);
            mLoadMoreListView.addHeaderView(new ViewStub(getActivity()));
            mLoadMoreListView.addFooterView(new ViewStub(getActivity()));

            houseThirdAdapter.setOnHouseListener(new HouseThirdAdapter.OnHouseListener() {
                @Override
                public void onApartmentClick(int position) {
                    // position indexes singleBuildingList directly, so the adapter must report
                    // data positions, not list-view positions shifted by the header.
                    startActivity(new Intent(getActivity(), ApartmentDetailActivity.class)
                            .putExtra("ApartmentId", singleBuildingList.get(position).getId()));
                }

                @Override
                public void onFloorClick(int position, int childPosition) {
                    // The floor is found by childPosition inside the building at position; the
                    // building's id and name travel with it.
                    startActivity(new Intent(getActivity(), FloorDetailActivity.class)
                            .putExtra("FloorId", singleBuildingList.get(position).getListfloor().get(childPosition).getId())
                            .putExtra("ParentRoomId", singleBuildingList.get(position).getId())
                            .putExtra("RoomName", singleBuildingList.get(position).getName()));
                }
            });
        } else {
            houseThirdAdapter.update(singleBuildingList);
        }
    }

    @OnClick({R.id.layout_apartment, R.id.layout_time})
    void onClick(View view) {
        // Opening one menu collapses the other, so at most one is expanded at a time.
        switch (view.getId()) {
            case R.id.layout_apartment:
                mAreaDropDownView.expandDropDown();
                if (mSortDropDownView.isExpanded()) {
                    mSortDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_time:
                mSortDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                break;
        }
    }

    /**
     * Runs after the location tree arrives; the district and area columns start empty and fill as
     * higher levels are picked.
     */
    private void initDropDownMenu() {
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_area, null, false);
        mAreaDropDownView.setExpandedView(view1);

        ListView listView11 = ((ListView) view1.findViewById(R.id.listView_city));
        ListView listView12 = ((ListView) view1.findViewById(R.id.listView_district));
        ListView listView13 = ((ListView) view1.findViewById(R.id.listView_area));
        setCityAdapter(listView11, allCityList);
        setDistrictAdapter(listView12, new ArrayList<District>());
        setAreaAdapter(listView13, new ArrayList<Area>());

        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_drop_down_listview, null, false);
        mSortDropDownView.setExpandedView(view2);

        ListView listView2 = (ListView) view2.findViewById(R.id.listView);
        listView2.setAdapter(new DropDownAdapter(getActivity(), dateMenu));
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new sort keeps the location filters and restarts at page 1 through the
                // refresh.
                datePosition = position;
                mSortDropDownView.collapseDropDown();
                mDateSortTextView.setText(dateMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        mAreaDropDownView.setDropDownListener(dropDownListener1);
        mSortDropDownView.setDropDownListener(dropDownListener2);
    }

    /**
     * Turns the area arrow 180 degrees on expand and animates it from -180 back to 0 on collapse.
     */
    private DropDownView.DropDownListener dropDownListener1 = new DropDownView.DropDownListener() {

        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mApartmentDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mApartmentDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };

    /**
     * Same arrow behaviour, for the sort menu's arrow.
     */
    private DropDownView.DropDownListener dropDownListener2 = new DropDownView.DropDownListener() {

        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };

    /**
     * The listener captures this first cityList, so later calls only refresh the adapter's data
     * and do not change what clicks read.
     */
    private void setCityAdapter(ListView listView, final List<City> cityList) {
        if (cityMenuAdapter == null) {
            cityMenuAdapter = new CityMenuAdapter(getActivity(), cityList);
            listView.setAdapter(cityMenuAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Single selection: every flag is cleared, then only the clicked city is
                    // marked.
                    cityPosition = position;
                    for (int i = 0; i < cityList.size(); i++) {
                        cityList.get(i).setSelected(false);
                    }
                    cityList.get(position).setSelected(true);
                    cityMenuAdapter.update(cityList);

                    // The city level reads getProvinceName; a new city clears the district and
                    // area filters.
                    cityName = cityList.get(position).getProvinceName();
                    cityName = cityName.equals("全部") ? "" : cityName;
                    districtName = "";
                    areaName = "";

                    // Clears flags in the new district list so an earlier pick does not show as
                    // selected.
                    for (int i = 0; i < cityList.get(position).getMallCityList().size(); i++) {
                        cityList.get(position).getMallCityList().get(i).setSelected(false);
                    }
                    nowDistrictList = cityList.get(position).getMallCityList();
                    districtMenuAdapter.update(nowDistrictList);
                    // The area column stays empty until a district is picked.
                    areaMenuAdapter.update(new ArrayList<Area>());

                    // A city without districts is a leaf: the menu closes and the list refreshes
                    // with only the city filter; otherwise the query waits for a deeper pick.
                    if (nowDistrictList.size() == 0) {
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
     * The listener reads nowDistrictList, set by the city listener, because districtList here is
     * the empty starting list.
     */
    private void setDistrictAdapter(ListView listView, List<District> districtList) {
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

                    // The district label comes from getCityName; a new district clears only the
                    // area filter.
                    districtName = nowDistrictList.get(position).getCityName();
                    districtName = districtName.equals("全部") ? "" : districtName;
                    areaName = "";

                    for (int i = 0; i < nowDistrictList.get(position).getMallAreaList().size(); i++) {
                        nowDistrictList.get(position).getMallAreaList().get(i).setSelected(false);
                    }
                    nowAreaList = nowDistrictList.get(position).getMallAreaList();
                    areaMenuAdapter.update(nowAreaList);

                    // A district without areas is a leaf and triggers the refresh now.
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
     * Any area pick is the last level, so it always closes the menu and refreshes.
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
     * Compares label text: the second menu entry gives 1, any other label gives 0.
     */
    private int getDateType(String dateType) {
        return dateType.equals(dateMenu[1]) ? 1 : 0;
    }

}
