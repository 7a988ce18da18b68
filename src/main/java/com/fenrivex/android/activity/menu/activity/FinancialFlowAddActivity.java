/*
 * Form for adding one income or expense entry tied to a house. The house comes back from
 * CommonSearchActivity opened with Type 6. Budget, cost name and payment method are picked from
 * fixed lists in dialogs. The transaction time is built from a date picker followed by a time
 * picker. The add button reads every field, stops at the first empty required one with a toast,
 * otherwise sends the values to MenuPresenter, and then waits for saveFinancialFlowAddSuccess or
 * failed to close the loading dialog.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.MenuPresenter;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.activity.menu.view.FinancialFlowAddView;
import com.fenrivex.android.base.BaseActivity;
import com.zennovio.DatePickView;
import com.zennovio.TimePickView;

/**
 * 新增明细
 */
public class FinancialFlowAddActivity extends BaseActivity implements FinancialFlowAddView {

  @BindView(R.id.textView)
  TextView mTextView;
  @BindView(R.id.textView_room_select)
  TextView mRoomSelectTextView;
  @BindView(R.id.editText_transaction_object)
  EditText mObjectEditText;
  @BindView(R.id.textView_budget)
  TextView mBudgetTextView;
  @BindView(R.id.textView_cost_name)
  TextView mCostNameTextView;
  @BindView(R.id.editText_cost_balance)
  EditText mBalanceEditText;
  @BindView(R.id.textView_payment_way)
  TextView mPayWayTextView;
  @BindView(R.id.textView_datetime)
  TextView mDatetimeTextView;
  @BindView(R.id.editText_remark)
  EditText mRemarkEditText;

  private MenuPresenter menuPresenter;
  private DatePickView datePickView;
  private TimePickView timePickView;

  /**
   * Holds the SearchHouse returned by the search screen. Its house id is what the submit sends,
   * while the room text view only shows its name.
   */
  private SearchHouse searchVillage;
  /**
   * Filled in two steps: the picked date is stored first and the time is appended after a space,
   * so a date D and time T end up as "D T".
   */
  private String datetime = "";//选择的日期

  /**
   * Choices shown in the dialogs, where the tapped index selects the text to display. On submit,
   * the first entry of types becomes code "1" and the second becomes "2".
   */
  private static String[] types = {"收入", "支出"};
  private static String[] costName = {"水费", "电费", "门锁押金", "常规押金"};
  private static String[] payMethod = {"支付宝", "微信", "刷卡", "现金"};

  @Override
  public void setContentView(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_financial_flow_add);
  }

  @Override
  public void initView() {
    //头部
    mTextView.setText(getString(R.string.financial_flow_add));

    menuPresenter = new MenuPresenter(this);

    datePickView = new DatePickView(this);
    timePickView = new TimePickView(this);

    datePickView.setDateData(null);
    timePickView.setTimeData(null);
  }

  @Override
  public void setListener() {
    // Closing the date picker stores the date and then opens the time picker, which is only opened
    // from here, so the time is always chosen after the date.
    datePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
      @Override
      public void onDisMiss(String date) {
        datetime = date;
        timePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
      }
    });

    timePickView.setOnDialogDisMissListener(new TimePickView.OnTimeDialogDisMissListener() {
      @Override
      public void onDisMiss(String time) {
        // Appends to the stored date and shows the combined value, which is the text the add
        // button reads.
        datetime = datetime + " " + time;
        mDatetimeTextView.setText(datetime);
      }
    });
  }

  @OnClick({R.id.layout_left, R.id.button_add, R.id.layout_room_select, R.id.layout_budget,
      R.id.layout_cost_name, R.id.layout_payment_way, R.id.layout_transaction_time})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_left:
        onBackPressed();
        break;
      case R.id.layout_room_select:
        //选择房源
        startActivityForResult(new Intent(this, CommonSearchActivity.class)
            .putExtra("Type", 6), 1);
        break;
      case R.id.layout_budget:
        //收入or支出
        showBudgetDialog();
        break;
      case R.id.layout_cost_name:
        //费用名称
        showCostDialog();
        break;
      case R.id.layout_payment_way:
        //支付方式
        showPayWayDialog();
        break;
      case R.id.layout_transaction_time:
        //交易时间
        datePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        break;
      case R.id.button_add:
        String houseSource = mRoomSelectTextView.getText().toString();
        String object = mObjectEditText.getText().toString();
        // Turns the shown choice into a code. Empty text stays empty and is caught below, the
        // first types entry becomes "1", and any other text becomes "2".
        String budget = mBudgetTextView.getText().toString().equals("") ? "" : mBudgetTextView.getText().toString().equals("收入") ? "1" : "2";
        String costName = mCostNameTextView.getText().toString();
        String costBalance = mBalanceEditText.getText().toString();
        String payWay = mPayWayTextView.getText().toString();
        // This local reads the displayed text and hides the field of the same name inside this
        // case.
        String datetime = mDatetimeTextView.getText().toString();
        String remark = mRemarkEditText.getText().toString();

        // Checks run in form order, and the first empty value shows its hint and stops the submit.
        // The remark is optional.
        if (houseSource.equals("")) {
          showToast(getString(R.string.financial_flow_add_room_select_hint));
          return;
        }
        if (object.equals("")) {
          showToast(getString(R.string.financial_flow_add_transaction_object_hint));
          return;
        }
        if (budget.equals("")) {
          showToast(getString(R.string.financial_flow_add_budget_hint));
          return;
        }
        if (costName.equals("")) {
          showToast(getString(R.string.financial_flow_add_cost_name_hint));
          return;
        }
        if (costBalance.equals("")) {
          showToast(getString(R.string.financial_flow_add_cost_name_hint));
          return;
        }
        if (payWay.equals("")) {
          showToast(getString(R.string.financial_flow_add_payment_way_hint));
          return;
        }
        if (datetime.equals("")) {
          showToast(getString(R.string.financial_flow_add_transaction_time_hint));
          return;
        }
        // The argument order is house id, object, cost name, amount, budget code, payment way,
        // time and remark. The loading dialog is shown after the request is started.
        menuPresenter.financialFlowAdd(String.valueOf(searchVillage.getHouseId()), object, costName, costBalance, budget, payWay, datetime, remark);
        showLoadingDialog();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return for request 1 is handled. Cancelling the search leaves the earlier
    // house and text unchanged.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      searchVillage = (SearchHouse) data.getSerializableExtra("searchHouse");
      mRoomSelectTextView.setText(searchVillage.getName());
    }
  }

  @Override
  public void saveFinancialFlowAddSuccess() {
    // After a successful save the dialog closes, a toast confirms it, and onBackPressed leaves the
    // form.
    dismissLoadingDialog();
    showToast(getString(R.string.app_add_success));
    onBackPressed();
  }

  @Override
  public void failed(String msg) {
    dismissLoadingDialog();
    showToast(msg);
  }

  private void showBudgetDialog() {
    new AlertDialog.Builder(this)
        .setItems(types, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            //which-->types数组的下标值
            mBudgetTextView.setText(types[which]);
          }
        })
        .create()
        .show();
  }

  private void showCostDialog() {
    new AlertDialog.Builder(this)
        .setItems(costName, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            //which-->costName数组的下标值
            mCostNameTextView.setText(costName[which]);
          }
        })
        .create()
        .show();
  }

  private void showPayWayDialog() {
    new AlertDialog.Builder(this)
        .setItems(payMethod, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            //which-->payMethod数组的下标值
            mPayWayTextView.setText(payMethod[which]);
          }
        })
        .create()
        .show();
  }

}
