package com.fenrivex.android.activity.user.view;

import com.fenrivex.android.base.BaseView;

/**
 * Contract for the feedback screen: a success callback for a submitted feedback, plus failed(msg)
 * from BaseView.
 */
public interface FeedBackView extends BaseView {

    void submitFeedbackSuccess();
}
