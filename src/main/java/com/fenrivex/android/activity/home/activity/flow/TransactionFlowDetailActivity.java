/*
 * Shows the details of one transaction flow passed in by the list screen. initView reads the Flow
 * from the "Flow" intent extra. Only when that Flow is present does setInformation copy its fields
 * into the bound text views; with no extra, the labels keep their layout text. The back button
 * calls onBackPressed.
 */
package com.fenrivex.android.activity.home.activity.flow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.flow.Flow;
import com.fenrivex.android.base.BaseActivity;

/**
 * 交易流水详情
 */
public class TransactionFlowDetailActivity extends BaseActivity {
    /**
     * 标题
     */
    @BindView(R.id.textView)
    TextView mTextView;
    /**
     * 金额
     */
    @BindView(R.id.textView_money)
    TextView mMoneyTextView;
    /**
     * 房间
     */
    @BindView(R.id.textView_room)
    TextView mRoomTextView;
    /**
     * 交易对象
     */
    @BindView(R.id.textView_trader)
    TextView mTraderTextView;
    /**
     * 流水方向
     */
    @BindView(R.id.textView_flow_direction)
    TextView mDirectionTextView;
    /**
     * 交易方式
     */
    @BindView(R.id.textView_payment_method)
    TextView mPaymentMethodTextView;
    /**
     * 交易人
     */
    @BindView(R.id.textView_transactor)
    TextView mTransactorTextView;
    /**
     * 交易时间
     */
    @BindView(R.id.textView_payment_date)
    TextView mPaymentDateTextView;
    /**
     * 流水编号
     */
    @BindView(R.id.textView_flow_number)
    TextView mFlowNumberTextView;

    /**
     * Set once in initView from the intent; setInformation relies on it being non-null.
     */
    private Flow flow;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_flow_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.transaction_flow_detail));
        // The key must match the one TransactionFlowActivity uses when it starts this screen.
        flow = (Flow) getIntent().getSerializableExtra("Flow");
        if (flow != null) {
            setInformation();
        }
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 设置交易流水信息
     */
    private void setInformation() {
        // The amount is shown after a yuan sign exactly as the getter returns it, with no extra
        // formatting.
        mMoneyTextView.setText("￥" + flow.getAmount());
        mRoomTextView.setText(flow.getHouseName());
        mTraderTextView.setText(flow.getTrader());
        // Type "2" is shown as 支出 (expense); every other value, including unknown codes, is shown
        // as 收入 (income).
        mDirectionTextView.setText(flow.getType().equals("2") ? "支出" : "收入");
        mPaymentMethodTextView.setText(flow.getPayType());
        mTransactorTextView.setText(flow.getTransaoctor());
        mPaymentDateTextView.setText(flow.getTradingDate());
        mFlowNumberTextView.setText(flow.getPayMentNumber());
    }
}
