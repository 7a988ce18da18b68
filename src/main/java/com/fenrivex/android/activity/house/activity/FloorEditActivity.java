/*
 * Lists the floors of one apartment and lets the user rename or delete a floor. initView reads the
 * apartment id extra and runs queryApartmentList, which asks HousePresenter for the floors and
 * shows a loading dialog. Each FloorEditView callback dismisses that dialog. A successful edit or
 * delete runs the same query again, so the list shows the presenter's latest data. Tapping a row
 * opens a two-item dialog, and the choice picks the action for that row's floor.
 */
package com.fenrivex.android.activity.house.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.adapter.FloorEditAdapter;
import com.fenrivex.android.activity.house.model.Floor;
import com.fenrivex.android.activity.house.view.FloorEditView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DialogUtils;

import java.util.List;

public class FloorEditActivity extends BaseActivity implements FloorEditView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.listView)
    ListView mListView;

    /**
     * Item order matters: onItemClick handles index 0 as edit and index 1 as delete.
     */
    private static String[] menu = new String[]{"编辑", "删除"};
    /**
     * Read from the lower-case "apartmentId" extra that ApartmentDetailActivity sets; it is 0 when
     * the extra is absent.
     */
    private int apartmentId = 0;
    private int position = 0;
    private HousePresenter housePresenter;
    private FloorEditAdapter floorEditAdapter;
    /**
     * Replaced on every successful query; row actions index into it, so it must match what the
     * adapter shows.
     */
    private List<Floor> floorList;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_floor_edit);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.house_apartment_detail_floor_edit));

        housePresenter = new HousePresenter(this);
        apartmentId = getIntent().getIntExtra("apartmentId", 0);

        queryApartmentList();
    }

    /**
     * 查询楼层
     */
    private void queryApartmentList() {
        housePresenter.queryApartmentList(apartmentId);
        showLoadingDialog();
    }

    @Override
    public void queryFloorEditSuccess(List<Floor> floorList) {
        dismissLoadingDialog();

        this.floorList = floorList;

        // A null list leaves the adapter showing its previous rows.
        if (this.floorList != null) {
            setAdapter();
        }
    }

    @Override
    public void editApartmentFloorSuccess() {
        dismissLoadingDialog();
        // Reloading after a rename lets the list show the new floor name.
        queryApartmentList();
    }

    @Override
    public void deleteFloorSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        queryApartmentList();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @Override
    public void setListener() {

    }

    @OnClick(R.id.layout_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        // The first list creates the adapter and attaches it; later lists go to that same adapter
        // through update.
        if (floorEditAdapter == null) {
            floorEditAdapter = new FloorEditAdapter(this, floorList);
            mListView.setAdapter(floorEditAdapter);
        } else {
            floorEditAdapter.update(floorList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(final int position) {
        new AlertDialog.Builder(this).setItems(menu, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://编辑
                        final EditText editText = new EditText(FloorEditActivity.this);
                        editText.setHint("第几层(只支持数字)");
                        // Number-only input gives a numeric keyboard, but the value still reaches
                        // the presenter as text and may be empty.
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                        DialogUtils.showInputDialog(FloorEditActivity.this, "编辑楼层名称", editText, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The floor is looked up when the dialog is confirmed, so a tap on
                                // row 0 renames floorList.get(0).
                                housePresenter.editApartmentFloor(floorList.get(position).getId(), editText.getText().toString());
                                showLoadingDialog();
                            }
                        });
                        break;

                    case 1://删除
                        // Delete starts as soon as it is chosen from the menu, with no
                        // confirmation step.
                        housePresenter.deleteApartmentFloor(floorList.get(position).getId());
                        showLoadingDialog();
                        break;
                }
            }
        }).create().show();
    }
}
