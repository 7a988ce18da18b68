/*
 * Shows a full-screen follow-up form in a popup. The user picks one of four follow-up kinds, types
 * a remark, and can manage a photo grid. Each of the four option layouts writes an index from 0 to
 * 3 into position and calls setSelected to highlight the matching image. position starts at -1, so
 * the add button shows a toast until an option is picked. After that it sends the label from types
 * at that index, plus the remark text, to the OnButtonClickListener and dismisses. Photos come
 * from the caller through setAdapter and update, and the camera icon only notifies
 * OnCameraClickListener. Opening the popup dims the host Activity window, and every dismiss path
 * restores it.
 */
package com.fenrivex.android.widget.window;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.adapter.CustomerDetailPhotoAdapter;
import com.fenrivex.android.activity.menu.adapter.CheckPhotoAdapter;
import com.fenrivex.android.widget.listview.FullHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class FllowUpWindow extends PopupWindow {

    /**
     * A value of -1 means nothing is picked; otherwise it indexes types and the four image views.
     * It is not reset on dismiss, so reopening the same instance keeps the last choice and
     * highlight.
     */
    private int position = -1;
    private Context context;
    private List<String> imageList;

    private ImageView mFollowImage1;
    private ImageView mFollowImage2;
    private ImageView mFollowImage3;
    private ImageView mFollowImage4;

    private FullHeightGridView mGridView;
    private EditText mRemarkEditText;

    private CustomerDetailPhotoAdapter customerDetailPhotoAdapter;

    public FllowUpWindow(Context context) {
        this.context = context;
        this.imageList = new ArrayList<String>();
        this.initView();
    }

    public FllowUpWindow(Context context, boolean focus) {
        this.context = context;
        this.initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.layout_fllowup_window, null);
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height matches the parent as well, so the content view's background spans the whole
        // screen.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // mutate gives this drawable its own state, so the alpha of 50 out of 255 does not affect
        // other views that use the same background resource. The layout root must have a
        // background, or getBackground returns null here.
        contentView.getBackground().mutate().setAlpha(50);

        this.mGridView = (FullHeightGridView) contentView.findViewById(R.id.fullHeightGridView);
        this.mFollowImage1 = (ImageView) contentView.findViewById(R.id.imageView_follow_1);
        this.mFollowImage2 = (ImageView) contentView.findViewById(R.id.imageView_follow_2);
        this.mFollowImage3 = (ImageView) contentView.findViewById(R.id.imageView_follow_3);
        this.mFollowImage4 = (ImageView) contentView.findViewById(R.id.imageView_follow_4);
        this.mRemarkEditText = (EditText) contentView.findViewById(R.id.editText_remark);

        // The four option handlers differ only in the index they store, 0 through 3, in the same
        // order as types.
        contentView.findViewById(R.id.layout_follow_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FllowUpWindow.this.position = 0;
                FllowUpWindow.this.setSelected(FllowUpWindow.this.position);
            }
        });
        contentView.findViewById(R.id.layout_follow_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FllowUpWindow.this.position = 1;
                FllowUpWindow.this.setSelected(FllowUpWindow.this.position);
            }
        });
        contentView.findViewById(R.id.layout_follow_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FllowUpWindow.this.position = 2;
                FllowUpWindow.this.setSelected(FllowUpWindow.this.position);
            }
        });
        contentView.findViewById(R.id.layout_follow_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FllowUpWindow.this.position = 3;
                FllowUpWindow.this.setSelected(FllowUpWindow.this.position);
            }
        });
        contentView.findViewById(R.id.imageView_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCameraClickListener != null) {
                    onCameraClickListener.onCameraClick();
                }
            }
        });
        // The delete icon closes the form without notifying any listener.
        contentView.findViewById(R.id.imageView_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FllowUpWindow.this.dismiss();
            }
        });
        contentView.findViewById(R.id.button_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only position is checked, so an empty remark is passed on as an empty string.
                if(FllowUpWindow.this.position == -1) {
                    Toast.makeText(FllowUpWindow.this.context,"请选择跟进事项",Toast.LENGTH_SHORT).show();
                } else {
                    if(FllowUpWindow.this.onButtonClickListener != null) {
                        // For example, tapping the third option stores position 2, so the third
                        // label in types is sent.
                        FllowUpWindow.this.onButtonClickListener.onButtonClick(types[FllowUpWindow.this.position], FllowUpWindow.this.mRemarkEditText.getText().toString());
                    }
                    FllowUpWindow.this.dismiss();
                }
            }
        });
    }

    /**
     * The order must match the option layouts: index 0 is layout_follow_1 and index 3 is
     * layout_follow_4.
     */
    private static String[] types = {"带看", "去电","来电","推迟"};

    /**
     * Exactly one of the four images ends up selected and the rest are cleared. Any value outside
     * 0 to 3, including -1, changes nothing.
     */
    private void setSelected(int position) {
        switch (position) {
            case 0:this.mFollowImage1.setSelected(true);this.mFollowImage2.setSelected(false);this.mFollowImage3.setSelected(false);this.mFollowImage4.setSelected(false);break;
            case 1:this.mFollowImage1.setSelected(false);this.mFollowImage2.setSelected(true);this.mFollowImage3.setSelected(false);this.mFollowImage4.setSelected(false);break;
            case 2:this.mFollowImage1.setSelected(false);this.mFollowImage2.setSelected(false);this.mFollowImage3.setSelected(true);this.mFollowImage4.setSelected(false);break;
            case 3:this.mFollowImage1.setSelected(false);this.mFollowImage2.setSelected(false);this.mFollowImage3.setSelected(false);this.mFollowImage4.setSelected(true);break;
        }
    }

    /**
     * Does nothing until setAdapter has created the adapter.
     */
    public void update(List<String> list) {
        if(this.customerDetailPhotoAdapter != null) {
            this.customerDetailPhotoAdapter.updateImageList(list);
        }
    }

    /**
     * The first call creates the adapter over this list and registers the delete handler. Later
     * calls only pass the new list to updateImageList, so the delete handler keeps removing from
     * the first call's list.
     */
    public void setAdapter(final List<String> list) {
        if(this.customerDetailPhotoAdapter == null) {
            this.customerDetailPhotoAdapter = new CustomerDetailPhotoAdapter(this.context, list);
            this.mGridView.setAdapter(customerDetailPhotoAdapter);
            this.customerDetailPhotoAdapter.setOnDeleteListener(new CheckPhotoAdapter.OnDeleteListener() {
                @Override
                public void delete(int position) {
                    // The removal happens in the caller's own list, which is then pushed back to
                    // the adapter so the grid redraws. For example, deleting position 1 of three
                    // photos leaves two.
                    list.remove(position);
                    FllowUpWindow.this.customerDetailPhotoAdapter.updateImageList(list);
                }
            });
        } else {
            this.customerDetailPhotoAdapter.updateImageList(list);
        }
    }

    /**
     * Assumes the context is an Activity. 0.5 dims the screen behind the popup and 1 restores it.
     */
    private void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = ((Activity)this.context).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity)this.context).getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View view) {
        // The isShowing check keeps a repeated call from dimming twice.
        if (!this.isShowing()) {
            this.setBackgroundAlpha(0.5f);
            this.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        // Every close path, including the delete icon, the add button and outside touches, goes
        // through here, so the alpha is always restored after the popup hides.
        super.dismiss();
        this.setBackgroundAlpha(1f);
    }

    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Receives one label from types and the remark exactly as typed.
     */
    public interface OnButtonClickListener {
        void onButtonClick(String type, String remark);
    }

    private OnCameraClickListener onCameraClickListener;

    public void setOnCameraClickListener(OnCameraClickListener onCameraClickListener) {
        this.onCameraClickListener = onCameraClickListener;
    }

    public interface OnCameraClickListener {
        void onCameraClick();
    }

}
