/*
 * Lets the user enter a percentage share for each room of a meter. Each row shows the room name
 * beside an edit box, and every edit is written back onto the matching MeterRoom in the public
 * list. The caller then reads meterRomList to collect the entered values, so this list also holds
 * the form's state.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.meter.MeterRoom;

import java.util.List;

public class MeterUserCaseAdapter extends BaseAdapter {
    Context context;
    /**
     * Public so the caller can read the percentages that the text watcher writes into it.
     */
    public List<MeterRoom> meterRomList;

    public MeterUserCaseAdapter(Context context, List<MeterRoom> meterRomList) {
        this.context = context;
        this.meterRomList = meterRomList;
    }

    public void update(List<MeterRoom> meterRomList) {
        this.meterRomList = meterRomList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return meterRomList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_meter_user_case, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) view.findViewById(R.id.textView);
            holder.mEditText = (EditText) view.findViewById(R.id.editText);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MeterRoom meterRoom = meterRomList.get(position);
        holder.mTextView.setText(meterRoom.getName());
        // Stores the typed percentage on the room of this row
        if (holder.mWatcher != null) {
            holder.mEditText.removeTextChangedListener(holder.mWatcher);
        }
        holder.mWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the box text exactly as typed, with no checking, for example "30" or an
                // empty string, on the room at the position captured when this listener was added.
                meterRomList.get(position).setPercent(editable.toString());
            }
        };
        holder.mEditText.addTextChangedListener(holder.mWatcher);
        return view;
    }

    public class ViewHolder {
        TextView mTextView;
        EditText mEditText;
        TextWatcher mWatcher;
    }
}
