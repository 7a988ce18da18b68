/*
 * View callback that receives the URL string of an uploaded photo.
 */
package com.fenrivex.android.activity.menu;

import com.fenrivex.android.base.BaseView;

public interface ContractAddView extends BaseView {
    void uploadPhotoSuccess(String photoUrl);
}
