/*
 * Shows one repair record fetched by id and lets the user delete it, phone the record's number, or
 * advance individual items in its list. initView reads the "Id" extra and asks HomePresenter for
 * the record. The presenter answers through the RepairDetailView callbacks, and each callback
 * dismisses the loading dialog shown when its request was sent. The fetched Repaire is kept in a
 * field that the phone button and the list-item button both read. After a receipt or end action,
 * the detail query runs again so the screen shows the new state.
 */
package com.fenrivex.android.activity.home.activity.repair;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.RepairDetailAdapter;
import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.activity.home.model.repair.RepaireList;
import com.fenrivex.android.activity.home.view.RepairDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.util.PhoneUtils;

public class RepairDetailActivity extends BaseActivity implements RepairDetailView {

    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;

    @BindView(R.id.imageView_right)
    ImageView mRightImageView;

    @BindView(R.id.textView_right)
    TextView mRightTextView;

    @BindView(R.id.textView_address)
    TextView mAddressTextView;

    @BindView(R.id.textView_user)
    TextView mUserTextView;

    @BindView(R.id.textView_date)
    TextView mDateTextView;

    @BindView(R.id.listView)
    ListView mListView;

    private RepairDetailAdapter repairDetailAdapter;

    private HomePresenter homePresenter;

    /**
     * Id of the record on display, taken from the "Id" intent extra. It is used for both the
     * detail query and the delete request.
     */
    private int repairId;

    /**
     * Last record delivered by queryRepairDetailSuccess. It stays null until the first successful
     * query, which is why the phone click checks it.
     */
    private Repaire repaire;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repair_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_repair_detail));
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setVisibility(View.GONE);
        mRightTextView.setVisibility(View.VISIBLE);
        homePresenter = new HomePresenter(this);
        // getIntExtra falls back to 0 when the extra is missing, so the query is still sent, with
        // id 0.
        repairId = getIntent().getIntExtra("Id", 0);
        httpRequest();
    }

    private void httpRequest() {
        homePresenter.queryRepairDetail(repairId);
        // The dialog opened here is closed by whichever presenter callback arrives next, success
        // or failed().
        showLoadingDialog();
    }

    @Override
    public void queryRepairDetailSuccess(Repaire repaire) {
        dismissLoadingDialog();
        this.repaire = repaire;
        // A null result leaves whatever was shown before on screen.
        if (this.repaire != null) {
            setInformation();
        }
    }

    @Override
    public void deleteRepairSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        // Once the record is gone there is nothing to show, so the screen closes itself.
        this.onBackPressed();
    }

    @Override
    public void receiptRepairSuccess() {
        dismissLoadingDialog();
        showToast("接单成功");
        // Re-querying refreshes the items' statuses; httpRequest opens a new loading dialog for
        // that query.
        httpRequest();
    }

    @Override
    public void endRepairSuccess() {
        dismissLoadingDialog();
        httpRequest();
    }

    @Override
    public void failed(final String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    @Override
    public void setListener() {
    }

    @OnClick({R.id.layout_left, R.id.layout_right, R.id.imageView_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                this.onBackPressed();
                break;
            case R.id.layout_right:
                // The delete is only sent once the dialog is confirmed, and it removes the whole
                // record by repairId, not a single list item.
                DialogUtils.showDoubleWithMessageDialog(this, "确认删除?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        homePresenter.deleteRepair(repairId);
                        showLoadingDialog();
                    }
                });
                break;
            case R.id.imageView_phone:
                // Before the first query succeeds there is no number to dial, so the click is
                // ignored.
                if (repaire == null) {
                    break;
                }
                DialogUtils.showDoubleWithMessageDialog(this, "拨打电话 " + repaire.getPhone(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PhoneUtils.callPhone(RepairDetailActivity.this, repaire.getPhone());
                    }
                });
                break;
        }
    }

    private void setInformation() {
        // The four address parts are joined with no separator between them.
        mAddressTextView.setText("地址：" + repaire.getCity() + repaire.getArea() + repaire.getAdress() + repaire.getHouse());
        mUserTextView.setText("报修人：" + repaire.getJournaList());
        mDateTextView.setText("预约上门时间：" + repaire.getAppiontTime());
        if (repaire.getList() != null) {
            setAdapter();
        }
    }

    private void setAdapter() {
        // The adapter is built once; later queries only pass it the new list. The button listener
        // reads the current repaire field, so a click indexes the latest list.
        if (repairDetailAdapter == null) {
            repairDetailAdapter = new RepairDetailAdapter(this, repaire.getList());
            mListView.setAdapter(repairDetailAdapter);
            repairDetailAdapter.setOnButtonListener(new RepairDetailAdapter.OnButtonListener() {
                @Override
                public void onButtonClick(int position) {
                    // The position reported by the adapter indexes repaire.getList(), and that
                    // item's own id is sent, not repairId.
                    final RepaireList repaireList = repaire.getList().get(position);
                    setStatusRequest(repaireList.getStatus(), repaireList.getId());
                }
            });
        } else {
            repairDetailAdapter.update(repaire.getList());
        }
    }

    /**
     * Status 1 calls endRepair, status 2 sends nothing and shows no dialog, and any other value
     * calls receiptRepair. For example, an item with status 0 triggers receiptRepair and shows the
     * loading dialog.
     */
    private void setStatusRequest(int status, int id) {
        switch (status) {
            case 1:
                homePresenter.endRepair(id);
                showLoadingDialog();
                break;
            case 2:
                break;
            default:
                homePresenter.receiptRepair(id);
                showLoadingDialog();
        }
    }
}
