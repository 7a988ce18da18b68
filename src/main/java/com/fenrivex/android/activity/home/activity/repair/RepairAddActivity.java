/*
 * Screen for filing a repair request: the user picks a house through a search screen, then a date
 * and a time, enters a reporter and contact, and adds repair items in a RepairWindow popup. Photos
 * from the camera or an image selector arrive in onActivityResult, go into imageList and are
 * uploaded after a two-second delay. uploadPhotoSuccess stores the returned file name in images,
 * and the popup's button handler copies it onto the item being added or edited. Submit validates
 * the fields and calls HomePresenter.saveRepair, whose outcome arrives in saveRepairSuccess or
 * failed.
 */
package com.fenrivex.android.activity.home.activity.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.RepairAddAdapter;
import com.fenrivex.android.activity.home.model.repair.RepaireSubject;
import com.fenrivex.android.activity.home.view.RepairAddView;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.activity.menu.view.HousePhotoView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.upload.UploadPresenter;
import com.fenrivex.android.util.PhotoUtils;
import com.fenrivex.android.widget.window.RepairWindow;
import com.zennovio.DatePickView;
import com.zennovio.TimePickView;

import java.util.ArrayList;
import java.util.List;

public class RepairAddActivity extends BaseActivity implements RepairAddView, HousePhotoView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.textView_house_name)
    TextView mHouseNameTextView;
    @BindView(R.id.textView_datetime)
    TextView mDateTimeTextView;
    @BindView(R.id.editText_repair_person)
    EditText mPersonEditText;
    @BindView(R.id.editText_repair_contact)
    EditText mContactEditText;
    /**
     * Filled in order: the date picker's dismiss handler sets date, then the time picker's handler
     * sets time and writes both to mDateTimeTextView.
     */
    private String date, time;
    private RepairWindow repairWindow;
    private DatePickView datePickView;
    private TimePickView timePickView;
    private HomePresenter homePresenter;
    /**
     * Set only from a successful house search result; submit reads its id, city, area, address and
     * name.
     */
    private SearchHouse searchHouse;
    /**
     * Repair items shown in mListView; submit refuses to send while this list is empty.
     */
    private List<RepaireSubject> repairSubjectList;
    /**
     * Index into repairSubjectList of the item opened by onItemClick; read only when the popup
     * reports an update.
     */
    private int editPosition = 0;
    private RepairAddAdapter repairAddAdapter;
    /**
     * Request code for the multi-image selector, kept apart from 1 (house search) and 0 (camera)
     * in onActivityResult.
     */
    private static final int REQUEST_CODE = 17;
    private List<String> imageList;
    /**
     * Dialog choices in order: index 0 opens the camera, index 1 the album selector.
     */
    private static String[] menus = {"拍照", "相册"};
    private UploadPresenter uploadPresenter;
    private String images = "";//当前项目已上传图片的文件名

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repair_add);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_repair_add));
        repairSubjectList = new ArrayList<>();
        imageList = new ArrayList<>();

        homePresenter = new HomePresenter(this);
        repairWindow = new RepairWindow(this);
        datePickView = new DatePickView(this);
        datePickView.setDateData(null);
        timePickView = new TimePickView(this);
        timePickView.setTimeData(null);

        uploadPresenter = new UploadPresenter(this);
    }

    @Override
    public void setListener() {
        // Closing the date picker stores the date and at once opens the time picker at the bottom
        // of the window.
        datePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String dateData) {
                date = dateData;
                timePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });

        timePickView.setOnDialogDisMissListener(new TimePickView.OnTimeDialogDisMissListener() {
            @Override
            public void onDisMiss(String timeData) {
                time = timeData;
                // The text is the date, a space, then the time, so date D and time T give "D T";
                // submit only checks that this text is non-empty.
                mDateTimeTextView.setText(date + " " + time);
            }
        });

        repairWindow.setOnCameraClickListener(new RepairWindow.OnCameraClickListener() {
            @Override
            public void onCameraClick() {
                showCameraDialog();
            }
        });

        repairWindow.setOnButtonClickListener(new RepairWindow.OnButtonClickListener() {
            @Override
            public void onButtonClick(String project, String remark, boolean isUpdate) {
                // Update mode edits the item at editPosition in place; otherwise a new item is
                // appended.
                if (isUpdate) {
                    repairSubjectList.get(editPosition).setProject(project);
                    repairSubjectList.get(editPosition).setRemark(remark);
                    // An empty images means nothing was uploaded while the popup was open, so the
                    // item keeps its earlier image instead of being blanked.
                    if (!images.equals("")) {
                        repairSubjectList.get(editPosition).setImage(images);
                    }
                } else {
                    RepaireSubject repaireSubject = new RepaireSubject();
                    repaireSubject.setProject(project);
                    repaireSubject.setRemark(remark);
                    repaireSubject.setImage(images);
                    repairSubjectList.add(repaireSubject);
                }

                // The list is refreshed after every add or edit.
                setAdapter();
            }
        });
    }

    @Override
    public void saveRepairSuccess() {
        dismissLoadingDialog();
        showToast("保存成功");
        // Leaves the screen once the save succeeded.
        onBackPressed();
    }

    @Override
    public void failed(String failedMessage) {
        dismissLoadingDialog();
        showToast(failedMessage);
    }

    private void setAdapter() {
        // The adapter is created for the first item and reused afterwards through update.
        if (repairAddAdapter == null) {
            repairAddAdapter = new RepairAddAdapter(this, repairSubjectList);
            mListView.setAdapter(repairAddAdapter);
        } else {
            repairAddAdapter.update(repairSubjectList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        editPosition = position;
        // Clears the image state from any earlier popup session before reopening the popup for
        // this item.
        imageList.clear();
        images = "";
        repairWindow.update(imageList);
        repairWindow.setProjectText(repairSubjectList.get(position).getProject(), true);
        repairWindow.showPopupWindow(getWindow().getDecorView());
    }

    @OnClick({R.id.button_add, R.id.layout_repair_content, R.id.layout_house_source, R.id.layout_datetime, R.id.layout_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_house_source:
                // Type 6 is passed to the shared search screen; its result comes back with request
                // code 1.
                startActivityForResult(new Intent(RepairAddActivity.this, CommonSearchActivity.class).putExtra("Type", 6), 1);
                break;
            case R.id.layout_datetime:
                datePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_repair_content:
                // 每个项目只带自己窗口里添加的图片
                imageList.clear();
                images = "";
                repairWindow.update(imageList);
                repairWindow.setProjectText("");
                repairWindow.showPopupWindow(getWindow().getDecorView());
                break;
            case R.id.button_add:
                String houseName = mHouseNameTextView.getText().toString();
                String person = mPersonEditText.getText().toString();
                String contact = mContactEditText.getText().toString();
                String datetime = mDateTimeTextView.getText().toString();

                // Checks run in order and stop at the first empty value: house, reporter, contact,
                // date and time, then at least one repair item.
                if (houseName.equals("")) {
                    showToast(getString(R.string.home_repair_add_house_hint));
                    return;
                }

                if (person.equals("")) {
                    showToast(getString(R.string.home_repair_add_person_hint));
                    return;
                }

                if (contact.equals("")) {
                    showToast(getString(R.string.home_repair_add_contract_hint));
                    return;
                }

                if (datetime.equals("")) {
                    showToast(getString(R.string.home_repair_add_date_hint));
                    return;
                }

                if (repairSubjectList.size() <= 0) {
                    showToast(getString(R.string.home_repair_add_content_hint));
                    return;
                }

                // House info joins area name, address and name with no separator, so area A,
                // address B and name C give "ABC".
                String houseInfo = searchHouse.getAreaName() +
                        searchHouse.getAdress() +
                        searchHouse.getName();

                homePresenter.saveRepair(searchHouse.getHouseId(),
                        datetime,
                        houseInfo,
                        contact,
                        searchHouse.getCityName(),
                        searchHouse.getAreaName(),
                        person,
                        repairSubjectList);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A cancelled search leaves the previous house and its displayed name unchanged.
                searchHouse = (SearchHouse) data.getSerializableExtra("searchHouse");
                mHouseNameTextView.setText(searchHouse.getName());
            }
        } else {
            // Any other request code is treated as a photo result; added stays false unless at
            // least one path was appended.
            String absolutePath = "";
            boolean added = false;

            if (requestCode == 0) {
                switch (resultCode) {
                    case RESULT_OK:
                        absolutePath = PhotoUtils.getCameraAbsolutePath();
                        break;
                    case RESULT_CANCELED:
                        break;
                }

                // The camera path is read only on RESULT_OK; a cancelled capture leaves it empty
                // and nothing is added.
                if (!absolutePath.equals("")) {
                    imageList.add(absolutePath);
                    added = true;
                }
            } else if (requestCode == REQUEST_CODE) {
                if (data != null) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    // A null or empty selection adds nothing.
                    if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                        imageList.addAll(stringArrayListExtra);
                        added = true;
                    }
                }
            }

            // Without new images there is no loading dialog and no upload.
            if (!added) {
                return;
            }

            showLoadingDialog("图片上传中，请稍等...");
            repairWindow.setAdapter(imageList);

            // Two seconds later the whole imageList is uploaded, including images added earlier in
            // the same popup session; the loading dialog stays up until uploadPhotoSuccess.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadPresenter.uploadPictures2(imageList);
                }
            }, 2000);
        }
    }

    private void showCameraDialog() {
        new AlertDialog.Builder(this).setItems(menus,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        switch (whichButton) {
                            case 0: // 相机拍照
                                PhotoUtils.startCamera(RepairAddActivity.this);
                                break;
                            case 1: // 从相册中选择
                                ImageSelector.builder()
                                        .useCamera(false)
                                        .setSingle(false)
                                        .setViewImage(true)
                                        .setMaxSelectCount(4)
                                        .start(RepairAddActivity.this, REQUEST_CODE);
                                break;
                        }
                    }
                }
        ).create().show();
    }

    @Override
    public void uploadPhotoSuccess(String filename) {
        dismissLoadingDialog();
        // Overwrites images with the latest upload's file name; the popup's button handler reads
        // it when the item is saved.
        images = filename;
    }
}
