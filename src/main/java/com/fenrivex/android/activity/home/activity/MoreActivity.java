/*
 * Lets the user edit three extra contract details (hobby, work and the et_qq text) and hands them
 * back to the calling screen. initView fills the fields from the serializable "bean" extra and
 * parses the shared FlyerApplication.response JSON into a ContractBean to get the hobby and work
 * option lists. The two row listeners open pick-one dialogs built from those lists, and the
 * confirm button puts the three current texts into a RESULT_OK intent. When the shared response is
 * empty the option lists stay null, so tapping either row does nothing.
 */
package com.fenrivex.android.activity.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.contract.ContractBean;
import com.fenrivex.android.activity.home.model.contract.ContractTeant;
import com.fenrivex.android.base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class MoreActivity extends BaseActivity {
    /**
     * Contract data from the "bean" intent extra; initView reads hobby, work and QQ from it, so
     * the caller must always supply it.
     */
    private ContractTeant bean;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.button_sure)
    View sure;
    @BindView(R.id.rl_hobby)
    RelativeLayout rl_hobby;
    @BindView(R.id.tv_hobby)
    TextView tv_hobby;
    @BindView(R.id.rl_work)
    RelativeLayout rl_work;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.et_qq)
    EditText et_qq;


    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more);
    }

    @Override
    public void initView() {
        mTextView.setText(R.string.home_contract_add_more_info);
        // The starting values shown come from the bean, while the selectable options come from the
        // shared response below.
        bean = (ContractTeant) getIntent().getSerializableExtra("bean");

        // An empty response string leaves result, work and hobby null, which the dialog methods
        // check before building a list.
        if (!FlyerApplication.response.equals("")) {
            Gson gson = new Gson();
            result = gson.fromJson(FlyerApplication.response, ContractBean.class);
            work = result.getNumberData().getWork();
            hobby = result.getNumberData().getHobby();

        } else {
            showToast("未获取到数据");
        }
        // A null value becomes an empty field; appending "" turns a non-null value into a String
        // whatever its type.
        tv_hobby.setText(bean.getHobby() != null ? bean.getHobby() + "" : "");
        tv_work.setText(bean.getWork() != null ? bean.getWork() + "" : "");
        et_qq.setText(bean.getQQ() != null ? bean.getQQ() + "" : "");
    }

    /**
     * Only the back layout is routed here; the confirm button and both rows get their listeners in
     * setListener.
     */
    @OnClick({R.id.layout_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void setListener() {
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The extras carry the displayed option text, not an option key, so the caller
                // receives exactly what the user sees.
                intent.putExtra("hobby", tv_hobby.getText().toString());
                intent.putExtra("work", tv_work.getText().toString());
                intent.putExtra("qq", et_qq.getText().toString());
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });

        rl_hobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWayDialog();

            }
        });
        rl_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWayDialog2();

            }
        });
    }

    /**
     * Copies each hobby option's value into an array and shows it as a list dialog; picking index
     * which writes arr[which] into tv_hobby. For example, options with values A, B, C give three
     * items, and tapping the second sets tv_hobby to B. Returns without a dialog when hobby is
     * null.
     */
    private void showWayDialog() {
        if (hobby == null) {
            return;
        }
        final String[] arr = new String[hobby.size()];
        for (int i = 0; i < hobby.size(); i++) {
            arr[i] = hobby.get(i).getValue();
        }
        AlertDialog dialog = new AlertDialog.Builder(this).
                setItems(arr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        tv_hobby.setText(arr[which]);
                    }
                }).create();
        dialog.show();
    }

    /**
     * Same as showWayDialog but over the work options, writing the choice into tv_work; returns
     * silently when work is null.
     */
    private void showWayDialog2() {
        if (work == null) {
            return;
        }
        final String[] arr = new String[work.size()];
        for (int i = 0; i < work.size(); i++) {
            arr[i] = work.get(i).getValue();
        }
        AlertDialog dialog = new AlertDialog.Builder(this).
                setItems(arr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        tv_work.setText(arr[which]);
                    }
                }).create();
        dialog.show();
    }

    /**
     * Filled only by initView when the shared response is non-empty; otherwise all three stay
     * null.
     */
    private ContractBean result;
    private List<ContractBean.NumberDataBean.WorkBean> work;//职业
    private List<ContractBean.NumberDataBean.HobbyBean> hobby;//爱好
}
