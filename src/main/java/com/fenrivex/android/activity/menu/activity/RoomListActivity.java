/*
 * Lists the rooms passed under the "roomList" Intent extra and opens RoomCompleteActivity for the
 * tapped room, passing its ID and name.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.adapter.RoomListAdapter;
import com.fenrivex.android.activity.menu.model.Room;
import com.fenrivex.android.base.BaseActivity;

import java.util.List;

public class RoomListActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.listView)
    ListView mListView;
    private RoomListAdapter roomListAdapter;
    private List<Room> roomList;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_room_list);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.room_list));
        // The extra is cast without a check; when it is absent, no adapter is set and the list
        // stays empty, so onItemClick cannot run.
        roomList = (List) getIntent().getSerializableExtra("roomList");
        if (roomList != null)
            setAdapter();
    }

    @OnClick(R.id.layout_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position){
        // The position indexes roomList, the same list handed to the adapter, and the RoomId and
        // RoomName keys are the ones RoomCompleteActivity reads.
        startActivity(new Intent(this,RoomCompleteActivity.class).putExtra("RoomId",roomList.get(position).getID()).putExtra("RoomName",roomList.get(position).getName()));
    }

    /**
     * Creates the adapter on the first call and otherwise passes the list to update; initView
     * calls it only once.
     */
    private void setAdapter() {
        if (roomListAdapter == null) {
            roomListAdapter = new RoomListAdapter(this, roomList);
            mListView.setAdapter(roomListAdapter);
        } else
            roomListAdapter.update(roomList);
    }
}
