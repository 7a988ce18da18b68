/*
 * Picker for one Employee. It loads the list with an empty keyword when the screen opens and sends
 * the box text to the presenter again on every edit. The tapped employee goes back to the caller
 * as the "employee" extra with RESULT_OK. Presenter callbacks replace employeeList and refresh a
 * single adapter, and both success and failure close the loading dialog opened in initView.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.MenuPresenter;
import com.fenrivex.android.activity.menu.adapter.EmployeeSelectAdapter;
import com.fenrivex.android.activity.menu.model.Employee;
import com.fenrivex.android.activity.menu.view.EmployeeSelectView;
import com.fenrivex.android.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择人员
 */
public class EmployeeSelectActivity extends BaseActivity implements EmployeeSelectView {

  @BindView(R.id.textView)
  TextView mTextView;
  @BindView(R.id.editText)
  EditText mEditText;
  @BindView(R.id.listView)
  ListView mListView;

  private MenuPresenter menuPresenter;
  /**
   * Kept in step with the adapter rows, so onItemClick can read the tapped employee by position.
   */
  private List<Employee> employeeList;
  private EmployeeSelectAdapter employeeSelectAdapter;

  @Override
  public void setContentView(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_employee_select);
  }

  @Override
  public void initView() {
    mTextView.setText(getString(R.string.employee_select));

    employeeList = new ArrayList<>();

    menuPresenter = new MenuPresenter(this);
    // An empty keyword fetches the first list before anything is typed. The loading dialog shown
    // next is closed by either callback.
    menuPresenter.getEmployee("");

    showLoadingDialog();
  }

  @Override
  public void setListener() {
    mEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every edit, including clearing the box, sends a new query, and no loading dialog is
        // shown for these.
        menuPresenter.getEmployee(s.toString());
      }
    });
  }

  @OnClick({R.id.layout_left})
  public void onClick(View view) {
    if (view.getId() == R.id.layout_left) {
      onBackPressed();
    }
  }

  @Override
  public void getEmployeeSuccess(List<Employee> list) {
    dismissLoadingDialog();
    // The dialog is dismissed before the null check, so a null list still closes it but leaves the
    // previous rows in place.
    if (list != null) {
      employeeList = list;
      setAdapter();
    }
  }

  @Override
  public void failed(String msg) {
    dismissLoadingDialog();
    showToast(msg);
  }

  /**
   * The first call creates and attaches the adapter, and later calls pass the new list to update.
   */
  private void setAdapter() {
    if (employeeSelectAdapter == null) {
      employeeSelectAdapter = new EmployeeSelectAdapter(this, employeeList);
      mListView.setAdapter(employeeSelectAdapter);
    } else {
      employeeSelectAdapter.update(employeeList);
    }

  }

  //选中某个字段
  @OnItemClick(R.id.listView)
  void onItemClick(int position) {
    // setResult runs before onBackPressed closes the screen, so the caller's onActivityResult
    // receives the chosen employee.
    Intent intent = new Intent();
    Employee employee = employeeList.get(position);
    intent.putExtra("employee", employee);
    setResult(RESULT_OK, intent);
    onBackPressed();
  }
}
