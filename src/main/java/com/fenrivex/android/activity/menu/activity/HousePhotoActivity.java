/*
 * Collects house photos from the camera or the gallery into imageList and shows them in a grid,
 * with the first photo as a cover image. UploadPresenter uploads the list and reports back through
 * HousePhotoView's uploadPhotoSuccess or failed. A grid item click opens either the PhotoWindow
 * menu or a full-screen viewer. The menu starts the camera or ImageSelector, and onActivityResult
 * appends the returned paths and refreshes the cover and the grid. imageList is shared by the
 * adapter, the viewer Intent and the upload call, so each change to it is followed by
 * updateImageList.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.adapter.CheckPhotoAdapter;
import com.fenrivex.android.activity.menu.view.HousePhotoView;
import com.fenrivex.android.activity.system.activity.ShowPhotoActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.upload.UploadPresenter;
import com.fenrivex.android.util.PhotoUtils;
import com.fenrivex.android.widget.listview.FullHeightGridView;
import com.fenrivex.android.widget.window.PhotoWindow;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HousePhotoActivity extends BaseActivity implements HousePhotoView {

    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.imageView_first)
    ImageView mFirstImageView;

    @BindView(R.id.textView_first)
    TextView mFirstTextView;

    @BindView(R.id.fullHeightGridView)
    FullHeightGridView mGridView;

    /**
     * Local file paths. Index 0 is the cover shown in mFirstImageView.
     */
    private List<String> imageList;

    private PhotoWindow photoWindow;

    private CheckPhotoAdapter checkPhotoAdapter;

    private UploadPresenter uploadPresenter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_house_photo);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.house_photo));
        uploadPresenter = new UploadPresenter(this);
        // mutate gives this view its own copy of the background drawable, so an alpha of 150 out
        // of 255 does not alter other views that use the same drawable resource.
        mFirstTextView.getBackground().mutate().setAlpha(150);//0~255透明度值
        photoWindow = new PhotoWindow(this);
        imageList = new ArrayList<>();
        if (imageList != null) {
            setAdapter();
        }
    }

    @Override
    public void setListener() {
        photoWindow.setOnMenuClickListener(new PhotoWindow.OnMenuClickListener() {
            @Override
            public void OnMenuClick(int index) {
                // Index 0 opens the camera. Index 1 opens the multi-select gallery, which allows
                // at most 12 picks and returns under request code 1.
                switch (index) {
                    case 0:
                        PhotoUtils.startCamera(HousePhotoActivity.this);
                        break;
                    case 1:
                        ImageSelector.builder()
                                .useCamera(false) //设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setViewImage(true) //是否点击放大图片查看
                                .setMaxSelectCount(12) //图片的最大选择数量
                                .start(HousePhotoActivity.this, 1); // 打开相册
                        break;
                }
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.button_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_complete:
                // An empty list is refused with a hint instead of being uploaded.
                if (imageList.size() == 0) {
                    showToast(getResources().getString(R.string.house_photo_add_hint));
                    return;
                }
                showLoadingDialog("图片上传中，请稍等...");
                // The upload starts 2000 ms after the loading dialog appears. Only
                // uploadPhotoSuccess or failed closes that dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadPresenter.uploadPictures(imageList);
                    }
                },2000L);
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    private void setAdapter() {
        // The adapter is created once over imageList, and later calls only refresh it.
        if (checkPhotoAdapter == null) {
            //适配器
            checkPhotoAdapter = new CheckPhotoAdapter(this, imageList);
            mGridView.setAdapter(checkPhotoAdapter);
            checkPhotoAdapter.setOnDeleteListener(new CheckPhotoAdapter.OnDeleteListener() {
                @Override
                public void delete(int position) {
                    // After a delete, the cover shows the new first image, or the default drawable
                    // once no images remain.
                    imageList.remove(position);
                    checkPhotoAdapter.updateImageList(imageList);
                    if (imageList.size() > 0) {
                        Glide.with(HousePhotoActivity.this).load(new File(imageList.get(0))).into(mFirstImageView);
                    } else {
                        Glide.with(HousePhotoActivity.this).load(getResources().getDrawable(R.drawable.image_default)).into(mFirstImageView);
                    }
                }
            });
        } else {
            checkPhotoAdapter.updateImageList(imageList);
        }
    }

    @OnItemClick(R.id.fullHeightGridView)
    void onItemClick(int position) {
        // A position equal to imageList.size() is one past the last photo and opens the add-photo
        // menu. Any smaller position opens the viewer at that photo, which receives the whole
        // list.
        if (position == imageList.size()) {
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
        // Stays empty unless the camera returned RESULT_OK, so a cancelled capture adds nothing.
        String uriPath = "";
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    uriPath = PhotoUtils.getCameraAbsolutePath();
                }
                if (!uriPath.equals("")) {
                    imageList.add(uriPath);
                }
                break;
            case 1:
                // Gallery results are read from "select_result" without checking resultCode. A
                // null Intent adds nothing.
                if (data != null) {
                    ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
                    imageList.addAll(selectList);
                }
                break;
        }
        // The cover is reloaded after any result with at least one image, even when nothing new
        // was added. The grid is refreshed in every case.
        if (imageList.size() > 0) {
            Glide.with(HousePhotoActivity.this).load(new File(imageList.get(0))).into(mFirstImageView);
        }
        checkPhotoAdapter.updateImageList(imageList);
    }

    @Override
    public void uploadPhotoSuccess(String data) {
        // Both presenter callbacks close the dialog opened in onClick, but only success leaves the
        // screen.
        dismissLoadingDialog();
        showToast(getResources().getString(R.string.house_photo_upload_success));
        onBackPressed();
    }

    @Override
    public void failed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }
}
