/*
 * Shows a centred, full-width popup with one ListView of text rows and dims the host activity's
 * window while it is visible. The caller creates the window, fills it with setConfigData from
 * either a HouseOther list or a string array, then calls showPopupWindow. dismiss restores full
 * opacity, whether it is called directly or triggered by a touch outside. The context must be an
 * Activity, because the dimming casts it to one.
 */
package com.fenrivex.android.widget.window;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.HouseOther;

import java.util.List;

public class ConfigWindow extends PopupWindow {

	private ListView mListView;
	private Context context;

	public ConfigWindow(Context context) {
		this.context = context;
		initView();
	}

	public ConfigWindow(Context context, boolean focus) {
		this.context = context;
		initView();
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.layout_config_window, null);
		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setOutsideTouchable(true);
		// Focusable together with outside-touchable lets a tap outside the popup, or the back key,
		// close it.
		this.setFocusable(true);
		mListView = (ListView) contentView.findViewById(R.id.listView);
	}

	/**
	 * Each call builds a new adapter that replaces the old one. The adapter holds the caller's
	 * list by reference.
	 */
	public void setConfigData(List<HouseOther> list) {
		ConfigAdapter adapter = new ConfigAdapter(context, list);
		mListView.setAdapter(adapter);
	}

	public void setConfigData(String[] array, boolean isPublic) {
		ConfigAdapter adapter = new ConfigAdapter(context, array, isPublic);
		mListView.setAdapter(adapter);
	}

	/**
	 * The alpha goes on the activity window's attributes: 0.5 dims everything behind the popup and
	 * 1 restores it.
	 */
	private void setBackgroundAlpha(float f) {
		WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
		lp.alpha = f;
		((Activity) context).getWindow().setAttributes(lp);
	}

	public void showPopupWindow(View view) {
		// The isShowing check stops a second call from dimming again or showing the popup twice.
		if (!this.isShowing()) {
			this.setBackgroundAlpha(0.5f);
			this.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		this.setBackgroundAlpha(1f);
	}

	class ConfigAdapter extends BaseAdapter {

		Context context;
		List<HouseOther> list;
		String[] array;
		boolean isPublic;

		public ConfigAdapter(Context context, List<HouseOther> list) {
			this.context = context;
			this.list = list;
		}

		public ConfigAdapter(Context context, String[] array, boolean isPublic) {
			this.context = context;
			this.array = array;
			this.isPublic = isPublic;
		}

		@Override
		public int getCount() {
			// Each constructor sets only one source, and the other stays null. The array wins when
			// it is set; otherwise the HouseOther list must be non-null.
			return array != null ? array.length : list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Rows are inflated only when there is no recycled view, and a recycled row reuses the
			// TextView cached in its tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.layout_config_window_item, null);
				holder = new ViewHolder();
				holder.mTextView = (TextView) convertView.findViewById(R.id.textView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.mTextView.setText(array != null ? array[position] : list.get(position).getName());

			return convertView;
		}

		public class ViewHolder {
			TextView mTextView;
		}

	}

}
