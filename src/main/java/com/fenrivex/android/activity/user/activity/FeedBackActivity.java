/*
 * Lets the user type feedback and submit it through a UserPresenter that uses this activity as its
 * FeedBackView. A counter shows the typed length against 300, and empty text is refused before any
 * request is made. The presenter's success or failure callback closes the loading dialog and shows
 * a toast.
 */
package com.fenrivex.android.activity.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.user.UserPresenter;
import com.fenrivex.android.activity.user.view.FeedBackView;
import com.fenrivex.android.base.BaseActivity;

public class FeedBackActivity extends BaseActivity implements FeedBackView {

    /**
     * Created in initView; the submit branch of onClick calls it, so it must exist before a tap
     * can be handled.
     */
    private UserPresenter userPresenter;

    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.editText)
    EditText mEditText;

    @BindView(R.id.textView_count)
    TextView mCountTextView;

    @OnClick({R.id.layout_left, R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_submit:
                // Only a completely empty box is rejected; text made only of spaces is still
                // submitted.
                if (mEditText.getText().toString().equals("")) {
                    showToast(getString(R.string.user_feedback_hint));
                    return;
                }
                userPresenter.feedBack(mEditText.getText().toString());
                // This dialog is closed by either submitFeedbackSuccess or failed.
                showLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.user_feedback));

        // Building the presenter with this activity selects the FeedBackView constructor, so
        // replies come back to this screen.
        userPresenter = new UserPresenter(this);
    }

    @Override
    public void setListener() {

        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // String length counts UTF-16 chars; for example, after typing 12 characters the
                // counter reads 12/300.
                mCountTextView.setText(editable.toString().length() + "/" + 300);
            }
        });

    }

    @Override
    public void submitFeedbackSuccess() {
        dismissLoadingDialog();
        // Shows a fixed success toast; the text box is not cleared.
        showToast("提交成功");
    }

    @Override
    public void failed(String msg) {
        // Handles both server rejections, which carry the reply's Message, and the presenter's
        // generic network-error text.
        dismissLoadingDialog();
        showToast(msg);
    }

}
