/*
 * Base for picker popups: the constructor stores the context and calls initView, which therefore
 * runs before any subclass field initializers or constructor body.
 */
package com.zennovio.view;

import android.content.Context;
import android.widget.PopupWindow;

/***
 *@ClassName: BaseView
 *@Description: 选择器弹窗的基类，构造时保存上下文并调用 initView
 */
public abstract class BaseView extends PopupWindow {

    private Context context;

    public BaseView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public abstract void initView();

    public Context getContext() {
        return context;
    }
}
