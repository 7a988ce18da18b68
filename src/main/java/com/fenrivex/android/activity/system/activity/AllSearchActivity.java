/*
 * Runs one search screen that covers six categories, picked by status: tenant contracts, owner
 * contracts, three kinds of housing, and customers. Typing non-empty text starts a refresh, which
 * requests page 1 from SystemPresenter. Scrolling to the end asks for the next page after a short
 * delay. Each category has its own result callback, which either replaces or extends that
 * category's list, rebuilds its adapter, and updates the end-of-data and empty-state views. Item
 * taps, and the adapter listeners for the housing categories, open the matching detail screen
 * using the same status and lists.
 */
package com.fenrivex.android.activity.system.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.activity.CustomerDetailActivity;
import com.fenrivex.android.activity.customer.adapter.CustomerAdapter;
import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.activity.home.activity.owner.OwnerContractDetailActivity;
import com.fenrivex.android.activity.home.activity.tenant.ContractDetailActivity;
import com.fenrivex.android.activity.home.adapter.TenantContractAdapter;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.house.activity.ApartmentDetailActivity;
import com.fenrivex.android.activity.house.activity.FloorDetailActivity;
import com.fenrivex.android.activity.house.activity.HouseDetailActivity;
import com.fenrivex.android.activity.house.activity.PublicAreaDetailActivity;
import com.fenrivex.android.activity.house.activity.WholeRentDetailActivity;
import com.fenrivex.android.activity.house.adapter.HouseFirstAdapter;
import com.fenrivex.android.activity.house.adapter.HouseSecondAdapter;
import com.fenrivex.android.activity.house.adapter.HouseThirdAdapter;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.HouseInfo;
import com.fenrivex.android.activity.house.model.SingleBuilding;
import com.fenrivex.android.activity.system.SystemPresenter;
import com.fenrivex.android.activity.system.view.AllSearchView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.StatusBarUtils;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the screen and the AllSearchView callback target, so presenter results land
 * straight in the list fields below.
 */
public class AllSearchActivity extends BaseActivity implements AllSearchView {
    @BindView(R.id.textView_type)
    TextView mTypeTextView;
    @BindView(R.id.layout_head)
    View mHeadView;
    @BindView(R.id.layout_search)
    View mSearchView;
    @BindView(R.id.editText_search)
    EditText mSearchEditText;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    /**
     * Selected category, from 1 to 6, which drives the label, the hint, the request sent and the
     * item-click target; any other value leaves the label blank and sends no request.
     */
    private int status = 1;
    /**
     * One-based page number; a refresh resets it to 1 and each load-more raises it by one before
     * the request.
     */
    private int pageIndex = 1;
    /**
     * Tells the result callbacks whether to replace the list (10000, set on refresh) or append to
     * it (10001, set on load-more).
     */
    private int loadStatus = Config.REFRESH;
    /**
     * loadMoreFinished records that the last page came back short; addFooterView stays true until
     * the one-time header and footer stubs have been added.
     */
    private boolean loadMoreFinished, addFooterView;
    /**
     * Latest search text, updated on every edit and sent with every request.
     */
    private String inputText = "";
    private SystemPresenter systemPresenter;
    private Runnable loadMoreRunnable;
    /**
     * Each category keeps its own list, and these same list objects are handed to the adapters, so
     * list positions index straight into them.
     */
    private List<Contract> contractList, ownerContractList;
    private TenantContractAdapter tenantContractAdapter, tenantOwnerContractAdapter;
    private List<Customer> customerList;
    private CustomerAdapter customerAdapter;
    private List<House> houseList;
    private HouseFirstAdapter houseFirstAdapter;
    private List<HouseInfo> houseInfoList;
    private HouseSecondAdapter houseSecondAdapter;
    private List<SingleBuilding> singleBuildingList;
    private HouseThirdAdapter houseThirdAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_all_search);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarMode(this, true, R.color.colorWhite);
        // A missing "Status" extra falls back to category 1.
        status = getIntent().getIntExtra("Status", 1);
        systemPresenter = new SystemPresenter(this);
        // The lists are created before any request can run, because the callbacks call clear and
        // addAll on them without null checks.
        contractList = new ArrayList<>();
        ownerContractList = new ArrayList<>();
        customerList = new ArrayList<>();
        houseList = new ArrayList<>();
        houseInfoList = new ArrayList<>();
        singleBuildingList = new ArrayList<>();
        // Lets the first adapter that is set add the header and footer stubs.
        addFooterView = true;
        setStatus();
    }

    /**
     * Shows the label and input hint for the current status; an unmatched status sets both to
     * empty strings.
     */
    private void setStatus() {
        String type = "", hint = "";
        switch (status) {
            case 1:
                type = "租客";
                hint = "请输入地址、姓名、手机号";
                break;
            case 2:
                type = "业主";
                hint = "请输入业主名称";
                break;
            case 3:
                type = "合租";
                hint = "请输入小区名称";
                break;
            case 4:
                type = "整租";
                hint = "请输入小区名称";
                break;
            case 5:
                type = "独栋";
                hint = "请输入小区名称";
                break;
            case 6:
                type = "客源";
                hint = "请输入姓名";
                break;
        }
        mTypeTextView.setText(type);
        mSearchEditText.setHint(hint);
    }

    @Override
    public void setListener() {
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit replaces the stored text, so a later refresh or load-more searches
                // with what is on screen now.
                inputText = editable.toString();
                // Empty text starts no search, including when the text is cleared after a category
                // switch.
                if (!inputText.equals("")) {
                    mRefreshLayout.autoRefresh();
                }
            }
        });
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 and marks the result for replacement; the
                // order matters because httpRequest reads both fields.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest();
            }
        });
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page bump and the append mode are applied inside the delayed runnable, so
                // they change only when the request actually goes out after
                // Config.REFRESH_DELAYED.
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

    /**
     * Sends one page request to the presenter for the current category with the current text; a
     * status outside 1 to 6 sends nothing and leaves any spinner running.
     */
    private void httpRequest() {
        switch (status) {
            case 1:
                systemPresenter.searchContact(pageIndex, 0, 0, 1, 0, inputText);
                break;
            case 2:
                systemPresenter.searchOwnerContact(pageIndex, 0, 0, 1, 0, inputText);
                break;
            case 3:
                systemPresenter.searchShareHouse(2, pageIndex, "true", inputText);
                break;
            case 4:
                systemPresenter.searchWholeHouse(1, pageIndex, inputText);
                break;
            case 5:
                systemPresenter.searchIndependHouse(0, inputText, pageIndex);
                break;
            case 6:
                systemPresenter.searchCustomer(0, pageIndex, inputText);
                break;
        }
    }

    @Override
    public void searchContractSuccess(List<Contract> contractList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.REFRESH) {
            this.contractList.clear();
            loadMoreFinished = false;
        }
        // After a refresh the list was just cleared, so this append fills it with page 1 alone; on
        // load-more it adds after the earlier pages.
        this.contractList.addAll(contractList);
        if (this.contractList != null) {
            setContractAdapter();
        }
        // A page of fewer than 10 rows is taken as the last one. For example, a refresh returning
        // 10 leaves loading open, and a next page of 4 gives 14 rows and stops it.
        loadMoreFinished = contractList == null || contractList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // The empty-state layout is shown only when the accumulated list, not just this page, has
        // no rows.
        mNoDataLayout.setVisibility(this.contractList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void searchOwnerContractSuccess(List<Contract> contractList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.REFRESH) {
            this.ownerContractList.clear();
            loadMoreFinished = false;
        }
        this.ownerContractList.addAll(contractList);
        if (this.ownerContractList != null) {
            setOwnerContractAdapter();
        }
        loadMoreFinished = contractList == null || contractList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        mNoDataLayout.setVisibility(this.ownerContractList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void searchShareRentSuccess(List<House> houseList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.REFRESH) {
            this.houseList.clear();
            loadMoreFinished = false;
        }
        this.houseList.addAll(houseList);
        if (this.houseList != null) {
            setHouseFirstAdapter();
        }
        loadMoreFinished = houseList == null || houseList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        mNoDataLayout.setVisibility(this.houseList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void searchWholeRentSuccess(List<HouseInfo> infoList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.REFRESH) {
            this.houseInfoList.clear();
            loadMoreFinished = false;
        }
        this.houseInfoList.addAll(infoList);
        if (this.houseInfoList != null) {
            setHouseSecondAdapter();
        }
        loadMoreFinished = infoList == null || infoList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        mNoDataLayout.setVisibility(this.houseInfoList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void searchSingleBuildingSuccess(List<SingleBuilding> singleBuildingList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.REFRESH) {
            this.singleBuildingList.clear();
            loadMoreFinished = false;
        }
        this.singleBuildingList.addAll(singleBuildingList);
        if (this.singleBuildingList != null) {
            setHouseThirdAdapter();
        }
        loadMoreFinished = singleBuildingList == null || singleBuildingList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        mNoDataLayout.setVisibility(this.singleBuildingList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void searchCustomerSuccess(List<Customer> customerList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.REFRESH) {
            this.customerList.clear();
            loadMoreFinished = false;
        }
        this.customerList.addAll(customerList);
        if (this.customerList != null) {
            setCustomerAdapter();
        }
        loadMoreFinished = customerList == null || customerList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        mNoDataLayout.setVisibility(this.customerList.size() > 0 ? View.GONE : View.VISIBLE);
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

    @OnClick({R.id.textView_cancel, R.id.layout_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_cancel:
                onBackPressed();
                break;
            case R.id.layout_type:
                showPopupMenu(mSearchView);
                break;
        }
    }

    /**
     * Builds the category menu anchored to the search bar. Choosing an item switches status, shows
     * the new label and hint, and clears the text.
     */
    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_all_search, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                String type = "", hint = "";
                switch (menuItem.getItemId()) {
                    case R.id.tenant:
                        type = "租客";
                        hint = "租客名称";
                        status = 1;
                        break;
                    case R.id.owner:
                        type = "业主";
                        hint = "业主名称";
                        status = 2;
                        break;
                    case R.id.shared_housing:
                        type = "合租";
                        hint = "小区名称";
                        status = 3;
                        break;
                    case R.id.whole_housing:
                        type = "整租";
                        hint = "小区名称";
                        status = 4;
                        break;
                    case R.id.single_building:
                        type = "独栋";
                        hint = "小区名称";
                        status = 5;
                        break;
                    case R.id.tourist_source:
                        type = "客源";
                        hint = "姓名";
                        status = 6;
                        break;
                }
                mTypeTextView.setText(type);
                mSearchEditText.setHint(hint);
                mLoadMoreListView.setAdapter(null);
                // Clearing the text runs afterTextChanged with an empty string, so no search
                // starts until the user types again.
                mSearchEditText.setText("");
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * A new adapter is built over the same list on every result, then the one-time stubs are
     * added.
     */
    private void setContractAdapter() {
        tenantContractAdapter = new TenantContractAdapter(this, contractList);
        mLoadMoreListView.setAdapter(tenantContractAdapter);
        addHeadFooterView();
    }

    private void setOwnerContractAdapter() {
        tenantOwnerContractAdapter = new TenantContractAdapter(this, ownerContractList);
        mLoadMoreListView.setAdapter(tenantOwnerContractAdapter);
        addHeadFooterView();
    }

    private void setCustomerAdapter() {
        customerAdapter = new CustomerAdapter(this, customerList);
        mLoadMoreListView.setAdapter(customerAdapter);
        addHeadFooterView();
    }

    /**
     * Besides showing results, this wires two kinds of taps: an area tap passes the whole House
     * row, and a house tap passes the parent id plus the id of the chosen child in
     * getHousependent.
     */
    private void setHouseFirstAdapter() {
        houseFirstAdapter = new HouseFirstAdapter(this, houseList);
        mLoadMoreListView.setAdapter(houseFirstAdapter);
        addHeadFooterView();
        houseFirstAdapter.setOnHouseListener(new HouseFirstAdapter.OnHouseListener() {
            @Override
            public void onAreaClick(int parentPos) {
                startActivity(new Intent(AllSearchActivity.this, PublicAreaDetailActivity.class)
                        .putExtra("House", (Serializable) houseList.get(parentPos)));
            }

            @Override
            public void onHouseClick(int parentPos, int childPos) {
                startActivity(new Intent(AllSearchActivity.this, HouseDetailActivity.class)
                        .putExtra("HouseParentId", houseList.get(parentPos).getHouse().getId())
                        .putExtra("HouseChildId", houseList.get(parentPos).getHousependent().get(childPos).getID()));
            }
        });
    }

    private void setHouseSecondAdapter() {
        houseSecondAdapter = new HouseSecondAdapter(this, houseInfoList);
        mLoadMoreListView.setAdapter(houseSecondAdapter);
        addHeadFooterView();
    }

    /**
     * Wires apartment taps to the row's id, and floor taps to the chosen getListfloor entry's id
     * plus the parent row's id and name.
     */
    private void setHouseThirdAdapter() {
        houseThirdAdapter = new HouseThirdAdapter(this, singleBuildingList);
        mLoadMoreListView.setAdapter(houseThirdAdapter);
        addHeadFooterView();
        houseThirdAdapter.setOnHouseListener(new HouseThirdAdapter.OnHouseListener() {
            @Override
            public void onApartmentClick(int parentPos) {
                startActivity(new Intent(AllSearchActivity.this, ApartmentDetailActivity.class)
                        .putExtra("ApartmentId", singleBuildingList.get(parentPos).getId()));
            }

            @Override
            public void onFloorClick(int parentPos, int childPos) {
                startActivity(new Intent(AllSearchActivity.this, FloorDetailActivity.class)
                        .putExtra("FloorId", singleBuildingList.get(parentPos).getListfloor().get(childPos).getId())
                        .putExtra("ParentRoomId", singleBuildingList.get(parentPos).getId())
                        .putExtra("RoomName", singleBuildingList.get(parentPos).getName()));
            }
        });
    }

    /**
     * Adds an empty ViewStub header and footer only once per screen, because a second call would
     * add another header and shift every tap position again.
     */
    private void addHeadFooterView() {
        if (addFooterView) {
            mLoadMoreListView.addHeaderView(new ViewStub(this));
            mLoadMoreListView.addFooterView(new ViewStub(this));
            addFooterView = false;
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // List positions include header rows, so the header count is subtracted first; with the
        // single stub header, tapping position 3 reads index 2.
        position = position - mLoadMoreListView.getHeaderViewsCount();
        // Categories 3 and 5 have no case here, so a plain row tap does nothing; their taps go
        // through the adapter listeners instead.
        switch (status) {
            case 1:
                startActivity(new Intent(AllSearchActivity.this, ContractDetailActivity.class)
                        .putExtra("SourceType", 1)
                        .putExtra("Id", contractList.get(position).getId()));
                break;
            case 2:
                startActivity(new Intent(AllSearchActivity.this, OwnerContractDetailActivity.class)
                        .putExtra("Id", ownerContractList.get(position).getId())
                        .putExtra("HouseId", ownerContractList.get(position).getHouseId())
                        .putExtra("HouseType", ownerContractList.get(position).getHouseType()));
                break;
            case 4:
                startActivity(new Intent(this, WholeRentDetailActivity.class)
                        .putExtra("HouseId", houseInfoList.get(position).getId()));
                break;
            case 6:
                startActivity(new Intent(AllSearchActivity.this, CustomerDetailActivity.class)
                        .putExtra("CustomerId", customerList.get(position).getId())
                        .putExtra("type", 3));
                break;
        }
    }
}
