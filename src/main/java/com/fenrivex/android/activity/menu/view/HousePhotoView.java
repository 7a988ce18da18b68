/*
 * Callback that hands the view the URL string returned after a photo upload.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.base.BaseView;

public interface HousePhotoView extends BaseView {
    void uploadPhotoSuccess(String url);
}
