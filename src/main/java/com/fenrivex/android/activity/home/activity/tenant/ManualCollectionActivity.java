/*
 * Records a manual payment against the bill passed in through the intent, with a payment method,
 * photo attachments and a remark. initView reads the Bill, builds the presenters and the photo
 * grid, and then fills in the current time and the bill amount. Photos picked by camera or gallery
 * come back through onActivityResult, are added to imageList and uploaded, and the upload callback
 * stores the returned string in enclosure. The confirm button sends the bill id, date, pay way,
 * enclosure, remark and bill status to HomePresenter. On success, the pending-receivables and
 * bill-detail screens are closed before this one goes back.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.activity.bill.BillDetailActivity;
import com.fenrivex.android.activity.home.activity.bill.PendingReceivablesActivity;
import com.fenrivex.android.activity.home.model.bill.Bill;
import com.fenrivex.android.activity.home.view.ManualCollectionView;
import com.fenrivex.android.activity.menu.adapter.CheckPhotoAdapter;
import com.fenrivex.android.activity.system.activity.ShowPhotoActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.manager.ActivityManager;
import com.fenrivex.android.upload.UploadPresenter;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.PhotoUtils;
import com.fenrivex.android.widget.listview.FullHeightGridView;
import com.fenrivex.android.widget.window.PhotoWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 手动收款
 */

public class ManualCollectionActivity extends BaseActivity implements ManualCollectionView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_datetime)
    TextView mDateTimeTextView;
    @BindView(R.id.textView_deal)
    TextView mDealTextView;
    @BindView(R.id.textView_pay_way)
    TextView mPayWayTextView;
    @BindView(R.id.fullHeightGridView)
    FullHeightGridView mFullHeightGridView;
    @BindView(R.id.editText_remark)
    EditText mRemarkEditText;

    /**
     * Labels offered by showPayDialog; the text of the chosen entry, not its index, is what gets
     * submitted as the pay way.
     */
    private String[] payWay = new String[]{"支付宝", "微信", "现金", "刷卡"};
    private CheckPhotoAdapter checkPhotoAdapter;
    private PhotoWindow photoWindow;
    /**
     * Local paths of the picked photos shown by checkPhotoAdapter; the grid position equal to its
     * size is the extra cell that opens photoWindow.
     */
    private List<String> imageList;
    private HomePresenter homePresenter;
    private UploadPresenter uploadPresenter;
    /**
     * Attachment string sent with the collection; it is set by uploadPhotoSuccess and, on delete,
     * handled as a ";"-separated list. It starts empty, so confirming before any upload sends "".
     */
    private String enclosure = "";
    private Bill bill;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manual_collection);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.manual_collection));

        // The caller must put a Bill under "Bill", because initData and the confirm click both
        // dereference it.
        bill = (Bill) getIntent().getSerializableExtra("Bill");
        photoWindow = new PhotoWindow(this);
        homePresenter = new HomePresenter(this);
        uploadPresenter = new UploadPresenter(this);
        imageList = new ArrayList<>();
        if (imageList != null) {
            setAdapter();
        }
        // Must run after bill is read, since it shows the bill amount.
        initData();
    }

    @Override
    public void setListener() {

        // Level 0 opens the camera and level 1 opens the multi-select gallery, capped at 5 and
        // using request code 1; onActivityResult matches code 0 for the camera and 1 for the
        // gallery.
        photoWindow.setOnMenuClickListener(new PhotoWindow.OnMenuClickListener() {
            @Override
            public void OnMenuClick(int level) {
                switch (level) {
                    case 0://拍照
                        PhotoUtils.startCamera(ManualCollectionActivity.this);
                        break;
                    case 1:
                        ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(false)  //设置是否单选
                                .setViewImage(true)  //是否点击放大图片查看
                                .setMaxSelectCount(5)
                                .start(ManualCollectionActivity.this, 1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void manualCollectionSuccess() {
        dismissLoadingDialog();
        showToast("收款成功");
        // Closes the list and detail screens for this bill, so going back does not return to them
        // once it has been collected.
        ActivityManager.getAppManager().finishActivity(PendingReceivablesActivity.class);
        ActivityManager.getAppManager().finishActivity(BillDetailActivity.class);
        onBackPressed();
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        // Overwrites any earlier value, so enclosure holds only the result of the latest upload.
        enclosure = url;
        Log.e("dcz3已上传图片", "" + enclosure);
        dismissLoadingDialog();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.button_sure, R.id.layout_datetime, R.id.layout_left, R.id.layout_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_sure:
                // The pay way is whatever text mPayWayTextView holds at this moment. The loading
                // dialog shown next is dismissed by manualCollectionSuccess or failed.
                homePresenter.billReceice(bill.getId(), mDateTimeTextView.getText().toString(), mPayWayTextView.getText().toString(),
                        enclosure, mRemarkEditText.getText().toString(), bill.getStatus());
                showLoadingDialog();
                break;
            case R.id.layout_datetime:
                // The date row has no action, so the date stays as initData set it.
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_pay:
                showPayDialog();
                break;
        }
    }

    private void initData() {
        mDateTimeTextView.setText(DateUtils.getCurrentDateTime());
        mDealTextView.setText(bill.getAmount());
    }

    /**
     * 选择支付对话框
     */
    private void showPayDialog() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setItems(payWay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPayWayTextView.setText(payWay[i]);
                    }
                })
                .create()
                .show();
    }

    /**
     * 照片适配器
     */
    private void setAdapter() {
        // Only the first call creates and attaches the adapter; later calls just push the current
        // list into it.
        if (checkPhotoAdapter == null) {
            checkPhotoAdapter = new CheckPhotoAdapter(this, imageList);
            mFullHeightGridView.setAdapter(checkPhotoAdapter);
            checkPhotoAdapter.setOnDeleteListener(new CheckPhotoAdapter.OnDeleteListener() {
                @Override
                public void delete(int position) {
                    // Trace: "a;b;c;" splits to [a, b, c] because split drops the trailing empty
                    // piece. Removing position 1 leaves [a, c], which is rebuilt as "a;c;". The
                    // same position is then removed from imageList so the two stay aligned by
                    // index.
                    String[] imgUrl = enclosure.split(";");
                    List<String> list = new ArrayList<String>();

                    for (int j = 0; j < imgUrl.length; j++) {
                        list.add(imgUrl[j]);
                    }
                    // The bounds check applies only to the names taken from enclosure.
                    if (position < list.size())
                        list.remove(position);
                    enclosure = "";
                    for (int j = 0; j < list.size(); j++) {
                        enclosure += list.get(j) + ";";
                    }
                    Log.e("dcz3需要上传的图片名", "" + enclosure);
                    imageList.remove(position);
                    Log.e("dcz3需要上传的图片路径", "" + imageList);
                    checkPhotoAdapter.updateImageList(imageList);
                }
            });
        } else
            checkPhotoAdapter.updateImageList(imageList);
    }

    @OnItemClick(R.id.fullHeightGridView)
    void onItemClick(int position) {
        // With 2 photos, position 2 is the trailing add cell and opens photoWindow, while 0 or 1
        // opens ShowPhotoActivity at that photo.
        if (position == imageList.size())
            photoWindow.showPopupWindow(this.getWindow().getDecorView());
        else {
            Intent intent = new Intent(this, ShowPhotoActivity.class);
            intent.putExtra("imageList", (Serializable) imageList);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays "" when the camera returns without RESULT_OK, so no path is added.
        String sourcePath = "";
        switch (requestCode) {
            case 0://拍照
                if (resultCode == Activity.RESULT_OK) {
                    sourcePath = PhotoUtils.getCameraAbsolutePath();
                }
                if (!sourcePath.equals(""))
                    imageList.add(sourcePath);
                break;
            case 1:
                // Gallery paths are read from "select_result" only when result data is present.
                if (data != null) {
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    imageList.addAll(paths);
                }
                break;
        }
        // Returns early when no photos are held, so there is nothing to show or upload.
        if (imageList.size() == 0)
            return;

        showLoadingDialog("图片上传中，请稍等...");
        checkPhotoAdapter.updateImageList(imageList);
        if (imageList.size() > 0) {
            // The whole list is uploaded each time, including photos added earlier, and its result
            // replaces enclosure in uploadPhotoSuccess.
            uploadPresenter.uploadPictures2(imageList);
        }
    }
}
