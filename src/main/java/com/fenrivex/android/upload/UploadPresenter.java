/*
 * Uploads local image files to a fixed image endpoint, optionally compressing each one first, and
 * routes the server's reply to the view the instance was built with. The chosen constructor sets
 * either a house-photo view or a manual-collection view; the callbacks check both for null and
 * notify the one present. Both upload methods tag the request with code 17, and
 * onHttpUploadSuccess acts only on that code.
 */
package com.fenrivex.android.upload;

import android.util.Log;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.view.ManualCollectionView;
import com.fenrivex.android.activity.menu.view.HousePhotoView;
import com.fenrivex.android.base.BasePresenter;
import com.fenrivex.android.http.HttpUploadCallBack;
import com.fenrivex.android.util.CompressHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPresenter extends BasePresenter implements HttpUploadCallBack {


    private HousePhotoView housePhotoView;
    private ManualCollectionView manualCollectionView;
    public UploadPresenter(HousePhotoView housePhotoView) {
        this.housePhotoView = housePhotoView;
    }
    public UploadPresenter(ManualCollectionView manualCollectionView) {
        this.manualCollectionView = manualCollectionView;
    }

    /**
     *  上传图片文件，以序号作为key
     * @param paths
     */
    public void uploadPictures(List<String> paths) {
        // Keys are list indices as strings, so each part is named by its position in paths; for
        // example, the third path goes under "2".
        Map<String, File> fileMap=new HashMap<String, File>();
        for (int i=0;i<paths.size();i++){
            File file=new File(paths.get(i));
            fileMap.put(i+"",file);
        }
        httpUploadFile("https://www.rental-app.example/api/upload/image",  new HashMap<String, String>(), fileMap,17,this);
    }


    //压缩后上传
    public void uploadPictures2(List<String> paths) {
        Map<String, File> fileMap=new HashMap<String, File>();
        for (int i=0;i<paths.size();i++){
            File file=new File(paths.get(i));
            // Each file is replaced by its compressed copy before it goes into the map, so the
            // original file is not the one uploaded.
            File cfile=yasuo(file);
            fileMap.put(i+"",cfile);
        }
        httpUploadFile2("https://www.rental-app.example/api/upload/image",  new HashMap<String, String>(), fileMap,17,this);
    }


    //压缩
    private File yasuo(File file) {
        Log.e("dcz压缩前大小：",file.length()/1024 + "KB");
        // Sizes are logged in whole KB by integer division; for example, 1536 bytes logs as 1KB.
        File file1= CompressHelper.getDefault(FlyerApplication.getInstance()).compressToFile(file);
        Log.e("dcz压缩后大小：",file1.length()/1024 + "KB");
        return file1;
    }

    @Override
    public void onHttpUploadSuccess(int requestCode, JSONObject response) {
        // A reply with Code 0 passes its numberData string to the view, and any other Code passes
        // the server's Message instead. If numberData is missing, getString throws, the exception
        // is only printed, and no view hears of the result.
        try {
            int code = response.optInt("Code");
            String message = response.optString("Message");
            // Only replies tagged 17, the code both upload methods send, are handled; other codes
            // fall through silently.
            if (requestCode == 17) {
                if (code == 0){
                    if (housePhotoView!=null){
                        housePhotoView.uploadPhotoSuccess(response.getString("numberData"));
                    }
                    if (manualCollectionView!=null){
                        manualCollectionView.uploadPhotoSuccess(response.getString("numberData"));
                    }
                }else{
                    if (housePhotoView!=null){
                        housePhotoView.failed(message);
                    }
                    if (manualCollectionView!=null){
                        manualCollectionView.failed(message);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHttpUploadFailure(int requestCode, String errorMsg) {
        // errorMsg is not passed on; the view gets the app's generic network error string,
        // whatever the request code.
        String message = FlyerApplication.getInstance().getResources().getString(R.string.app_net_error);
        if (housePhotoView!=null){
            housePhotoView.failed(message);
        }
        if (manualCollectionView!=null){
            manualCollectionView.failed(message);
        }
    }

    /**
     * Progress is received but not reported to either view.
     */
    @Override
    public void onHttpUploadProgress(long currentBytes, long totalBytes) {

    }
}
