/*
 * Offers two choices and a cancel button in a full-width popup at the bottom of the screen, and
 * reports the chosen one as position 0 or 1 to an optional OnMenuClickListener before dismissing.
 * While the popup is shown, the hosting activity window is drawn at half opacity. showPopupWindow
 * lowers the alpha before showing and the overridden dismiss sets it back to 1, so the context
 * passed in must be an Activity.
 */
package com.fenrivex.android.widget.window;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fenrivex.android.R;

/**
 * 选择图片弹窗
 */
public class PhotoWindow extends PopupWindow {

    /**
     * initView uses this for the inflater, and setBackgroundAlpha casts it to Activity.
     */
    private Context context;

    public PhotoWindow(Context context){
        this.context=context;
        initView();
    }

    public PhotoWindow(Context context, boolean isOrder){
        this.context=context;
        initView();
    }

    /**
     * Positions here start at 0, unlike the 1-based ones in MenuWindow. Cancel only dismisses, and
     * dismiss also restores the dimmed background.
     */
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.popup_first:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(0);
                    }
                    dismiss();
                    break;
                case R.id.popup_second:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(1);
                    }
                    dismiss();
                    break;
                case R.id.popup_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.layout_photo_window,null);
        this.setContentView(menuView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupWindow_anim_style);

        menuView.findViewById(R.id.popup_first).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.popup_second).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.popup_cancel).setOnClickListener(onClickListener);
    }

    private OnMenuClickListener onMenuClickListener;

    public interface OnMenuClickListener{
        void OnMenuClick(int position);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener){
        this.onMenuClickListener=onMenuClickListener;
    }

    /**
     * This changes the activity window's own attributes, so everything behind the popup fades. A
     * context that is not an Activity makes the cast throw ClassCastException.
     */
    private void setBackgroundAlpha(float alpha){
        WindowManager.LayoutParams params = ((Activity)context).getWindow().getAttributes();
        params.alpha=alpha;
        ((Activity)context).getWindow().setAttributes(params);
    }

    public void showPopupWindow(View parent){
        if (!isShowing()) {
            // Dimming sits inside the isShowing guard, so only a call that actually shows the
            // popup changes the alpha.
            setBackgroundAlpha(0.5f);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        // Runs after the popup closes and returns the window to the full opacity that
        // showPopupWindow lowered to 0.5.
        super.dismiss();
        setBackgroundAlpha(1f);
    }
}
