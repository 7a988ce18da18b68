/*
 * Shows a full-width popup at the bottom of a window with seven menu rows and a close icon. Both
 * constructors inflate the same layout through initView and attach one shared click listener to
 * every row. A row click reports a position from 1 to 7 to the optional OnMenuClickListener and
 * then dismisses, while the close icon only dismisses. Callers register the callback and then call
 * showPopupWindow.
 */
package com.fenrivex.android.widget.window;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenrivex.android.R;

public class MenuWindow extends PopupWindow {
    /**
     * initView reads this for the LayoutInflater service, so it must be assigned before initView
     * runs, as both constructors do.
     */
    private Context context;

    public MenuWindow(Context context){
        this.context=context;
        initView();
    }

    public MenuWindow(Context context,boolean isOrder){
        this.context=context;
        initView();
    }

    /**
     * Java runs field initializers before the constructor body, so this listener already exists
     * when initView registers it on each row. The switch maps row ids to positions 1 through 7,
     * and the null check lets the menu work with no callback set.
     */
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layout_menu1:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(1);
                    }
                    dismiss();
                    break;
                case R.id.layout_menu2:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(2);
                    }
                    dismiss();
                    break;
                case R.id.layout_menu3:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(3);
                    }
                    dismiss();
                    break;
                case R.id.layout_menu4:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(4);
                    }
                    dismiss();
                    break;
                case R.id.layout_menu5:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(5);
                    }
                    dismiss();
                    break;
                case R.id.layout_menu6:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(6);
                    }
                    dismiss();
                    break;
                case R.id.layout_menu7:
                    if (onMenuClickListener != null) {
                        onMenuClickListener.OnMenuClick(7);
                    }
                    dismiss();
                    break;
                case R.id.imageView_close:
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
        // With a null parent the root's own layout params are dropped, so the width and height set
        // below decide the popup's size.
        View menuView = inflater.inflate(R.layout.layout_menu_window,null);
        this.setContentView(menuView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Together, outside touches and focus let a tap outside the menu or the back key close it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupWindow_anim_style);

        // Alpha runs from 0 to 255, so 245 leaves the container background almost opaque.
        menuView.findViewById(R.id.layout).getBackground().setAlpha(245);

        menuView.findViewById(R.id.imageView_close).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.layout_menu1).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.layout_menu2).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.layout_menu3).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.layout_menu4).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.layout_menu5).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.layout_menu6).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.layout_menu7).setOnClickListener(onClickListener);
    }

    private OnMenuClickListener onMenuClickListener;

    public interface OnMenuClickListener{
        void OnMenuClick(int position);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener){
        this.onMenuClickListener=onMenuClickListener;
    }

    /**
     * The isShowing check makes repeated calls do nothing. Gravity.BOTTOM with zero offsets places
     * the popup at the bottom of the window that holds parent.
     */
    public void showPopupWindow(View parent){
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
