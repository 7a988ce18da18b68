/*
 * Shows repair subjects as two-column rows, project on the left and remark on the right, through
 * TextPairAdapter with the same layout and ids as BillDetailAdapter; only first and second differ.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.repair.RepaireSubject;
import com.fenrivex.android.activity.system.adapter.TextPairAdapter;

import java.util.List;

/**
 * 报修项目：项目、备注
 */
public class RepairAddAdapter extends TextPairAdapter<RepaireSubject> {

    public RepairAddAdapter(Context context, List<RepaireSubject> list) {
        super(context, list, R.layout.item_text_pair, R.id.textView_left, R.id.textView_right);
    }

    @Override
    protected String first(RepaireSubject item) {
        return item.getProject();
    }

    @Override
    protected String second(RepaireSubject item) {
        return item.getRemark();
    }
}
