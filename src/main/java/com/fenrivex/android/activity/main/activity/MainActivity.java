/*
 * Main screen hosting four tab fragments under a five-slot bottom bar, plus an add button that
 * opens a popup menu of creation and search screens. initView builds the bar, which selects tab 0
 * and adds the home fragment, and then starts a version check. Tabs are switched by hiding every
 * created fragment and then adding or showing the chosen one, so each fragment is created once and
 * kept. The version check compares the server's version name with the installed versionName. When
 * the server's is higher, it shows a dialog whose confirm button opens the download link.
 */
package com.fenrivex.android.activity.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.contract.VersonBean;
import com.fenrivex.android.activity.main.fragment.CustomerFragment;
import com.fenrivex.android.activity.main.fragment.HomeFragment;
import com.fenrivex.android.activity.main.fragment.HouseFragment;
import com.fenrivex.android.activity.main.fragment.UserFragment;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.menu.activity.FinancialFlowAddActivity;
import com.fenrivex.android.activity.menu.activity.ShareHouseAddActivity;
import com.fenrivex.android.activity.menu.activity.SingleBuildingAddActivity;
import com.fenrivex.android.activity.menu.activity.TouristSourceAddActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.APPUtils;
import com.fenrivex.android.util.DeviceUtils;
import com.fenrivex.android.util.LogUtils;
import com.fenrivex.android.widget.window.MenuWindow;
import com.google.gson.Gson;
import com.okhttp.MyOkHttp;
import com.okhttp.response.JsonResponseHandler;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mContentLayout;
    @BindView(R.id.main_menu)
    LinearLayout mMenuLayout;

    /**
     * Parallel five-entry arrays: position i gives the icon and label of bar slot i and is also
     * the index passed to setSelection. Slot 2 is the middle slot; its icon and label are hidden
     * and it has no fragment.
     */
    int[] menuDrawable = {R.drawable.selector_main_home, R.drawable.selector_main_house, R.drawable.main_add,
            R.drawable.selector_main_customer, R.drawable.selector_main_user};
    int[] menuText = {R.string.main_home, R.string.main_house, R.string.app_name, R.string.main_customer, R.string.main_user};

    /**
     * Popup of creation and search shortcuts, shown from the add button; its index callback is set
     * in setListener.
     */
    private MenuWindow menuWindow;
    /**
     * Each fragment stays null until its tab is first chosen. After that, the same instance is
     * shown and hidden.
     */
    private HomeFragment homeFragment;//首页
    private HouseFragment houseFragment;
    private CustomerFragment customerFragment;//客户
    private UserFragment userFragment;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        menuWindow = new MenuWindow(this);

        // Builds the bar with slot 0 selected, which also adds the home fragment through
        // setSelection.
        initBottomMenu(0);
        // Starts the update check as soon as the screen is set up; its result arrives
        // asynchronously.
        httpSingleRequest();
    }

    @Override
    public void setListener() {
        menuWindow.setOnMenuClickListener(new MenuWindow.OnMenuClickListener() {
            @Override
            public void OnMenuClick(int index) {
                // Menu indexes 1 and 2 open the same search screen with SourceType 1 or 2, and
                // indexes 3 and 4 open the share-house form with Type 1 or 2. Other indexes are
                // ignored.
                switch (index) {
                    case 1:
                        startActivity(new Intent(MainActivity.this, CommonSearchActivity.class)
                                .putExtra("Type", 3).putExtra("SourceType", 1).putExtra("ContractType", 1));
                        break;
                    case 2:
                        startActivity(new Intent(MainActivity.this, CommonSearchActivity.class)
                                .putExtra("Type", 3).putExtra("SourceType", 2).putExtra("ContractType", 1));
                        break;
                    case 3://新增分享房
                        startActivity(new Intent(MainActivity.this, ShareHouseAddActivity.class).putExtra("Type", 1));
                        break;
                    case 4://新增分享房
                        startActivity(new Intent(MainActivity.this, ShareHouseAddActivity.class).putExtra("Type", 2));
                        break;
                    case 5://新增单独楼盘
                        startActivity(new Intent(MainActivity.this, SingleBuildingAddActivity.class));
                        break;
                    case 6://新增租客源
                        startActivity(new Intent(MainActivity.this, TouristSourceAddActivity.class));
                        break;
                    case 7://新增资金流水
                        startActivity(new Intent(MainActivity.this, FinancialFlowAddActivity.class));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.imageView_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_add://添加

                // Checking isShowing keeps a second tap from showing the popup again while it is
                // already open.
                if (!menuWindow.isShowing())
                    menuWindow.showPopupWindow(getWindow().getDecorView());

                break;
        }
    }


    /**
     * 页面底部导航栏
     */
    private void initBottomMenu(int defaultIndex) {
        // Clearing first means calling this again rebuilds the bar instead of appending five more
        // items.
        mMenuLayout.removeAllViews();

        int windowsWidth = DeviceUtils.getWindowsWidth(this);
        // Each slot gets an equal share of the screen width. For example, 1080 px / 5 gives 216 px
        // per slot, with integer division dropping any remainder.
        LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(windowsWidth / menuDrawable.length, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < menuDrawable.length; i++) {
            final View view = getLayoutInflater().inflate(R.layout.layout_main_menu, null);

            ImageView imageView = (ImageView) view.findViewById(R.id.imageView_menu);
            // Slot 2 gets no icon and a GONE label, leaving it blank in the bar.
            imageView.setImageDrawable(i == 2 ? null : ContextCompat.getDrawable(this, menuDrawable[i]));
            TextView textView = (TextView) view.findViewById(R.id.textView_menu);
            textView.setText(getResources().getString(menuText[i]));
            textView.setVisibility(i == 2 ? View.GONE : View.VISIBLE);

            // Slot 2 gets no click listener, so tapping it never changes the selected tab.
            if (i != 2)
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deselects every slot, then selects the tapped one. Its child position j
                        // equals its array index because items are added at position i, so j is
                        // the right value for setSelection.
                        for (int j = 0; j < mMenuLayout.getChildCount(); j++) {
                            View childAt = mMenuLayout.getChildAt(j);
                            childAt.findViewById(R.id.imageView_menu).setSelected(false);
                            childAt.findViewById(R.id.textView_menu).setSelected(false);

                            if (childAt == v) {
                                // view is the captured item this listener belongs to. It equals v
                                // here, so marking it selected marks the tapped slot.
                                view.findViewById(R.id.imageView_menu).setSelected(true);
                                view.findViewById(R.id.textView_menu).setSelected(true);

                                setSelection(j);
                            }
                        }
                    }
                });

            // The default slot is selected and its fragment shown before the item is added to the
            // bar.
            if (defaultIndex == i) {
                view.findViewById(R.id.imageView_menu).setSelected(true);
                view.findViewById(R.id.textView_menu).setSelected(true);

                setSelection(defaultIndex);
            }
            mMenuLayout.addView(view, i, itemParam);
        }
    }

    /**
     * 默认选择页面
     */
    private void setSelection(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // For slot 2 nothing is hidden and no case matches, so the committed transaction changes
        // nothing on screen.
        if (index != 2)
            hideFragments(fragmentTransaction);

        switch (index) {

            case 0://首页
                // The first visit adds the fragment to main_content; later visits only show it,
                // keeping its views and state.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.main_content, homeFragment);
                } else
                    fragmentTransaction.show(homeFragment);
                break;
            case 1://房源
                if (houseFragment == null) {
                    houseFragment = new HouseFragment();
                    fragmentTransaction.add(R.id.main_content, houseFragment);
                } else
                    fragmentTransaction.show(houseFragment);
                break;
            case 3://客户
                if (customerFragment == null) {
                    customerFragment = new CustomerFragment();
                    fragmentTransaction.add(R.id.main_content, customerFragment);
                } else
                    fragmentTransaction.show(customerFragment);
                break;
            case 4://个人
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    fragmentTransaction.add(R.id.main_content, userFragment);
                } else
                    fragmentTransaction.show(userFragment);
                break;
        }
        // The hides and the show or add are in one transaction, so the whole switch is applied
        // together on commit.
        fragmentTransaction.commit();
    }

    /**
     * 隐藏页面
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) fragmentTransaction.hide(homeFragment);
        if (houseFragment != null) fragmentTransaction.hide(houseFragment);
        if (customerFragment != null) fragmentTransaction.hide(customerFragment);
        if (userFragment != null) fragmentTransaction.hide(userFragment);
    }

    @Override
    public void onBackPressed() {
        //退出应用
        exitApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Glide requests are paused only from the main thread, and only when the activity is
        // destroyed without finishing, as during a configuration change.
        if (APPUtils.isOnMainThread()) {
            if (!isFinishing()) {
                Glide.with(this).pauseRequests();
            }
        }
    }

    /**
     * Posts an empty body with the stored token to the version endpoint and parses the whole reply
     * as a VersonBean.
     */
    public void httpSingleRequest() {
        String token = LoginSP.getAccessToken(FlyerApplication.getInstance());
        Log.e("request", "https://www.rental-app.example/api/BaseData/banbenquery");
        MyOkHttp.get().postWithToken("https://www.rental-app.example/api/BaseData/banbenquery",token
                , "", new JsonResponseHandler() {


            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("responseSuccess", response.toString());//直接输出返回的json 数据
                VersonBean versonBean = new Gson().fromJson(response.toString(), VersonBean.class);

                // Code 0 means the reply carries version data; any other code only shows a toast.
                if (versonBean.getCode() == 0) {

                    String ver = versonBean.getNumberData().getName();
                    // Only a strictly higher server version opens the dialog; equal or lower
                    // versions do nothing.
                    int compare = compareVersion(ver, getVer(context));
                    if (compare > 0) {//有新的版本发布，让用户去下载
                        down(versonBean.getNumberData().getUrl(), versonBean);
                    }
                } else {
                    showToast("获取数据失败");
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Network failures are only logged, so the user sees nothing and the check is not
                // retried.
                Log.e("responseFailure", "statusCode=" + statusCode + "," + "error_msg=" + error_msg);
            }


        });
    }

    //获取版本号
    private String getVer(Context context) {
        // Reads the versionName of the installed package. String.valueOf turns a null name into
        // the text "null", which compareVersion reads as 0.
        PackageInfo pi = getPi(context);
        return String.valueOf(pi.versionName);
    }

    //按数字逐段比较版本号
    private static int compareVersion(String a, String b) {
        // Compares dotted versions segment by segment as numbers, after stripping non-digits from
        // each segment; missing or empty segments count as 0. Example: for "1.10.2" vs "1.9", 1
        // equals 1, then 10 > 9 returns 1. "2.0" vs "2" returns 0, and "1.2-beta" reads its second
        // segment as 2.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].replaceAll("\\D", "") : "";
            String sb = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            // Parsing as long lets a multi-digit segment like 10 compare above 9, which a string
            // comparison would not do.
            long x = sa.isEmpty() ? 0 : Long.parseLong(sa);
            long y = sb.isEmpty() ? 0 : Long.parseLong(sb);
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    //获取PackageInfo
    public static PackageInfo getPi(Context context) {
        // Returns null if the package lookup fails; the exception is only printed.
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Shows an update dialog using the server's description text; path is the download link from
     * the same reply.
     */
    private void down(final String path, VersonBean versonBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("有新的版本发布啦")
                .setMessage(versonBean.getNumberData().getCont())
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //启动系统浏览器下载更新
                        Intent intent = new Intent();
                        // ACTION_VIEW with the link as data lets the system pick an app, such as a
                        // browser, to open the download.
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(path);
                        intent.setData(content_url);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.app_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
