package com.fenrivex.android.activity.user.view;

import com.fenrivex.android.activity.user.model.News;
import com.fenrivex.android.base.BaseView;

import java.util.List;

/**
 * Contract for the system-message screen: receives the fetched list of News on success, or
 * failed(msg) from BaseView.
 */
public interface SystemNewsView extends BaseView {

    void querySystemNewsSuccess(List<News> list);
}
