/*
 * Lets the user fill in one cost item and returns it to the caller as a TotalRent in the result
 * intent. On start it asks HomePresenter for the available fee types and shows a loading dialog
 * until the presenter answers through queryAddCostItemSuccess or failed. The type comes from a
 * list dialog of those names, and the cycle from two date pickers shown one after the other. The
 * amount and remark come from edit texts. The complete button checks type, cycle and amount in
 * that order and stops at the first empty one with a toast.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.CostItem;
import com.fenrivex.android.activity.home.model.TotalRent;
import com.fenrivex.android.activity.home.view.AddCostItemView;
import com.fenrivex.android.base.BaseActivity;
import com.zennovio.DatePickView;

import java.util.ArrayList;
import java.util.List;

public class AddCostItemActivity extends BaseActivity implements AddCostItemView {


    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.textView_type)
    TextView mTypeTextView;
    @BindView(R.id.textView_cycle)
    TextView mCycleTextView;
    @BindView(R.id.editText_money)
    EditText mMoneyEditText;
    @BindView(R.id.editText_remark)
    EditText mRemarkEditText;

    /**
     * Created in initView with this activity as its view, so the query result comes back through
     * the AddCostItemView callbacks below.
     */
    private HomePresenter homePresenter;
    private DatePickView startPickerView;
    private DatePickView endPickerView;

    /**
     * Filled by the picker callbacks; they start empty and are copied into TotalRent unchanged.
     */
    private String startDate = "";
    private String endDate = "";

    private List<CostItem> costItemList;
    /**
     * Static, so every instance of this activity shares it; each successful query overwrites it
     * with the latest type names, in the order they were returned.
     */
    private static String[] strArray;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_cost_item);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.total_money_add_title));
        homePresenter = new HomePresenter(this);
        startPickerView = new DatePickView(this);
        endPickerView = new DatePickView(this);
        startPickerView.setTitle("开始日期");
        endPickerView.setTitle("结束日期");
        startPickerView.setDateData(null);
        endPickerView.setDateData(null);
        // The loading dialog shown next is dismissed by both queryAddCostItemSuccess and failed.
        homePresenter.queryOtherFee();
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        // Picking a cycle is a chain: closing the start picker stores its value and opens the end
        // picker at the bottom of the window, and closing the end picker stores its value and
        // fills the cycle text.
        startPickerView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String data) {
                startDate = data;
                endPickerView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        endPickerView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String data) {
                endDate = data;
                // The text is the start value, a tilde, then the end value. This is the only place
                // the cycle text is set, so the empty check in onClick passes only after the end
                // picker has closed at least once.
                mCycleTextView.setText(startDate + "~" + endDate);
            }
        });
    }

    @Override
    public void queryAddCostItemSuccess(List<CostItem> costItems) {
        dismissLoadingDialog();
        costItemList = costItems;
        // Replaces any earlier list; an empty result gives an empty array and so an empty type
        // dialog.
        setTypeArray();
    }

    @Override
    public void failed(String error) {
        dismissLoadingDialog();
        showToast(error);
    }

    @OnClick({
            R.id.layout_left,
            R.id.button_complete,
            R.id.layout_cycle,
            R.id.layout_type
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                // Leaving by the back area still reports RESULT_OK, but with no intent, so the
                // caller gets no TotalRent extra.
                setResult(Activity.RESULT_OK, null);
                onBackPressed();
                break;
            case R.id.layout_type:
                showTypeDialog();
                break;
            case R.id.layout_cycle:
                startPickerView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            // The remark is optional. The price is passed on as raw text without numeric parsing,
            // so input such as "12.50" reaches TotalRent as a string.
            case R.id.button_complete:
                if (mTypeTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.total_money_add_type_hint));
                    return;
                }
                if (mCycleTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.total_money_add_cycle_hint));
                    return;
                }
                if (mMoneyEditText.getText().toString().equals("")) {
                    showToast(getString(R.string.total_money_add_money_hint));
                    return;
                }
                TotalRent totalRent = new TotalRent();
                totalRent.setName(mTypeTextView.getText().toString());
                totalRent.setPrice(mMoneyEditText.getText().toString());
                totalRent.setExplain(mRemarkEditText.getText().toString());
                totalRent.setBeginTime(startDate);
                totalRent.setEndTime(endDate);
                Intent intent = new Intent();
                // The caller reads the item under the key "TotalRent".
                intent.putExtra("TotalRent", totalRent);
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    /**
     * Keeps only the names, one per returned item at the same index, so the dialog choice at
     * position i matches costItemList.get(i).
     */
    private void setTypeArray() {
        List<String> typeList = new ArrayList<>();
        for (int i = 0; i < costItemList.size(); i++) {
            typeList.add(costItemList.get(i).getName());
        }
        strArray = typeList.toArray(new String[typeList.size()]);
    }

    /**
     * Builds a fresh dialog on each tap from the current strArray. Choosing an entry writes its
     * name into the type text, which the complete button then checks.
     */
    private void showTypeDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setItems(strArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mTypeTextView.setText(strArray[i]);
                    }
                })
                .create();
        alertDialog.show();
    }
}
