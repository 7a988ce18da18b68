/*
 * Presents a full-width bottom form for recording a repair. The user picks an item from a fixed
 * list in an AlertDialog, types a remark and sees a grid of photos supplied by the caller. The
 * camera icon and the add button hand off to caller callbacks. Add refuses to proceed while no
 * item is chosen; otherwise it reports the item text, the remark and the isEdit flag, then
 * dismisses. As in PhotoWindow, showing dims the host Activity window to half opacity and dismiss
 * restores it.
 */
package com.fenrivex.android.widget.window;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.adapter.CustomerDetailPhotoAdapter;
import com.fenrivex.android.activity.menu.adapter.CheckPhotoAdapter;
import com.fenrivex.android.widget.listview.FullHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class RepairWindow extends PopupWindow {

    private TextView mProjectTextView;
    private FullHeightGridView mGridView;
    private EditText mRemarkEditText;

    private List<String> imageList;

    private Context context;
    private CustomerDetailPhotoAdapter customerDetailPhotoAdapter;

    /**
     * Tells the add callback whether the form was opened for an existing entry. Only
     * setProjectText sets it, and its one-argument form resets it to false.
     */
    private boolean isEdit=false;

    /**
     * These are the choices listed by showPayDialog; the index selected in the dialog picks the
     * string written to the project label.
     */
    private String repairs[]={"水龙头","窗户"};

    public RepairWindow(Context context){
        this.context=context;
        imageList=new ArrayList<String>();
        initView();
    }

    public RepairWindow(Context context, boolean isOrder){
        this.context=context;
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.layout_repair_window,null);
        this.setContentView(menuView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focus is needed so the remark EditText can take keyboard input inside the popup.
        this.setFocusable(true);

        this.setOutsideTouchable(true);

        // These are kept as fields because the setters and click handlers below read and write
        // them after construction.
        mProjectTextView=(TextView)menuView.findViewById(R.id.textView_project);
        mGridView=(FullHeightGridView)menuView.findViewById(R.id.fullHeightGridView);
        mRemarkEditText=(EditText)menuView.findViewById(R.id.editText_remark);

        menuView.findViewById(R.id.imageView_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCameraClickListener != null) {
                    onCameraClickListener.onCameraClick();
                }
            }
        });
        menuView.findViewById(R.id.layout_repair_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayDialog();
            }
        });
        menuView.findViewById(R.id.imageView_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        menuView.findViewById(R.id.button_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label means no item was picked, since only showPayDialog or
                // setProjectText fill it. The early return keeps the window open and skips the
                // callback.
                if (mProjectTextView.getText().toString().equals("")) {
                    Toast.makeText(context, "请选择报修科目", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick(mProjectTextView.getText().toString(), mRemarkEditText.getText().toString(), isEdit);
                }
                dismiss();
            }
        });
    }

    /**
     * Filling the label this way marks the entry as new. For example, setProjectText(a, true)
     * followed by setProjectText(b) sends isEdit false on the next add.
     */
    public void setProjectText(String projectText){
        mProjectTextView.setText(projectText);
        isEdit=false;
    }

    public void setProjectText(String projectText,boolean isEdit){
        mProjectTextView.setText(projectText);
        this.isEdit=isEdit;
    }

    /**
     * Does nothing until setAdapter has created the adapter.
     */
    public void update(List<String> imageList){
        if(customerDetailPhotoAdapter!=null){
            customerDetailPhotoAdapter.updateImageList(imageList);
        }
    }

    /**
     * The first call builds the adapter and attaches it to the grid. Later calls only swap in the
     * new list and keep the delete listener from the first call.
     */
    public void setAdapter(final List<String> imageList){
        if(customerDetailPhotoAdapter==null){
            customerDetailPhotoAdapter =new CustomerDetailPhotoAdapter(context, imageList);
            mGridView.setAdapter(customerDetailPhotoAdapter);
            customerDetailPhotoAdapter.setOnDeleteListener(new CheckPhotoAdapter.OnDeleteListener() {
                @Override
                public void delete(int position) {
                    // Removes the entry from the list given to the first setAdapter call, then
                    // pushes that same list back to the adapter so the grid redraws.
                    imageList.remove(position);
                    customerDetailPhotoAdapter.updateImageList(imageList);
                }
            });
        }else{
            customerDetailPhotoAdapter.updateImageList(imageList);
        }
    }

    /**
     * Changes the alpha of the hosting Activity window, so context must be an Activity or the cast
     * throws.
     */
    private void setBackgroundAlpha(float alpha){
        WindowManager.LayoutParams params = ((Activity)context).getWindow().getAttributes();
        params.alpha=alpha;
        ((Activity)context).getWindow().setAttributes(params);
    }

    public void showPopupWindow(View parent){
        if (!isShowing()) {
            setBackgroundAlpha(0.5f);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener{
        void onButtonClick(String projectText, String remarkText, boolean isEdit);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener){
        this.onButtonClickListener=onButtonClickListener;
    }

    private OnCameraClickListener onCameraClickListener;

    public interface OnCameraClickListener{
        void onCameraClick();
    }

    public void setOnCameraClickListener(OnCameraClickListener onCameraClickListener){
        this.onCameraClickListener=onCameraClickListener;
    }


    private void showPayDialog(){
        // Choosing an item writes its text to the label, which is what later lets the add button
        // pass its empty check.
        AlertDialog dialog=new AlertDialog.Builder(context).setItems(repairs, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mProjectTextView.setText(repairs[which]);
            }
        }).create();
        dialog.show();
    }
}
