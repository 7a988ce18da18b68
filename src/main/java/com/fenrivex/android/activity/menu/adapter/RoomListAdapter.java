/*
 * Plugs Room into TextPairAdapter with the side-by-side layout, showing the room name on the left
 * and an entered/not-entered label on the right.
 */
package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.Room;
import com.fenrivex.android.activity.system.adapter.TextPairAdapter;

import java.util.List;

/**
 * 房间列表：房间号、是否录入
 */
public class RoomListAdapter extends TextPairAdapter<Room> {

    public RoomListAdapter(Context context, List<Room> list) {
        super(context, list, R.layout.item_text_pair, R.id.textView_left, R.id.textView_right);
    }

    @Override
    protected String first(Room item) {
        return item.getName();
    }

    @Override
    protected String second(Room item) {
        // Only the exact string "1" counts as entered, and "1".equals needs no null check; null,
        // "0" or any other value shows as not entered.
        return "1".equals(item.getIsRm()) ? "已录入" : "未录入";
    }
}
