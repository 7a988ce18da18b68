/*
 * Shows bill lines as two-column rows, fee type on the left and amount on the right. It gives
 * TextPairAdapter the shared item_text_pair layout and the two text ids, and supplies each item's
 * two strings.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.bill.BillDetail;
import com.fenrivex.android.activity.system.adapter.TextPairAdapter;

import java.util.List;

/**
 * 账单明细：费用类型、金额
 */
public class BillDetailAdapter extends TextPairAdapter<BillDetail> {

    public BillDetailAdapter(Context context, List<BillDetail> list) {
        super(context, list, R.layout.item_text_pair, R.id.textView_left, R.id.textView_right);
    }

    @Override
    protected String first(BillDetail item) {
        return item.getBillType();
    }

    @Override
    protected String second(BillDetail item) {
        return item.getAmount();
    }
}
