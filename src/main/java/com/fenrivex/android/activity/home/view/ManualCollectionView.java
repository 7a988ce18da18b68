/*
 * View callbacks: a photo upload hands back its URL as a String, and the collection success
 * carries nothing.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.base.BaseView;

/**
 * 抄表界面视图
 */
public interface ManualCollectionView extends BaseView{

    void uploadPhotoSuccess(String url);

    void manualCollectionSuccess();
}
