/*
 * Shows and edits one room's details: a room type chosen from three toggles, an orientation picked
 * from a dialog, area, price, and two rows of toggle chips for characteristics and devices.
 * initView reads RoomId and RoomName from the launching Intent and asks the MenuPresenter for the
 * option lists. queryinitDataSuccess builds the chips and only then requests the room's saved
 * detail, so setRoomDetail can match saved names against chips already in the layouts. Save runs
 * isCheck and then sends the form through editHouseShareRoom, with the selected chips joined by
 * commas; the presenter answers through the RoomCompleteView callbacks, each of which dismisses
 * the loading dialog.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.MenuPresenter;
import com.fenrivex.android.activity.menu.model.Device;
import com.fenrivex.android.activity.menu.model.HouseDevice;
import com.fenrivex.android.activity.menu.model.Room;
import com.fenrivex.android.activity.menu.view.HousePhotoView;
import com.fenrivex.android.activity.menu.view.RoomCompleteView;
import com.fenrivex.android.base.BaseActivity;

import java.util.List;

public class RoomCompleteActivity extends BaseActivity implements RoomCompleteView, HousePhotoView {

    /**
     * Room type values: setHuxing copies one into huxing, and setRoomDetail compares the saved
     * type against them in order, with index 0 going to the master toggle, 1 to the supine toggle
     * and 2 to the guest toggle.
     */
    private static String[] rooms = {"主卧", "次卧", "客卧"};

    /**
     * Items of the orientation dialog; the picked string is written as-is into
     * mOrientationTextView and later sent as the orientation.
     */
    private static String[] orientation = {"东", "南", "西", "北"};
    @BindView(R.id.textView_master)
    TextView mMasterTextView;
    @BindView(R.id.textView_guest)
    TextView mGuestTextView;
    @BindView(R.id.textView_supine)
    TextView mSupineTextView;
    @BindView(R.id.editText_area)
    EditText mAreaEditText;
    @BindView(R.id.editText_price)
    EditText mPriceEditText;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_characteristic)
    LinearLayout mCharacteristicLayout;
    private MenuPresenter menuPresenter;
    /**
     * Set in queryinitDataSuccess before setPublicDevice reads its tese and peipei lists.
     */
    private HouseDevice houseDevice;
    private int roomId; //房间ID
    private String roomName;
    /**
     * An empty string means no type has been chosen, and isCheck refuses to save while it stays
     * empty.
     */
    private String huxing = ""; //房间型号
    @BindView(R.id.textView_orientation)
    TextView mOrientationTextView;
    @BindView(R.id.layout_devices)
    LinearLayout mDevicesLayout;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_room_complete);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.house_room_detail));
        // Falls back to 0 when the Intent has no RoomId; RoomListActivity puts this extra together
        // with RoomName.
        roomId = getIntent().getIntExtra("RoomId", 0);
        roomName = getIntent().getStringExtra("RoomName");
        // The activity implements two view interfaces, and the cast fixes which one the presenter
        // receives.
        menuPresenter = new MenuPresenter((RoomCompleteView)this);
        // The room's own detail is not requested here but in queryinitDataSuccess, after this
        // result arrives.
        menuPresenter.queryHouseAndRoomEquipment("0", "2");
        // Stays visible until one of the presenter callbacks dismisses it.
        showLoadingDialog();

    }

    @Override
    public void queryinitDataSuccess(HouseDevice houseDevice) {
        dismissLoadingDialog();
        this.houseDevice = houseDevice;
        // Chips are built only when the peipei list is non-null; setPublicDevice reads the tese
        // list without its own check.
        if (houseDevice.getPeipei() != null)
            setPublicDevice();
        // Requested after the chips exist so setRoomDetail can select them; the loading dialog was
        // already dismissed above, so this request runs without one.
        menuPresenter.queryHouseShareDetail(roomId);

    }

    @Override
    public void queryRoomCompleteSuccess(Room room) {
        dismissLoadingDialog();
        // A null room leaves the form empty.
        if (room != null) {
            setRoomDetail(room);
        }
    }

    @Override
    public void saveRoomCompleteSuccess() {
        dismissLoadingDialog();
        showToast("保存成功");
        // Leaves the screen once the presenter confirms the save.
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    /**
     * Only the loading dialog is handled; nothing else on this screen uses the uploaded file name.
     */
    @Override
    public void uploadPhotoSuccess(String fileName) {
        dismissLoadingDialog();
    }

    @OnClick({R.id.button_save, R.id.textView_master, R.id.textView_supine, R.id.textView_guest, R.id.layout_left, R.id.layout_orientation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_orientation:
                showOrientationiDialog();
                break;
            // The three type toggles share setHuxing, which uses the view id to decide which
            // toggle ends up selected.
            case R.id.textView_master:
                setHuxing(view.getId());
                break;
            case R.id.textView_supine:
                setHuxing(view.getId());
                break;
            case R.id.textView_guest:
                setHuxing(view.getId());
                break;
            case R.id.button_save:
                if (isCheck()) {
                    // Area, price and orientation are sent as raw text; chips go as comma-joined
                    // strings from getPublicTeseList and getPublicDeviceList.
                    menuPresenter.editHouseShareRoom(roomId, roomName, mPriceEditText.getText().toString(), huxing, mAreaEditText.getText().toString(), mOrientationTextView.getText().toString(), getPublicTeseList(), getPublicDeviceList(), "");
                    // Dismissed by saveRoomCompleteSuccess or failed.
                    showLoadingDialog();
                }
                break;
        }
    }

    /**
     * Checks the type, then orientation, then area, then price, and stops at the first empty one,
     * so the user sees only one toast per tap. Only an exactly empty string fails: a single space
     * passes.
     */
    private boolean isCheck() {
        if (huxing.equals("")) {
            showToast(getString(R.string.room_type_hint));
            return false;
        }
        if (mOrientationTextView.getText().toString().equals("")) {
            showToast(getString(R.string.room_orientation_hint));
            return false;
        }
        if (mAreaEditText.getText().toString().equals("")) {
            showToast(getString(R.string.room_detail_hint));
            return false;
        }
        if (mPriceEditText.getText().toString().equals("")) {
            showToast(getString(R.string.room_price_hint));
            return false;
        }
        return true;
    }

    private void setRoomDetail(Room room) {
        // If the saved type matches none of the three, no toggle is selected, yet huxing is still
        // set below, so isCheck will pass.
        if (room.getHuxing().equals(rooms[0]))
            setHuxing(R.id.textView_master);
        else if (room.getHuxing().equals(rooms[1]))
            setHuxing(R.id.textView_supine);
        else if (room.getHuxing().equals(rooms[2]))
            setHuxing(R.id.textView_guest);
        huxing = room.getHuxing();
        TextView textView;
        // Each chip is compared against every saved name, and matches are selected with white
        // text. Chips that are not named keep their current state. An empty saved string splits
        // into one empty element, which matches only a chip with empty text.
        String[] privateteseStrings = room.getPrivateTeshe().split(",");
        for (int i = 0; i < mCharacteristicLayout.getChildCount(); i++) {
            textView = (TextView) mCharacteristicLayout.getChildAt(i);
            for (int j = 0; j < privateteseStrings.length; j++) {
                if (textView.getText().toString().equals(privateteseStrings[j])) {
                    mCharacteristicLayout.getChildAt(i).setSelected(true);
                    ((TextView) mCharacteristicLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            }
        }
        // Same matching for the device chips, using the saved peibei list.
        String[] privatepeibeiStrings = room.getPrivatePeibei().split(",");
        for (int i = 0; i < mDevicesLayout.getChildCount(); i++) {
            textView = (TextView) mDevicesLayout.getChildAt(i);
            for (int j = 0; j < privatepeibeiStrings.length; j++) {
                if (textView.getText().toString().equals(privatepeibeiStrings[j])) {
                    mDevicesLayout.getChildAt(i).setSelected(true);
                    ((TextView) mDevicesLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            }
        }

        // Shown as saved, even when it is not one of the four dialog choices.
        mOrientationTextView.setText(room.getOrientation());
        mAreaEditText.setText(room.getMeasure());
        mPriceEditText.setText(room.getPrice());
    }

    /**
     * All three toggles are cleared first so that at most one stays selected; an id not in the
     * switch leaves none selected and huxing unchanged.
     */
    private void setHuxing(int viewId) {
        mMasterTextView.setSelected(false);
        mSupineTextView.setSelected(false);
        mGuestTextView.setSelected(false);
        switch (viewId) {
            case R.id.textView_master:
                mMasterTextView.setSelected(true);
                huxing = rooms[0];
                break;
            case R.id.textView_supine:
                mSupineTextView.setSelected(true);
                huxing = rooms[1];
                break;
            case R.id.textView_guest:
                mGuestTextView.setSelected(true);
                huxing = rooms[2];
                break;
        }
    }

    /**
     * Joins the text of the selected characteristic chips in layout order, with a comma only
     * between items. For example, with chips A, B and C where A and C are selected, the first pass
     * gives "A" and the second gives "A,C". No selection gives "".
     */
    private String getPublicTeseList() {
        TextView textView;
        String str = "";
        for (int i = 0; i < mCharacteristicLayout.getChildCount(); i++) {
            textView = (TextView) mCharacteristicLayout.getChildAt(i);
            if (textView.isSelected()) {
                if (!str.isEmpty())
                    str += ",";
                str += textView.getText().toString();
            }
        }
        return str;
    }

    /**
     * Same joining as getPublicTeseList, applied to the device chips.
     */
    private String getPublicDeviceList() {
        TextView textView;
        String str = "";
        for (int i = 0; i < mDevicesLayout.getChildCount(); i++) {
            textView = (TextView) mDevicesLayout.getChildAt(i);
            if (textView.isSelected()) {
                if (!str.isEmpty())
                    str += ",";
                str += textView.getText().toString();
            }
        }
        return str;
    }

    /**
     * Appends one chip per tese entry to the characteristic row and one per peipei entry to the
     * device row, without clearing either row first.
     */
    private void setPublicDevice() {
        List<Device> teseList = houseDevice.getTese();
        for (int i = 0; i < teseList.size(); i++) {
            final Device device = teseList.get(i);
            final TextView textView = new TextView(this);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_checkbox));
            // A freshly created TextView is not selected, so every chip starts gray.
            textView.setTextColor(ContextCompat.getColor(this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
            textView.setTextSize(12);
            textView.setText(device.getName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 20 is in pixels, as setMargins takes pixel values.
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);
            mCharacteristicLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips selection and recolors to match; getPublicTeseList later reads
                    // isSelected to decide what is sent.
                    textView.setSelected(!textView.isSelected());
                    textView.setTextColor(ContextCompat.getColor(RoomCompleteActivity.this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
                }
            });
        }
        List<Device> peipeiList = houseDevice.getPeipei();
        for (int i = 0; i < peipeiList.size(); i++) {
            final Device device = peipeiList.get(i);
            final TextView textView = new TextView(this);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_checkbox));
            textView.setTextColor(ContextCompat.getColor(this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
            textView.setTextSize(12);
            textView.setText(device.getName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);
            mDevicesLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setSelected(!textView.isSelected());
                    textView.setTextColor(ContextCompat.getColor(RoomCompleteActivity.this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
                }
            });
        }
    }

    private void showOrientationiDialog() {
        // The index i given to the listener indexes the same orientation array shown as the items.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setItems(orientation, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mOrientationTextView.setText(orientation[i]);
            }
        }).create();
        alertDialog.show();
    }
}
