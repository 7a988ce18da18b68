/*
 * Shows a bottom-anchored popup where the user toggles any number of ContractItem entries, drawn
 * as a row of selectable text chips, and confirms with one button. setData rebuilds the chips from
 * the caller's list and keeps that same list, so each toggle writes the selected flag straight
 * into the caller's items. The confirm button collects every flagged item, passes that subset to
 * the OnButtonClickListener if one is set, and then dismisses. While the popup is shown the host
 * Activity's window is dimmed to half opacity, and dismiss restores it.
 */
package com.fenrivex.android.widget.window;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.contract.ContractItem;

import java.util.ArrayList;
import java.util.List;

public class ContractWindow extends PopupWindow {

    private Context context;
    private TextView mTitleTextView;
    private LinearLayout mDataLayout;
    private List<ContractItem> contractItemList;

    public ContractWindow(Context context) {
        this.context = context;
        this.initView();
    }

    public ContractWindow(Context context, boolean focus) {
        this.context = context;
        this.initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.layout_contract_window, null);
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupWindow_anim_style);
        this.mTitleTextView = (TextView) contentView.findViewById(R.id.textView_title);
        this.mDataLayout = (LinearLayout) contentView.findViewById(R.id.layout_data);
        contentView.findViewById(R.id.button_sure).setOnClickListener(this.onClickListener);
    }

    public void setTitle(String title) {
        this.mTitleTextView.setText(title);
    }

    /**
     * This must run before the confirm button is pressed, because getSelectedList reads the stored
     * list. Removing all views first means a repeated call replaces the chips instead of adding to
     * them.
     */
    public void setData(List<ContractItem> contractItemList) {
        this.contractItemList = contractItemList;
        this.mDataLayout.removeAllViews();
        for(int i = 0; i < contractItemList.size(); i++) {
            final ContractItem contractItem = contractItemList.get(i);
            final TextView textView = new TextView(this.context);
            textView.setBackground(ContextCompat.getDrawable(this.context,R.drawable.selector_gray_window));
            // Each chip starts in its item's selected state, with white text when selected and
            // gray text otherwise.
            textView.setSelected(contractItem.isSelected());
            textView.setTextColor(ContextCompat.getColor(this.context,textView.isSelected()? R.color.colorWhite : R.color.colorGrayText3));
            textView.setTextSize(12);
            textView.setText(contractItem.getTitle());
            textView.setGravity(Gravity.CENTER);
            // The tag stores the chip's index so the click handler can find its item in the stored
            // list.
            textView.setTag(i);
            // Sizes are raw pixels: each chip is 150 wide and 60 tall, with a 30 px gap on its
            // right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(150,60);
            params.setMargins(0,0,30,0);
            textView.setLayoutParams(params);
            this.mDataLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (Integer) textView.getTag();
                    ContractItem item = ContractWindow.this.contractItemList.get(index);
                    // The item's flag is taken from the chip's old state before the chip toggles,
                    // so both end up equal. For example, an unselected chip sets the item to true
                    // and then the chip to true.
                    item.setSelected(!textView.isSelected());
                    textView.setSelected(!textView.isSelected());
                    textView.setTextColor(ContextCompat.getColor(ContractWindow.this.context,textView.isSelected()? R.color.colorWhite : R.color.colorGrayText3));
                }
            });
        }
    }

    private void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = ((Activity)this.context).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity)this.context).getWindow().setAttributes(lp);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the confirm button uses this listener. It notifies the listener first and then
            // dismisses, which also restores the window alpha.
            if(view.getId() == R.id.button_sure) {
                if(ContractWindow.this.onButtonClickListener != null) {
                    ContractWindow.this.onButtonClickListener.OnButtonClick(ContractWindow.this.getSelectedList());
                }
                ContractWindow.this.dismiss();
            }
        }
    };

    /**
     * Returns a new list of the selected items in display order. It is empty when nothing is
     * selected and never null.
     */
    private List<ContractItem> getSelectedList() {
        List<ContractItem> list = new ArrayList<ContractItem>();
        for(int i = 0; i < this.contractItemList.size(); i++) {
            if(this.contractItemList.get(i).isSelected()) {
                list.add(this.contractItemList.get(i));
            }
        }
        return list;
    }

    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.setBackgroundAlpha(0.5f);
            // Unlike the centred windows, this one is anchored to the bottom edge, and the
            // animation style set in initView applies.
            this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.setBackgroundAlpha(1f);
    }

    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void OnButtonClick(List<ContractItem> list);
    }

}
