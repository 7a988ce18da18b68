/*
 * Screen for editing certificate details: a type chosen from two options, a number, a birthday and
 * document photos. An optional ContractTeant in the starting Intent prefills the fields, and the
 * photos start from the static ContractAddActivity.imageList_zheng list. Photos come from the
 * camera (request 0) or a multi-select gallery (request 1). After each result the whole list goes
 * to UploadPresenter two seconds later, and uploadPhotoSuccess stores the returned names in
 * enclosure. On confirm, the values are sent back in the result Intent and the photo list is
 * written back to the static list.
 */
package com.fenrivex.android.activity.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.contract.ContractTeant;
import com.fenrivex.android.activity.menu.adapter.CheckPhotoAdapter;
import com.fenrivex.android.activity.menu.view.HousePhotoView;
import com.fenrivex.android.activity.system.activity.ShowPhotoActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.upload.UploadPresenter;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.PhotoUtils;
import com.fenrivex.android.widget.listview.FullHeightGridView;
import com.fenrivex.android.widget.window.PhotoWindow;
import com.zennovio.DatePickView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改证件信息
 */
public class CertificateInformationActivity extends BaseActivity implements HousePhotoView{
    @BindView(R.id.textView) TextView mTextView;

    @BindView(R.id.textView_type) TextView mTypeTextView;

    @BindView(R.id.editText_number) EditText mNumberEditText;

    @BindView(R.id.textView_birthday) TextView mBirthdayTextView;

    @BindView(R.id.fullHeightGridView) FullHeightGridView mGridView; private CheckPhotoAdapter checkPhotoAdapter;
    private List<String> imageList; private PhotoWindow photoWindow; private DatePickView datePickView;

    /**
     * Index 0 and index 1 match the "0" and "1" DocumentType codes read in setInformation and
     * written on confirm.
     */
    private static String[] certificate = {"身份证", "军官证"}; private ContractTeant contractTeant;

    private UploadPresenter uploadPresenter;//上传图片
    /**
     * Holds semicolon-separated names of uploaded photos. uploadPhotoSuccess replaces it, the
     * delete handler trims it, and confirm returns it as Zidcard.
     */
    private String enclosure = "";//附件

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certificate_information);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.certificate_information));
        contractTeant = (ContractTeant) getIntent().getSerializableExtra("ContractTeant");

        photoWindow = new PhotoWindow(this);

        datePickView = new DatePickView(this);
        datePickView.setDateData(null);

        // The type shows the first entry until a prefilled ContractTeant or the type dialog
        // changes it.
        imageList = new ArrayList<>(); mTypeTextView.setText(certificate[0]);

        // Creates the adapter on the empty list first; checkPhotoAdapter must exist before the
        // updateImageList call below.
        if(imageList != null)
            setAdapter();//画图片

        if(contractTeant != null)
            setInformation();//设置信息

        uploadPresenter = new UploadPresenter(this);
        // Replaces imageList with a copy of the static list. The adapter was built on the earlier
        // empty list, so it is refreshed explicitly below. The delete handler and later results
        // work on this copy.
        imageList = new ArrayList<>(ContractAddActivity.imageList_zheng);
        if (imageList.size() > 0){
            checkPhotoAdapter.updateImageList(imageList);
        }
    }

    private void setInformation() {
        // DocumentType must be "0" or "1"; parseInt throws on non-numeric text, and any other
        // number falls outside the two-entry array.
        mTypeTextView.setText(certificate[Integer.parseInt(contractTeant.getDocumentType())]);
        mNumberEditText.setText(contractTeant.getDocument());
        mBirthdayTextView.setText(DateUtils.getDateByDateTime(contractTeant.getBatethDay()));
    }

    @Override
    public void setListener() {
        photoWindow.setOnMenuClickListener(new PhotoWindow.OnMenuClickListener() {
            @Override
            public void OnMenuClick(int position) {
                // Position 0 starts the camera, and onActivityResult reads the camera path under
                // request code 0. Position 1 opens the gallery selector with request code 1,
                // allowing up to 4 images per pick.
                switch (position){
                    case 0: PhotoUtils.startCamera(CertificateInformationActivity.this); break;

                    case 1:
                        ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setViewImage(true) //是否点击放大图片查看
                                .setMaxSelectCount(4) // 图片的最大选择数量
                                .start(CertificateInformationActivity.this, 1); // 打开相册
                        break;
                }
            }
        });

        datePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                // The picked date text is shown as given and is returned as Birthday on confirm.
                mBirthdayTextView.setText(date);
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_type, R.id.layout_birthday, R.id.button_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_left: onBackPressed(); break;

            case R.id.layout_type: showTypeDialog(); break;

            case R.id.layout_birthday: datePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); break;

            case R.id.button_sure:
                // An empty number stops confirm with a hint toast; the type and birthday are not
                // checked.
                if(mNumberEditText.getText().toString().equals("")){showToast(getString(R.string.certificate_information_number_hint));return;}

                Intent intent = new Intent();

                // Maps the shown type text back to a code: "0" for the first entry and "1" for
                // anything else.
                intent.putExtra("DocumentType", (mTypeTextView.getText().toString().equals(certificate[0]) ? "0" : "1"));
                intent.putExtra("Document", mNumberEditText.getText().toString());
                intent.putExtra("Birthday", mBirthdayTextView.getText().toString());
                intent.putExtra("Zidcard",enclosure);
                // Writes the current photo list back to the static field, which initView copies
                // from the next time the screen opens.
                ContractAddActivity.imageList_zheng  = imageList;
                // The result is set before onBackPressed so that it goes with the closing screen.
                setResult(RESULT_OK, intent); onBackPressed(); break;
        }
    }

    private void setAdapter() {
        if(checkPhotoAdapter == null){
            checkPhotoAdapter = new CheckPhotoAdapter(this, imageList); mGridView.setAdapter(checkPhotoAdapter);
            checkPhotoAdapter.setOnDeleteListener(new CheckPhotoAdapter.OnDeleteListener() {
                @Override
                public void delete(int position) {
                    // Rebuilds enclosure without the name at position. For example, "a;b;" splits
                    // to [a, b]; removing position 1 leaves [a], which is rejoined as "a;". Blank
                    // pieces from doubled separators are dropped first so they do not shift the
                    // indexes.
                    String [] sourceStrArray = enclosure.split(";");
                    List<String> listK = new ArrayList<>();
                    for (int i=0; i<sourceStrArray.length;i++){//把string转为list然后去掉position位置的图片名字
                        if (!sourceStrArray[i].isEmpty()) listK.add(sourceStrArray[i]);
                    }
                    // Names exist only for uploaded photos, so listK can be shorter than
                    // imageList; the bound check skips the removal in that case.
                    if (position < listK.size()) listK.remove(position);
                    enclosure = "";
                    for (int i=0; i<listK.size();i++){//把处理后的list再重新转为string
                        enclosure += listK.get(i)+";";
                    }
                    Log.e("dcz2需要上传的图片名",enclosure+"");
                    // The photo is removed by the same position, so the grid and enclosure stay
                    // aligned only while both hold the same photos in the same order.
                    imageList.remove(position); Log.e("dcz2需要上传的图片路径",imageList+"");
                    checkPhotoAdapter.updateImageList(imageList);
                }
            });
        } else {
            checkPhotoAdapter.updateImageList(imageList);
        }
    }

    @OnItemClick(R.id.fullHeightGridView)
    void onItemClick(int position){
        // A position equal to the photo count, one past the last photo, opens the photo menu;
        // lower positions open the viewer at that photo. For example, with 2 photos, positions 0
        // and 1 view and position 2 opens the menu.
        if(position == imageList.size()){
            photoWindow.showPopupWindow(getWindow().getDecorView());
        } else {
            Intent intent = new Intent(this, ShowPhotoActivity.class);
            intent.putExtra("imageList", (Serializable) imageList);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String zhaoIP="";
        // The camera path is read only on RESULT_OK; the empty-string check keeps a cancelled
        // capture out of the list.
        if(requestCode == 0) {
            if(resultCode == RESULT_OK)
                zhaoIP = PhotoUtils.getCameraAbsolutePath();
            if (!zhaoIP.equals(""))imageList.add(zhaoIP);
        } else if(requestCode == 1 && data != null) {


            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // Selected images are added after the existing ones, so the list grows with each pick.
            imageList.addAll(images);
        }
        // With no photos at all, nothing is uploaded and no loading dialog is shown; this also
        // covers any other request code.
        if (imageList.size() == 0)//如果没有添加图片
            return;

        showLoadingDialog("图片上传中，请稍等...");

        checkPhotoAdapter.updateImageList(imageList);

        // Uploads the whole list two seconds later, including photos that were uploaded before.
        // The loading dialog stays up until uploadPhotoSuccess.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadPresenter.uploadPictures2(imageList);
            }
        },2000);

    }

    private void showTypeDialog() {
        new AlertDialog.Builder(this).setItems(certificate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // The clicked position indexes the same array that fills the dialog.
                mTypeTextView.setText(certificate[position]);
            }
        }).create().show();
    }

    @Override
    public void uploadPhotoSuccess(String filename) {
        // Replaces enclosure with the returned names; it does not add to the earlier value.
        enclosure = filename;
        Log.e("dcz2已上传图片",""+enclosure);
        dismissLoadingDialog();
    }

    @Override
    public void failed(String msg) {
    }
}
