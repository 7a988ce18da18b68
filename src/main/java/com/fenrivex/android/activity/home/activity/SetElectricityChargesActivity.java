/*
 * Edits one fee entry, an OtherFee passed as the "bean" extra, and returns an edited copy to the
 * caller. The settlement mode is one of three strings in arrayWay: mode 1 shows layout_1 with
 * amount and a pinlv choice, and mode 3 shows layout_2 with danjia, dushu, a pinlv choice and a
 * date picked with DatePickView. The pinlv options come from a ContractBean parsed from
 * FlyerApplication.response; the bean stores an option's key while the screen shows its value, so
 * initView maps key to value and the confirm button maps value back to key. initView relies on
 * bean being set in setContentView, and setListener relies on PickView created in initView.
 */
package com.fenrivex.android.activity.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.OtherFee;
import com.fenrivex.android.activity.home.model.contract.ContractBean;
import com.fenrivex.android.base.BaseActivity;
import com.google.gson.Gson;
import com.zennovio.DatePickView;

public class SetElectricityChargesActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_type)
    TextView mTypeTextView;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.danjia)
    EditText danjia;
    @BindView(R.id.dushu)
    EditText dushu;
    @BindView(R.id.layout_1)
    LinearLayout m1Layout;
    @BindView(R.id.layout_2)
    LinearLayout m2Layout;
    @BindView(R.id.textView_pinglv)
    TextView tv_pinglv;
    @BindView(R.id.textView_pinglv2)
    TextView tv_pinglv2;
    @BindView(R.id.textView_time)
    TextView tv_time;

    /**
     * Index i corresponds to fee type i + 1; the confirm button compares the displayed mode text
     * against these entries, so editing a string changes how the type is derived.
     */
    private static String[] arrayWay = new String[]{
            "按固定费用结算",
            "预充值",
            "按抄表结算"
    };
    /**
     * Overwritten in setContentView from the bean's type.
     */
    private String way = "按固定费用结算";

    /**
     * Incoming fee entry; only its name is carried into the returned copy, the other values are
     * re-read from the fields.
     */
    private OtherFee bean;

    private DatePickView PickView;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_electricity_charges);
        bean = (OtherFee) getIntent().getSerializableExtra("bean");
        // Types 1 and 2 pick the first two modes; any other type, 3 included, picks the third.
        if (bean.getType() == 1) {
            way = arrayWay[0];
        } else if (bean.getType() == 2) {
            way = arrayWay[1];
        } else {
            way = arrayWay[2];
        }
    }

    @Override
    public void initView() {
        // The title is chosen by exact match on the fee name; any other name keeps the layout's
        // own title text.
        if (bean.getName().equals("电费")) {
            mTextView.setText(getString(R.string.home_contract_add_electricity_setting));
        } else if (bean.getName().equals("水费")) {
            mTextView.setText(getString(R.string.home_contract_add_water_rate));
        } else if (bean.getName().equals("网费")) {
            mTextView.setText(getString(R.string.home_contract_add_Internet_fee));
        }


        mTypeTextView.setText(way);
        // Type 2 hides both layouts, since that mode has no extra fields.
        m1Layout.setVisibility(bean.getType() == 1 ? View.VISIBLE : View.GONE);
        m2Layout.setVisibility(bean.getType() == 3 ? View.VISIBLE : View.GONE);

        PickView = new DatePickView(SetElectricityChargesActivity.this);
        PickView.setDateData(null);


        if (!FlyerApplication.response.equals("")) {
            Gson gson = new Gson();
            result = gson.fromJson(FlyerApplication.response, ContractBean.class);
            Log.i("dcz对比", gson.toJson(result) + "+++++++++" + gson.toJson(bean));
            String str = "";
            // Linear search for the option whose key, as a string, equals bean.getPinlv(); if
            // several match the last one wins, and no match leaves str empty. For example, pinlv
            // "2" with options {1: A, 2: B} shows B.
            for (int i = 0; i < result.getNumberData().getPinlv().size(); i++) {
                if (bean.getPinlv().equals(result.getNumberData().getPinlv().get(i).getKey() + "")) {
                    str = result.getNumberData().getPinlv().get(i).getValue();
                }
            }
            // Only the fields of the bean's own mode are filled; type 2 fills none.
            switch (bean.getType()) {
                case 1:
                    amount.setText(bean.getAmount());
                    tv_pinglv.setText(str);
                    break;
                case 3:
                    tv_pinglv2.setText(str);
                    danjia.setText(bean.getPrice());
                    dushu.setText(bean.getReading());
                    tv_time.setText(bean.getChaobiaoTime());
                    break;
            }
        } else {
            showToast("未获取到数据");
        }
    }

    @Override
    public void setListener() {
        PickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String data) {
                tv_time.setText(data);

            }
        });

    }

    @OnClick({R.id.layout_left, R.id.layout_way, R.id.button_sure, R.id.pinglv, R.id.pinglv2,
            R.id.rl_biao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                // Back still reports RESULT_OK, but carries only type "0" and no fee bean, which
                // lets the caller tell it apart from a confirm.
                Intent intent = new Intent();
                intent.putExtra("type", "0");
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case R.id.pinglv:
                showWayDialog2(1);
                break;
            case R.id.pinglv2:
                showWayDialog2(2);
                break;
            case R.id.rl_biao:
                // Opens the date picker at the bottom of the window; its dismiss listener writes
                // the chosen date into tv_time.
                PickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_way:
                showWayDialog();
                break;
            case R.id.button_sure:
                // The type is taken from the displayed mode text, not from bean: the first mode
                // gives 1 and reads tv_pinglv, the third gives 3 and reads tv_pinglv2, and
                // anything else gives 2 with str left empty.
                int type = 1;
                String str = "";
                if (mTypeTextView.getText().toString().equals(arrayWay[0])) {
                    str = tv_pinglv.getText().toString();
                } else if (mTypeTextView.getText().toString().equals(arrayWay[2])) {
                    str = tv_pinglv2.getText().toString();
                    type = 3;
                } else {
                    type = 2;
                }
                // Turns the displayed value back into its key. For example, B with options {1: A,
                // 2: B} becomes "2". If result is null or no value matches, str keeps the display
                // text, or stays empty for type 2.
                for (int i = 0; result != null && i < result.getNumberData().getPinlv().size(); i++) {
                    if (result.getNumberData().getPinlv().get(i).getValue().equals(str)) {
                        str = result.getNumberData().getPinlv().get(i).getKey() + "";
                    }
                }
                // All field texts are stored whatever the mode, so fields in a hidden layout keep
                // whatever they last held.
                OtherFee bean1 = new OtherFee();
                bean1.setName(bean.getName());
                bean1.setAmount(amount.getText().toString());
                bean1.setType(type);
                bean1.setPrice(danjia.getText().toString());
                bean1.setReading(dushu.getText().toString());
                bean1.setChaobiaoTime(tv_time.getText().toString());
                bean1.setPinlv(str);

                Intent intent2 = new Intent();
                intent2.putExtra("contractOtherFee_bean", bean1);
                setResult(RESULT_OK, intent2);
                onBackPressed();
                break;
        }
    }

    /**
     * Lets the user switch mode; the chosen index sets the layout visibility by the same rule
     * initView applies to the type.
     */
    private void showWayDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).
                setItems(arrayWay, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        mTypeTextView.setText(arrayWay[which]);
                        m1Layout.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
                        m2Layout.setVisibility(which == 2 ? View.VISIBLE : View.GONE);
                    }
                }).create();
        dialog.show();
    }


    /**
     * type 1 sends the choice to tv_pinglv and any other value to tv_pinglv2. When result is null
     * it shows a toast and no dialog.
     */
    private void showWayDialog2(final int type) {
        if (result == null) {
            showToast("未获取到数据");
            return;
        }
        final String[] arr = new String[result.getNumberData().getPinlv().size()];
        for (int i = 0; i < result.getNumberData().getPinlv().size(); i++) {
            arr[i] = result.getNumberData().getPinlv().get(i).getValue();
        }
        AlertDialog dialog = new AlertDialog.Builder(this).
                setItems(arr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 1) {
                            tv_pinglv.setText(arr[which]);
                        } else {
                            tv_pinglv2.setText(arr[which]);

                        }

                    }
                }).create();
        dialog.show();
    }

    /**
     * Parsed in initView only when the shared response is non-empty; both the pinlv dialog and the
     * confirm mapping check it for null.
     */
    private ContractBean result;

}
