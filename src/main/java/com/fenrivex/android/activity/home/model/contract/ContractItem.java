/*
 * Holds a title plus a mutable checked flag for one deposit or other-fee choice.
 */
package com.fenrivex.android.activity.home.model.contract;

/**
 * 押金、其他费用的选择项
 */
public class ContractItem {
    private String title;
    private boolean isSelected;// 是否选中

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
