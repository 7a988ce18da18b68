/*
 * Shows the readings of one meter between two chosen dates. The Meter passed in the launching
 * Intent under "meter" supplies the code shown in the title and the uuid used for the query. Two
 * DatePickView dialogs write the chosen dates into the start and end text views. The query button
 * reads those texts back, asks HomePresenter for the detail and shows a loading dialog, which
 * queryElectricityDetailSuccess or failed later dismisses. setListener relies on initView having
 * run first, because it attaches listeners to the pickers that initView creates.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.ElectricityDetailAdapter;
import com.fenrivex.android.activity.home.model.meter.ElectricityDetail;
import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.activity.home.view.ElectricityDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.zennovio.DatePickView;

import java.util.List;

/**
 * 电表详情
 */
public class ElectricityDetailActivity extends BaseActivity implements ElectricityDetailView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_start_date)
    TextView mStartDateTextView;
    @BindView(R.id.textView_end_date)
    TextView mEndDateTextView;
    @BindView(R.id.listView)
    ListView mListView;

    /**
     * Read from the Intent in initView and required there, since its pcode is shown at once and
     * its uuid is sent with every query.
     */
    private Meter meter;
    private HomePresenter homePresenter;
    /**
     * Created by the first successful query and reused by later ones; see setAdapter.
     */
    private ElectricityDetailAdapter electricityDetailAdapter;
    private DatePickView startDatePickView;
    private DatePickView endDatePickView;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_electricity_detail);
    }

    @Override
    public void initView() {
        meter = (Meter) getIntent().getSerializableExtra("meter");
        mTextView.setText(meter.getPcode());
        homePresenter = new HomePresenter(this);
        startDatePickView = new DatePickView(this);
        endDatePickView = new DatePickView(this);
        startDatePickView.setDateData(null);
        endDatePickView.setDateData(null);
    }

    @Override
    public void setListener() {
        // Each picker passes the chosen date as a string, and its text view is the only place the
        // chosen date is kept until the query button reads it.
        startDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                mStartDateTextView.setText(date);
            }
        });
        endDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                mEndDateTextView.setText(date);
            }
        });
    }

    @Override
    public void queryElectricityDetailSuccess(List<ElectricityDetail> electricityDetails) {
        dismissLoadingDialog();
        // A null list keeps whatever rows are already shown, and the loading dialog is dismissed
        // either way.
        if (electricityDetails != null) {
            setAdapter(electricityDetails);
        }

    }

    @Override
    public void failed(String err) {
        dismissLoadingDialog();
        showToast(err);
    }

    @OnClick({R.id.layout_left, R.id.textView_start_date, R.id.textView_end_date, R.id.button_query})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.textView_start_date:
                startDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.textView_end_date:
                endDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.button_query:
                String startDate = mStartDateTextView.getText().toString();
                String endDate = mEndDateTextView.getText().toString();
                // An empty text means that picker has not been confirmed yet. Both ends are
                // needed, so with a start date and an empty end date only the hint toast appears
                // and no request is sent.
                if (startDate.equals("") || endDate.equals("")) {
                    showToast(getString(R.string.meter_detail_date));
                } else {
                    homePresenter.queryMeterDetail(meter.getUuid(), startDate, endDate);
                    // Both queryElectricityDetailSuccess and failed dismiss this dialog, so every
                    // request that is sent ends it.
                    showLoadingDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeping one adapter means later queries refresh the rows through update instead of setting a
     * new adapter on the ListView.
     */
    private void setAdapter(List<ElectricityDetail> electricityDetails) {
        if (electricityDetailAdapter == null) {
            electricityDetailAdapter = new ElectricityDetailAdapter(this, electricityDetails);
            mListView.setAdapter(electricityDetailAdapter);
        } else {
            electricityDetailAdapter.update(electricityDetails);
        }
    }

}
