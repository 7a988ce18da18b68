/*
 * Shows one customer's details and lets the user call the customer, hand them to a chosen
 * employee, give them up, add a follow-up with photos, or open a contract for a searched house.
 * initView reads CustomerId and type from the Intent and asks CustomerPresenter for the details.
 * The reply fills the labels, the bottom bars and the follow-up list. Photos flow from
 * FllowUpWindow to PhotoWindow, then to the camera or the image selector, and back through
 * onActivityResult to UploadPresenter. The returned file name is sent with the next follow-up. A
 * follow-up success reloads the details, while a distribution or give-up success leaves the
 * screen.
 */
package com.fenrivex.android.activity.customer.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.CustomerPresenter;
import com.fenrivex.android.activity.customer.adapter.CustomerDetailAdapter;
import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.activity.customer.view.CustomerDetailView;
import com.fenrivex.android.activity.home.activity.ContractAddActivity;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.menu.activity.EmployeeSelectActivity;
import com.fenrivex.android.activity.menu.model.Employee;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.activity.menu.view.HousePhotoView;
import com.fenrivex.android.activity.system.activity.ShowPhotoActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.upload.UploadPresenter;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.util.PhoneUtils;
import com.fenrivex.android.util.PhotoUtils;
import com.fenrivex.android.widget.listview.FullHeightListView;
import com.fenrivex.android.widget.window.FllowUpWindow;
import com.fenrivex.android.widget.window.PhotoWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerDetailActivity extends BaseActivity implements CustomerDetailView, HousePhotoView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.textView_name)
    TextView mNameTextView;
    @BindView(R.id.textView_date)
    TextView mDateTextView;
    @BindView(R.id.textView_qq)
    TextView mQQTextView;
    @BindView(R.id.textView_phone)
    TextView mPhoneTextView;
    @BindView(R.id.textView_rent)
    TextView mRentTextView;
    @BindView(R.id.textView_address)
    TextView mAddressTextView;
    @BindView(R.id.textView_demand)
    TextView mDemandTextView;
    @BindView(R.id.textView_room)
    TextView mRoomTextView;
    @BindView(R.id.textView_other)
    TextView mOtherTextView;
    @BindView(R.id.fullHeightListView)
    FullHeightListView mFullHeightListView;
    @BindView(R.id.layout_bottom_1)
    LinearLayout mBottom1Layout;
    @BindView(R.id.layout_bottom_2)
    LinearLayout mBottom2Layout;

    private CustomerPresenter customerPresenter;//客户详情逻辑

    /**
     * Stays 0 when the Intent has no CustomerId, and 0 is then sent as the Id to query.
     */
    private int customerId = 0;//客户id

    /**
     * Request code for the multi-image selector. onActivityResult treats 0 as the camera, 1 as the
     * employee pick and 2 as the house search, so this value must differ from those.
     */
    private static final int REQUEST_CODE = 0x11;

    /**
     * Local paths of the photos picked for the follow-up being written.
     */
    private List<String> imageList;

    private CustomerDetailAdapter customerDetailAdapter;

    /**
     * Null until the first detail reply arrives. onClick uses this to block actions that need an
     * id or phone number.
     */
    private Customer customer;

    /**
     * setBottomButton maps this value: 1 shows layout_bottom_2, 2 shows layout_bottom_1, 3 hides
     * both, and any other value leaves the layout as inflated.
     */
    private int type = 1;

    private PhotoWindow photoWindow;//照相选择框
    private FllowUpWindow fllowUpWindow;//跟进框
    private UploadPresenter uploadPresenter;//上传图片
    /**
     * File name string from the last successful upload, sent as fujian. Empty means the follow-up
     * carries no photos.
     */
    private String images = "";//已上传图片的文件名

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.customer_detail));
        mRightLayout.setVisibility(View.VISIBLE);
        imageList = new ArrayList<>();
        photoWindow = new PhotoWindow(this);
        fllowUpWindow = new FllowUpWindow(this);
        customerPresenter = new CustomerPresenter(this);
        uploadPresenter = new UploadPresenter(this);
        customerId = getIntent().getIntExtra("CustomerId",0);
        type = getIntent().getIntExtra("type",1);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.phone_white));
        // The loading dialog shown next is dismissed in queryCustomerDetailSuccess or in failed.
        customerPresenter.queryCustomerDetail(customerId);
        showLoadingDialog();
    }

    @Override
    public void setListener(){
        fllowUpWindow.setOnButtonClickListener(new FllowUpWindow.OnButtonClickListener() {
            @Override
            public void onButtonClick(String type,String remark) {
                // This needs customer to be loaded. images is sent as it stands right now, so only
                // an upload that has already finished is included.
                customerPresenter.guestFollowUp(images,type,customer.getId(),remark);
                showLoadingDialog();
                // 下一次跟进从没有图片开始
                imageList.clear();
                images = "";
                fllowUpWindow.setAdapter(imageList);
            }
        });
        fllowUpWindow.setOnCameraClickListener(new FllowUpWindow.OnCameraClickListener() {
            @Override
            public void onCameraClick() {
                photoWindow.showPopupWindow(getWindow().getDecorView());
            }
        });
        photoWindow.setOnMenuClickListener(new PhotoWindow.OnMenuClickListener() {
            @Override
            public void OnMenuClick(int position) {
                // Position 0 opens the camera and 1 opens a gallery allowing up to four images;
                // any other position does nothing.
                switch (position){
                    case 0:
                        PhotoUtils.startCamera(CustomerDetailActivity.this);
                        break;
                    case 1:
                        ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setViewImage(true) //是否点击放大图片查看
                                .setMaxSelectCount(4) // 图片的最大选择数量
                                .start(CustomerDetailActivity.this, REQUEST_CODE); // 打开相册
                        break;
                }
            }
        });
    }

    @Override
    public void queryCustomerDetailSuccess(Customer customer) {
        dismissLoadingDialog();
        this.customer = customer;
        if (this.customer != null) {
            setInformation();
            setAdapter();
        }
    }

    @Override
    public void distributionSuccess() {
        dismissLoadingDialog();
        showToast("分配成功");
        onBackPressed();
    }

    @Override
    public void giveUpSuccess() {
        dismissLoadingDialog();
        onBackPressed();
    }

    @Override
    public void followUpSuccess() {
        dismissLoadingDialog();
        customerPresenter.queryCustomerDetail(customerId);
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_right,R.id.textView_tenant,R.id.textView_distribution,R.id.textView_history,R.id.textView_look,})
    public void onClick(View v) {
        // Back and textView_look work without data; every other action needs customer for its id
        // or phone number.
        if (customer == null && v.getId() != R.id.layout_left && v.getId() != R.id.textView_look) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right://打电话
                // The dialog asks for confirmation first; the listener then calls the same number
                // through PhoneUtils.
                DialogUtils.showDoubleWithMessageDialog(this, "拨打电话 " + customer.getPhone() + " ?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PhoneUtils.callPhone(CustomerDetailActivity.this,customer.getPhone());
                    }
                });
                break;
            case R.id.textView_history:
                // This button gives the customer up; on success, giveUpSuccess leaves the screen.
                customerPresenter.guestGiveUp(customer.getId());
                showLoadingDialog();
                break;
            case R.id.textView_look:
                // Opens the search with Type 2 and waits under request code 2 for a chosen
                // SearchHouse.
                startActivityForResult(new Intent(this,CommonSearchActivity.class).putExtra("Type",2),2);
                break;
            case R.id.textView_tenant:
                fllowUpWindow.showPopupWindow(getWindow().getDecorView());
                break;
            case R.id.textView_distribution:
                // Request code 1 brings back the chosen Employee, who receives the customer.
                startActivityForResult(new Intent(this,EmployeeSelectActivity.class),1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (requestCode == 1){
            // A cancelled pick fails the RESULT_OK check, so no extras are read.
            if (resultCode == Activity.RESULT_OK) {
                Employee employee = (Employee) data.getSerializableExtra("employee");
                customerPresenter.guestDistribution(customer.getId(),employee.getId());
                showLoadingDialog();
            }
        }else if (requestCode == 2){
            if (resultCode == Activity.RESULT_OK) {
                SearchHouse searchHouse = (SearchHouse) data.getSerializableExtra("searchHouse");
                // Opens ContractAddActivity for the chosen house while this screen stays open.
                startActivity(new Intent(this,ContractAddActivity.class).putExtra("houseId", searchHouse.getHouseId()));
            }
        }else {
            String path = "";
            if(requestCode == 0){
                if (resultCode == Activity.RESULT_OK) {
                    path = PhotoUtils.getCameraAbsolutePath();
                }
                // A path that is still empty means the camera result was not OK, so nothing is
                // added.
                if (!path.equals("")) {
                    imageList.add(path);
                }
            }else if(requestCode == REQUEST_CODE){
                // Any gallery result that carries data adds its selected paths.
                if(data != null){
                    ArrayList<String> pathList = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                    imageList.addAll(pathList);
                }
            }
            fllowUpWindow.setAdapter(imageList);
            // The full imageList is uploaded each time, earlier picks included. uploadPhotoSuccess
            // then replaces images with the new result rather than appending to it.
            if (imageList.size() > 0) {
                showLoadingDialog("图片上传中，请稍等...");
                uploadPresenter.uploadPictures2(imageList);
            }
        }
    }

    /**
     * Each label is a fixed prefix plus the raw field. A null field shows as the text null because
     * of string concatenation. It ends by choosing the bottom bar, so setBottomButton runs on
     * every reload.
     */
    private void setInformation(){
        mNameTextView.setText("姓名：" + customer.getName() + "/" + customer.getSource());
        mDateTextView.setText("入住时间：" + DateUtils.getDateByDateTime(customer.getIntoTime()));
        mQQTextView.setText("微信/QQ：" + customer.getQQorWeinxin());
        mPhoneTextView.setText("电话：" + customer.getPhone());
        mRentTextView.setText("期望租金：" + customer.getMinPrice() + "元-" + customer.getMaxPrice() + "元");
        mAddressTextView.setText("期望地址：" + customer.getHopeAdress());
        mDemandTextView.setText("期望需求：" + customer.getRectDate());
        mRoomTextView.setText("户型要求：" + customer.getHuxing());
        mOtherTextView.setText("其他要求：" + customer.getRemark());
        setBottomButton();
    }

    private void setBottomButton(){
        switch (type){
            case 1:
                mBottom1Layout.setVisibility(View.GONE);
                mBottom2Layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBottom1Layout.setVisibility(View.VISIBLE);
                mBottom2Layout.setVisibility(View.GONE);
                break;
            case 3:
                mBottom1Layout.setVisibility(View.GONE);
                mBottom2Layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The first reply creates the adapter and the photo listener. Later reloads after a follow-up
     * only pass the new list to update.
     */
    private void setAdapter(){
        if (customerDetailAdapter == null) {
            customerDetailAdapter = new CustomerDetailAdapter(this, customer.getGuestrzlist());
            mFullHeightListView.setAdapter(customerDetailAdapter);
            customerDetailAdapter.setOnPhotoClickListener(new CustomerDetailAdapter.OnPhotoClickListener() {
                @Override
                public void onClick(int position) {
                    // The viewer always gets the photos of every follow-up, whatever position was
                    // tapped.
                    startActivity(new Intent(CustomerDetailActivity.this, ShowPhotoActivity.class).putExtra("imageList", getImageList()));
                }
            });
        } else {
            customerDetailAdapter.update(customer.getGuestrzlist());
        }
    }

    /**
     * Gathers all attachment names across follow-ups by splitting each non-empty fujian value on
     * semicolons. For example, entries "a;b" and "c" give [a, b, c].
     */
    private ArrayList<String> getImageList(){
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0 ; i < customer.getGuestrzlist().size() ; i++){
            if (!customer.getGuestrzlist().get(i).getFujian().equals("")){
                list.addAll(Arrays.asList(customer.getGuestrzlist().get(i).getFujian().split(";")));
            }
        }
        return list;
    }

    @Override
    public void uploadPhotoSuccess(String filename) {
        dismissLoadingDialog();
        images = filename;
    }
}
