/*
 * A mask that stays hidden until expanded and holds one content view placed with setExpandedView.
 * expandDropDown and collapseDropDown change visibility and call the listener only when the state
 * actually changes. Tapping the mask around the content collapses it.
 */
package com.fenrivex.android.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 下拉筛选：展开时在半透明遮罩上方显示内容，点击遮罩收起
 */
public class DropDownView extends FrameLayout {

    private boolean expanded;
    private DropDownListener dropDownListener;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden. Its own background is the mask shown around the content.
        setBackgroundColor(0x80000000);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseDropDown();
            }
        });
    }

    public interface DropDownListener {
        void onExpandDropDown();

        void onCollapseDropDown();
    }

    public void setDropDownListener(DropDownListener dropDownListener) {
        this.dropDownListener = dropDownListener;
    }

    /**
     * 设置展开后显示的内容
     */
    public void setExpandedView(View content) {
        // Holds only one content view at a time; any earlier content is removed.
        removeAllViews();
        // 内容区域的点击不传给遮罩
        content.setClickable(true);
        // The content spans the full width at its own height at the top of the frame. The area
        // below it stays mask.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        // Returns early so a repeated expand neither sets visibility again nor notifies the
        // listener twice.
        if (expanded) {
            return;
        }
        expanded = true;
        setVisibility(VISIBLE);
        if (dropDownListener != null) {
            dropDownListener.onExpandDropDown();
        }
    }

    public void collapseDropDown() {
        if (!expanded) {
            return;
        }
        expanded = false;
        setVisibility(GONE);
        if (dropDownListener != null) {
            dropDownListener.onCollapseDropDown();
        }
    }
}
