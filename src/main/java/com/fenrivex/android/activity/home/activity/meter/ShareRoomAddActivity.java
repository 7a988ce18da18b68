/*
 * Shows the rooms returned for a meter's code in a list and hands the ones the user ticks back to
 * the calling screen. initView reads the Serializable "meter" extra, asks HomePresenter for the
 * first page of rooms and shows a loading dialog. The presenter answers through queryRoomSuccess
 * or failed, and both close the dialog. Confirming collects the selected rooms from the adapter
 * and sets them as the "MeterRoomList" result before closing; going back sets no result data.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.app.Activity;
import android.content.Intent;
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
import com.fenrivex.android.activity.home.adapter.ShareRoomAddAdapter;
import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.activity.home.model.meter.MeterRoom;
import com.fenrivex.android.activity.home.view.ShareRoomAddView;
import com.fenrivex.android.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareRoomAddActivity extends BaseActivity implements ShareRoomAddView {
  private HomePresenter homePresenter;

  /**
   * This is passed to the single request and never advanced in this class, so only page 1 is ever
   * loaded.
   */
  private int pageIndex = 1;

  private List<MeterRoom> meterRoomList;

  private ShareRoomAddAdapter shareRoomAddAdapter;

  private Meter meter;

  /**
   * These fields are package-private so the binding class in the same package can assign them
   * directly.
   */
  @BindView(R.id.layout_right)
  LinearLayout mRightLayout;
  @BindView(R.id.imageView_right)
  ImageView mRightImageView;
  @BindView(R.id.textView_right)
  TextView mRightTextView;
  @BindView(R.id.textView)
  TextView mTextView;
  @BindView(R.id.listView)
  ListView mListView;

  @Override
  public void setContentView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_share_room_add);
  }

  @Override
  public void initView() {
    mTextView.setText(getString(R.string.app_save));
    mRightLayout.setVisibility(View.VISIBLE);
    mRightImageView.setVisibility(View.GONE);
    mRightTextView.setVisibility(View.VISIBLE);
    mRightTextView.setText(getString(R.string.app_sure));

    homePresenter = new HomePresenter(this);

    // The launching intent must carry a Meter under "meter", because it is dereferenced on the
    // next line.
    meter = (Meter) getIntent().getSerializableExtra("meter");

    homePresenter.queryHouseDepend(meter.getPcode(), pageIndex, 2);

    showLoadingDialog();
  }

  @Override
  public void setListener() {

  }

  @Override
  public void queryRoomSuccess(List<MeterRoom> meterRoomList) {
    dismissLoadingDialog();
    this.meterRoomList = meterRoomList;

    // A null reply leaves the current list and adapter as they are.
    if (this.meterRoomList != null) {
      setAdapter();
    }
  }

  @Override
  public void failed(String msg) {
    dismissLoadingDialog();
    showToast(msg);
  }

  @OnClick({
    R.id.layout_left,
    R.id.layout_right})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_left:
        onBackPressed();
        break;

      case R.id.layout_right:
        Intent intent = new Intent();
        // The cast holds because getMeterRoomList always builds an ArrayList. setResult has to
        // come before onBackPressed closes the screen, or the caller would not get the rooms.
        intent.putExtra("MeterRoomList", (Serializable) getMeterRoomList());
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
        break;
    }
  }

  private void setAdapter() {
    // The first reply creates and attaches the adapter; later replies push the new list into the
    // same adapter instead of replacing it.
    if (shareRoomAddAdapter == null) {
      shareRoomAddAdapter = new ShareRoomAddAdapter(ShareRoomAddActivity.this, meterRoomList);
      mListView.setAdapter(shareRoomAddAdapter);
    } else {
      shareRoomAddAdapter.update(meterRoomList);
    }
  }

  private List<MeterRoom> getMeterRoomList() {
    List<MeterRoom> meterRoomArrayList = new ArrayList<>();
    // If no rooms have arrived yet, confirming returns an empty list, not null.
    if (shareRoomAddAdapter == null) {
      return meterRoomArrayList;
    }
    // Selection state lives on each MeterRoom in the adapter's list, so this walks that list
    // rather than meterRoomList. For example, 3 rooms with only the second ticked gives a
    // one-element list.
    for (int i = 0; i < shareRoomAddAdapter.meterRomList.size(); i++) {
      MeterRoom shareRoom = shareRoomAddAdapter.meterRomList.get(i);
      if (shareRoom.isSelected()) {
        meterRoomArrayList.add(shareRoom);
      }
    }
    return meterRoomArrayList;
  }
}
