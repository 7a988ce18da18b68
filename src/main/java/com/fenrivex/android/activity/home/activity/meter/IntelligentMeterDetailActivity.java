/*
 * Shows the details of one smart meter, identified by the "uid" extra, and lets the user change
 * its price, recharge it, switch its power, bind or unbind a house, or delete it. Each refresh
 * asks HomePresenter for the meter; the presenter answers through the IntelligentMeterDetailView
 * callbacks, and queryIntelligentMeterDetailSuccess stores the meter and fills the views. Click
 * and menu actions read that stored meter, call the presenter and show a loading dialog, which the
 * matching success callback or failed dismisses. The presenter is created in initView and must
 * exist before the refresh listener queries it.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.IntelligentMeterDetailAdapter;
import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.activity.home.view.IntelligentMeterDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.widget.listview.FullHeightListView;
import com.refreshlayout.RefreshLayout;

import java.text.DecimalFormat;

/**
 * 智能电表详情
 */
public class IntelligentMeterDetailActivity extends BaseActivity implements IntelligentMeterDetailView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_device_number)
    TextView mDeviceNumberTextView;
    @BindView(R.id.textView_device_type)
    TextView mDeviceTypeTextView;
    @BindView(R.id.textView_device_status)
    TextView mDeviceStatusTextView;
    @BindView(R.id.textView_update_date)
    TextView mUpdateDateTextView;
    @BindView(R.id.textView_device_voltage)
    TextView mDeviceVoltageTextView;
    @BindView(R.id.textView_electricity)
    TextView mElectricityTextView;
    @BindView(R.id.textView_power)
    TextView mPowerTextView;
    @BindView(R.id.textView_reading)
    TextView mReadingTextView;
    @BindView(R.id.textView_meter_left)
    TextView mMeterLeftTextView;
    @BindView(R.id.textView_scene)
    TextView mSceneTextView;
    @BindView(R.id.textView_house_name)
    TextView mHouseNameTextView;
    @BindView(R.id.textView_reading_table)
    TextView mReadingTableTextView;
    @BindView(R.id.textView_pay_mode)
    TextView mPayModeTextView;
    @BindView(R.id.textView_unit_price)
    TextView mUnitPriceTextView;
    @BindView(R.id.textView_tenant)
    TextView mTenantTextView;
    @BindView(R.id.textView_tenant_name)
    TextView mTenantNameTextView;
    @BindView(R.id.textView_tenant_phone)
    TextView mPhoneTextView;
    @BindView(R.id.textView_in_date)
    TextView mInDateTextView;
    @BindView(R.id.fullHeightListView)
    FullHeightListView mFullHeightListView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    /**
     * Null until the first successful query; the click and menu handlers read it for the meter's
     * identifiers.
     */
    private Meter meter;
    /**
     * Holds the unit price text last typed into the price dialog, so changePriceSuccess can
     * display it without another query.
     */
    private String price = "0";
    private HomePresenter homePresenter;
    /**
     * Shown in the house-name view; getStringExtra yields null when the extra is missing, which
     * replaces these empty defaults.
     */
    private String houseName = "";
    private String uid = "";
    /**
     * Created on the first apportion list and reused afterwards, so later refreshes update the
     * same list view.
     */
    private IntelligentMeterDetailAdapter intelligentMeterDetailAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_intelligent_meter_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.meter_detail));
        mRightLayout.setVisibility(View.VISIBLE);
        // The presenter takes this activity as its view and reports results through the callbacks
        // below.
        homePresenter = new HomePresenter(this);
        houseName = getIntent().getStringExtra("HouseName");
        uid = getIntent().getStringExtra("uid");
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the details after the user returns from a screen
        // opened here, such as binding a house.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The result arrives in queryIntelligentMeterDetailSuccess or in failed, and both
                // stop the refresh indicator.
                homePresenter.queryAmmeterDetail(uid);
            }
        });
    }

    @Override
    public void queryIntelligentMeterDetailSuccess(Meter meter) {
        mRefreshLayout.finishRefresh();
        this.meter = meter;
        // A null result stops the spinner but keeps the stored meter and the views as they were.
        if (this.meter != null) {
            setInformation();
        }
    }

    @Override
    public void rechargeElectricitySuccess() {
        dismissLoadingDialog();
        showToast("充值成功");
    }

    @Override
    public void changePriceSuccess() {
        dismissLoadingDialog();
        showToast("修改成功");
        // The success callback receives no value, so it shows the text stored when the request was
        // sent.
        mUnitPriceTextView.setText(String.valueOf(price));
    }

    @Override
    public void meterSwitchOn() {
        dismissLoadingDialog();
        showToast("通电成功");
        // Value 1 means powered on. The toggle label shows the opposite action, so after switching
        // on it offers to cut power.
        meter.setValue(1);
        mTenantTextView.setText(meter.getValue() == 1 ? "断电" : "通电");
    }

    @Override
    public void meterSwitchOff() {
        dismissLoadingDialog();
        showToast("断电成功");
        meter.setValue(2);
        mTenantTextView.setText(meter.getValue() == 1 ? "断电" : "通电");
    }

    @Override
    public void deleteMeterSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        // The meter no longer exists, so the screen closes instead of refreshing.
        onBackPressed();
    }

    @Override
    public void deleteHouseSuccess() {
        dismissLoadingDialog();
        showToast("解除绑定成功");
    }

    @Override
    public void failed(String error) {
        // Shared by queries and actions, so it stops both the refresh indicator and any loading
        // dialog.
        mRefreshLayout.finishRefresh();
        dismissLoadingDialog();
        showToast(error);
    }

    @OnClick({R.id.layout_left, R.id.layout_right, R.id.layout_unit_price, R.id.textView_tenant,
            R.id.layout_user_case, R.id.textView_history, R.id.textView_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                showPopupMenu(mRightLayout);
                break;
            case R.id.layout_unit_price:
                final EditText editText1 = new EditText(this);
                editText1.setHint("修改电费单价");
                // Numeric input with decimals allowed, so prices such as 0.75 can be typed.
                editText1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                DialogUtils.showInputDialog(this, "修改电费单价", editText1, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        price = editText1.getText().toString();
                        // An unparsable value becomes -1 through parseInput. For example, "0.4"
                        // and "abc" are rejected, while "1.2" is sent.
                        if (price.isEmpty() || parseInput(price) < 0.5) {
                            showToast("单价不能小于0.5");
                            return;
                        }
                        // The raw text is sent, not the parsed number.
                        homePresenter.changePrice(meter.getUuid(), editText1.getText().toString());
                        showLoadingDialog();
                    }
                });
                break;
            case R.id.layout_user_case:
                startActivity(new Intent(this, MeterUserCaseActivity.class).putExtra("meter", meter));
                break;
            case R.id.textView_history:
                final EditText editText2 = new EditText(this);
                editText2.setHint("请填写充值金额");
                editText2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                DialogUtils.showInputDialog(this, "充值金额", editText2, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An amount must be strictly positive: "" and "0" are rejected, while "50"
                        // is sent.
                        if (editText2.getText().toString().isEmpty()
                                || parseInput(editText2.getText().toString()) <= 0) {
                            showToast("充值金额需大于0");
                            return;
                        }
                        homePresenter.rechargeElectricity(meter.getUuid(), editText2.getText().toString());
                        showLoadingDialog();
                    }
                });
                break;
            case R.id.textView_look:
                startActivity(new Intent(this, ElectricityDetailActivity.class).putExtra("meter", meter));
                break;
            case R.id.textView_tenant:
                // Before the first successful load there is no meter to switch.
                if (meter == null) {
                    break;
                }
                // A powered meter (value 1) is switched off; any other value is switched on.
                if (meter.getValue() == 1) {
                    homePresenter.meterSwitchOff(meter.getUuid());
                } else {
                    homePresenter.meterSwitchOn(meter.getUuid());
                }
                showLoadingDialog();
                break;
        }
    }

    /**
     * 显示更多操作菜单
     */
    private void showPopupMenu(View view) {
        // The menu is anchored to the top-right layout that was clicked.
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_meter_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.net_config:
                        break;
                    case R.id.bind_house:
                        startActivity(new Intent(IntelligentMeterDetailActivity.this, MeterBindHouseActivity.class)
                                .putExtra("meter", meter));
                        break;
                    case R.id.unbind_house:
                        if (meter == null) {
                            return false;
                        }
                        // A house id of 0 means no house is bound, so the user is asked to bind
                        // one first and no request is made.
                        if (meter.getHouseId() == 0) {
                            showToast("请先绑定房源");
                            return false;
                        }
                        homePresenter.meterunBindHouse(meter.getPcode(), meter.getUuid(), meter.getHouseType(), meter.getHouseId());
                        showLoadingDialog();
                        break;
                    case R.id.delete_meter:
                        //删除电表
                        if (meter == null) {
                            return false;
                        }
                        // A sub-meter is removed by its cid through unbindTerminal; a main meter
                        // is removed by its pid through unbindNode.
                        if (meter.isIsnode()) {
                            homePresenter.unbindTerminal(meter.getCid());
                        } else {
                            homePresenter.unbindNode(meter.getPid());
                        }
                        showLoadingDialog();
                        break;
                }
                // Every branch returns false, including the early exits above.
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * 设置信息
     */
    private void setInformation() {
        // Called only with a non-null meter; it also reads the meter's expand and param objects
        // directly.
        mDeviceNumberTextView.setText(meter.getPcode());
        // The isnode flag selects between the sub-meter and main-meter labels.
        mDeviceTypeTextView.setText(meter.isIsnode() ? "子表" : "主表");
        mDeviceStatusTextView.setText(meter.getValue() == 1 ? "通电中" : "断电");
        mUpdateDateTextView.setText(meter.getLasttime());
        mDeviceVoltageTextView.setText(meter.getExpand().getVoltage() + " V");
        mElectricityTextView.setText(meter.getExpand().getCurrent() + " A");
        // Apparent power is volts times amps divided by 1000 to give kVA. For example, 220 V and 5
        // A gives 1100 / 1000, shown as "1.10 kVA".
        mPowerTextView.setText(new DecimalFormat("#0.00").format(Double.parseDouble(meter.getExpand().getVoltage()) * Double.parseDouble(meter.getExpand().getCurrent()) / 1000) + " kVA");
        mReadingTextView.setText(meter.getExpand().getAllpower());
        mMeterLeftTextView.setText(meter.getExpand().getSurplus());
        mSceneTextView.setText("使用场景：" + getSceneType(meter.getDevno()));
        mTenantTextView.setText(meter.getValue() == 1 ? "断电" : "通电");
        mHouseNameTextView.setText(houseName);
        mReadingTableTextView.setText(meter.getHouseName());
        mUnitPriceTextView.setText(meter.getPrice());
        // Mode "0" is shown as postpaid; any other mode is shown as prepaid.
        mPayModeTextView.setText(meter.getParam().getMode().equals("0") ? "后付费" : "预付费");
        // Without tenant data the tenant views keep their previous text and the apportion list is
        // not touched.
        if (meter.getExternal() == null) {
            return;
        }
        mTenantNameTextView.setText(meter.getExternal().getName());
        mPhoneTextView.setText(meter.getExternal().getPhone());
        mInDateTextView.setText(DateUtils.getDateByDateTime(meter.getExternal().getStaycostday()));
        if(meter.getExternal().getApportion()!=null){
            setAdapter();
        }

    }

    /**
     * 设置分摊列表
     */
    private void setAdapter() {
        // The first call builds the adapter and attaches it; later calls only swap in the new
        // apportion list.
        if (intelligentMeterDetailAdapter == null) {
            intelligentMeterDetailAdapter = new IntelligentMeterDetailAdapter(this,meter.getExternal().getApportion());
            mFullHeightListView.setAdapter(intelligentMeterDetailAdapter);
        } else {
            intelligentMeterDetailAdapter.update(meter.getExternal().getApportion());
        }
    }

    /**
     * 解析输入的数值，无法解析时返回-1
     */
    private double parseInput(String text) {
        // Returns -1 for text that is not a number, which is below both the 0.5 price floor and
        // the zero recharge floor, so invalid text fails either check.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 获取使用场景类型
     */
    private String getSceneType(int type) {
        // Maps the device number to a scene label: 13, 11 and 9 each have a name, and any other
        // code yields an empty string, leaving only the label prefix on screen.
        String name = "";
        switch (type) {
            case 13:
                name = "总公共区域";
                break;
            case 11:
                name = "独立公共区域";
                break;
            case 9:
                name = "个人房间";
                break;
        }
        return name;
    }
}
