/*
 * Lets the user pick a floor count from 1 to 100 in a wheel picker, builds one row with a switch
 * for each floor, and returns a list of Floor objects plus the count to the caller. setListener
 * relies on initView having already created simplePickView and floorList. Dismissing the picker
 * rebuilds the rows. The top switch and each row switch add or remove Floor entries in floorList,
 * and button_sure hands that list back through the result Intent.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.Floor;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.SwitchView;
import com.zennovio.SimplePickView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FloorSettingActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.textView_total)
    TextView mTotalTextView;

    @BindView(R.id.switchView)
    SwitchView mSwitchView;

    @BindView(R.id.layout_floor)
    LinearLayout mFloorLayout;

    /**
     * Number of floors chosen, which is one more than the picker index. It stays 0 until the
     * picker is first dismissed.
     */
    private int totalPosition = 0;

    private SimplePickView simplePickView;

    /**
     * A LinkedList, so the top switch can put a floor 0 entry at the front with addFirst and
     * remove the head with removeFirst.
     */
    private LinkedList<Floor> floorList;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_floor_setting);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.house_apartment_floor));
        simplePickView = new SimplePickView(this);
        floorList=new LinkedList<>();
        // The entries run from 1层 to 100层, so picker index i means i+1 floors.
        simplePickView.setWheelViewData(getArrayList());
    }

    @Override
    public void setListener() {
        simplePickView.setOnPickViewDisMissListener(new SimplePickView.OnPickViewDisMissListener() {
            @Override
            public void onDisMiss(int position) {
                // Example: picking the third entry gives position 2, so totalPosition is 3, the
                // label reads 3层 and three rows are built.
                totalPosition = position + 1;
                mTotalTextView.setText(totalPosition + "层");
                addChildView(mFloorLayout, getContentList());
            }
        });

        mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // While this switch is on, a Floor with value 0 sits at the head of the list.
                mSwitchView.setOpened(true);
                Floor floor=new Floor();
                floor.setFloor(0);
                floorList.addFirst(floor);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mSwitchView.setOpened(false);
                floorList.removeFirst();
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_floor_total, R.id.button_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_floor_total:
                simplePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.button_sure:
                // The total label stays empty until the picker has been dismissed once, so this
                // check blocks confirming before a count is chosen.
                if (mTotalTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.house_apartment_floor_all_hint));
                    return;
                }
                Intent intent=new Intent();
                // floorList is a LinkedList, which is Serializable, so the cast holds. The caller
                // reads the list under "list" and the count under "floor".
                intent.putExtra("list", (Serializable) getSelectedList());
                intent.putExtra("floor",totalPosition);
                setResult(RESULT_OK,intent);
                onBackPressed();
                break;
        }
    }

    /**
     * 返回列表集合
     */
    private List<Floor> getSelectedList() {
        // Returns the live list itself, not a copy.
        return floorList;
    }

    /**
     * 创建集合
     */
    private ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            list.add(i + "层");
        }
        return list;
    }

    /**
     * 获取对应层数集合
     */
    private List<String> getContentList() {
        List<String> list = new ArrayList<>();
        // Labels are 1-based, so totalPosition 3 yields 第1层, 第2层 and 第3层.
        for (int i = 0; i < totalPosition; i++) {
            list.add("第" + (i + 1) + "层");
        }
        return list;
    }

    /**
     * 添加子layout
     */
    private void addChildView(LinearLayout layout, List<String> list) {
        // Removes the rows left from any earlier pick before new ones are inflated.
        layout.removeAllViews();
        for (int j = floorList.size() - 1; j >= 0; j--) {
            if (floorList.get(j).getFloor() > 0) {
                floorList.remove(j);
            }
        }

        for (int i = 0; i < list.size(); i++) {
            final View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_floor_setting, null);
            // The tag holds the 0-based row index, which the switch callbacks read back.
            layoutView.setTag(i);
            TextView floorTextView = (TextView) layoutView.findViewById(R.id.textView_floor);
            final SwitchView mSwitchView = (SwitchView) layoutView.findViewById(R.id.switchView);

            floorTextView.setText(list.get(i));
            // Each row starts switched on, and the row at index i adds a Floor numbered i+1, so
            // row 0 is floor 1.
            mSwitchView.setOpened(true);

            Floor floor=new Floor();
            floor.setFloor(i+1);
            floorList.add(floor);

            mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView view) {
                    // Turning a row back on appends a new Floor with the tag index plus one to the
                    // end of the list, not at the row's earlier place.
                    mSwitchView.setOpened(true);
                    int floorValue=(int) layoutView.getTag();
                    Floor floor=new Floor();
                    floor.setFloor(floorValue+1);
                    floorList.add(floor);
                }

                @Override
                public void toggleToOff(SwitchView view) {
                    mSwitchView.setOpened(false);
                    int floorValue=(int) layoutView.getTag();
                    for (int j = floorList.size() - 1; j >= 0; j--) {
                        if (floorList.get(j).getFloor() == floorValue + 1) {
                            floorList.remove(j);
                        }
                    }
                }
            });
            // Inserting at index i keeps the rows in floor order.
            layout.addView(layoutView, i, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
