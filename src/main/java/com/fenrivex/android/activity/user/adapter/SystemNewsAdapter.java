/*
 * Plugs News into TextPairAdapter with the two-line item_two_line layout: the title line shows the
 * message title and the content line shows its creation time.
 */
package com.fenrivex.android.activity.user.adapter;

import android.content.Context;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.user.model.News;
import com.fenrivex.android.activity.system.adapter.TextPairAdapter;

import java.util.List;

/**
 * 系统消息：标题、时间
 */
public class SystemNewsAdapter extends TextPairAdapter<News> {

    public SystemNewsAdapter(Context context, List<News> list) {
        super(context, list, R.layout.item_two_line, R.id.textView_title, R.id.textView_content);
    }

    @Override
    protected String first(News item) {
        return item.getTitle();
    }

    @Override
    protected String second(News item) {
        return item.getCreateTime();
    }
}
