/*
 * Callback a view implements to learn that a new tourist source was saved.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.base.BaseView;

public interface TouristSourceAddView extends BaseView {
    void saveTouristSourceAddSuccess();
}
