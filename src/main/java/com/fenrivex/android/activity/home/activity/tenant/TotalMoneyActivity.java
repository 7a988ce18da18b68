/*
 * Shows and edits a list of TotalRent cost items in one of two modes, chosen by the "type" extra:
 * 0 shows amounts to receive, and any other value shows amounts to refund. initView takes the list
 * passed in for that mode and creates an empty list for anything missing. The add button opens
 * AddCostItemActivity. Its returned item is appended to the list chosen by request code, and the
 * shared adapter is refreshed. Pressing back returns the current mode's list with RESULT_OK.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.adapter.TotalMoneyAdapter;
import com.fenrivex.android.activity.home.model.TotalRent;
import com.fenrivex.android.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TotalMoneyActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * Read once in initView, defaulting to 0 when the extra is absent; it picks the title, the
     * request code and which list is returned on back.
     */
    private int type;

    /**
     * A single adapter shared by both lists; whichever setter runs first creates it around its own
     * list.
     */
    private TotalMoneyAdapter totalMoneyAdapter;
    private List<TotalRent> receiveList;
    /**
     * Request codes tell onActivityResult which list the new item belongs to.
     */
    private static int request_receive = 10;
    private List<TotalRent> refundList;
    private static int request_refund = 11;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_total_money);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {

        type = getIntent().getIntExtra("type", 0);
        mTextView.setText(getString(type == 0 ? R.string.total_money_in : R.string.total_money_out));
        if (type == 0) {
            // Unchecked cast; the extra may be absent, which leaves the field null.
            receiveList = (List<TotalRent>) getIntent().getSerializableExtra("TotalRentList");} else {
            refundList = (List<TotalRent>) getIntent().getSerializableExtra("TotalRentList");}

        // After these two checks both lists are non-null, so the add calls in onActivityResult
        // have a list to append to; the adapter is built only when a list was actually passed.
        if (this.receiveList != null) {
            setReceiveAdapter();} else {
            this.receiveList = new ArrayList<>();}

        if (this.refundList != null) {
            setRefundAdapter();} else {
            this.refundList = new ArrayList<>();}
    }

    @OnClick({R.id.layout_left, R.id.button_add})
    public void onClick(View view) {

        switch (view.getId()) {
        // 返回
        case R.id.layout_left:
            onBackPressed();
            break;
        // 添加
        case R.id.button_add:
            Intent intent = new Intent(this, AddCostItemActivity.class);
            startActivityForResult(intent, type == 0 ? request_receive : request_refund);
            break;

        default:
            break;
        }
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        if (type == 0) {
            // The list is put back as a Serializable extra; an ArrayList created here satisfies
            // that.
            intent.putExtra("TotalRentList", (Serializable) receiveList);} else {
            intent.putExtra("TotalRentList", (Serializable) refundList);}

        // The result is RESULT_OK even when nothing was added.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than request_receive is handled as a refund item.
        if (requestCode == request_receive) {
            // 应收
            if (data == null) {
                return;}

            TotalRent totalRent = (TotalRent) data.getSerializableExtra("TotalRent");

            receiveList.add(totalRent);
            setReceiveAdapter();

        } else {
            // 应退
            if (data == null) {
                return;}
            TotalRent totalRent = (TotalRent) data.getSerializableExtra("TotalRent");

            refundList.add(totalRent);
            setRefundAdapter();
        }
    }

    /**
     * 设置待收账单adapter
     */
    private void setReceiveAdapter() {

        // The first call creates the adapter and adds empty ViewStub header and footer rows; later
        // calls pass the list to update instead. Example: with no list passed in, the first added
        // item creates the adapter and the second goes through update.
        if (totalMoneyAdapter == null) {
            totalMoneyAdapter = new TotalMoneyAdapter(this, receiveList);
            mListView.setAdapter(totalMoneyAdapter);

            ViewStub viewStub = new ViewStub(this);
            mListView.addHeaderView(viewStub);
            viewStub = new ViewStub(this);
            mListView.addFooterView(viewStub);} else {
            totalMoneyAdapter.update(receiveList);}
    }

    /**
     * 设置待付账单adapter
     */
    private void setRefundAdapter() {

        // Same pattern as setReceiveAdapter, but it wraps refundList when it is the first to
        // create the adapter.
        if (totalMoneyAdapter == null) {
            totalMoneyAdapter = new TotalMoneyAdapter(this, refundList);

            mListView.setAdapter(totalMoneyAdapter);

            ViewStub viewStub = new ViewStub(this);
            mListView.addHeaderView(viewStub);
            viewStub = new ViewStub(this);
            mListView.addFooterView(viewStub);} else {
            totalMoneyAdapter.update(refundList);}
    }
}
