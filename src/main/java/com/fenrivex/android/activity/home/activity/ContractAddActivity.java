/*
 * Runs a form that adds, edits or renews a contract on a house, taking the mode, the source type
 * and the house from the intent extras. initView builds the pickers and popup windows and asks
 * HomePresenter for the option lists. queryInitInformationSuccess then fills the defaults and,
 * when not adding, loads the fields from the passed Contract. Child screens started for a result
 * fill in tenant details, identity data and per-fee settings, while picked photos go up through
 * UploadPresenter and the returned names are kept in enclosure. On save, checkSave validates the
 * form and saveButton gathers it into one presenter call chosen by source type and mode; each
 * success callback closes the screen.
 */
package com.fenrivex.android.activity.home.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.OtherFee;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.home.model.contract.ContractDeposit;
import com.fenrivex.android.activity.home.model.contract.ContractItem;
import com.fenrivex.android.activity.home.model.contract.ContractTeant;
import com.fenrivex.android.activity.home.model.contract.ContractType;
import com.fenrivex.android.activity.home.model.contract.ContractTypeAll;
import com.fenrivex.android.activity.home.view.ContractAddView;
import com.fenrivex.android.activity.menu.adapter.CheckPhotoAdapter;
import com.fenrivex.android.activity.menu.view.HousePhotoView;
import com.fenrivex.android.activity.system.activity.ShowPhotoActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.upload.UploadPresenter;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.PhotoUtils;
import com.fenrivex.android.widget.listview.FullHeightGridView;
import com.fenrivex.android.widget.window.ContractWindow;
import com.fenrivex.android.widget.window.PhotoWindow;
import com.zennovio.DatePickView;
import com.zennovio.DoublePickView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 合同新增/编辑/续租
 */
public class ContractAddActivity extends BaseActivity implements ContractAddView,HousePhotoView {

    /**
     * Titles offered in the deposit window; getDepositList turns each one into an unselected
     * ContractItem.
     */
    private static String[] deposit = {"门锁押金"};
    /**
     * Titles offered in the other-fee window; initView, onActivityResult and addOtherFeeLayout
     * match fees by these exact strings, so renaming one breaks that matching.
     */
    private static String[] otherFee = {"水费", "电费", "网费"};

    /**
     * First of the four quick-duration buttons; setMonthContract selects one of them and sets the
     * end date 1, 3, 6 or 12 months after the start date.
     */
    @BindView(R.id.textView_1)
    TextView m1TextView;
    @BindView(R.id.textView_2)
    TextView m2TextView;
    @BindView(R.id.textView_3)
    TextView m3TextView;
    @BindView(R.id.textView_4)
    TextView m4TextView;
    @BindView(R.id.editText_name)
    EditText mNameEditText;
    @BindView(R.id.editText_bank)
    EditText mBankEditText;
    @BindView(R.id.editText_account)
    EditText mAccountEditText;
    @BindView(R.id.editText_phone)
    EditText mPhoneEditText;
    @BindView(R.id.radioButton_male)
    RadioButton mMaleRadioButton;
    @BindView(R.id.radioButton_female)
    RadioButton mFeMaleRadioButton;
    /**
     * Holds the start date as text; setMonthContract passes this text to DateUtils.dateMonthAdd,
     * so it must stay in the format that utility parses.
     */
    @BindView(R.id.textView_start_date)
    TextView mStartDateTextView;
    /**
     * The end-date picker is seeded by parsing this text back through DateUtils.getDateByString.
     */
    @BindView(R.id.textViewt_end_date)
    TextView mEndDateTextView;
    @BindView(R.id.textView_rent_type)
    TextView mRentTypeTextView;
    /**
     * Daily rent; its layout is visible only when rentType is 1.
     */
    @BindView(R.id.editText_day_rent)
    EditText mDayEditText;
    /**
     * Shows "first/second" from the pay-method picker, for example "一月一付/押1"; saveButton keeps
     * only the part before the slash.
     */
    @BindView(R.id.textView_pay_money_type)
    TextView mPayMoneyTypeTextView;
    /**
     * Monthly rent; the watcher set in setListener copies every change into the normal deposit
     * field.
     */
    @BindView(R.id.editText_month_rent)
    EditText mMonthEditText;
    /**
     * Shows "mode/day", for example "按固定日期/15"; saveButton splits it on "/" to get the receive
     * type and the day.
     */
    @BindView(R.id.textView_receipt_date)
    TextView mReceiptDateTextView;
    @BindView(R.id.layout_month_rent)
    LinearLayout mMonthRentLayout;
    @BindView(R.id.layout_day_rent)
    RelativeLayout mDayRentLayout;
    /**
     * Extra deposit rows inflated by addDepositLayout and read back by addDeposits when saving.
     */
    @BindView(R.id.layout_deposit)
    LinearLayout mDepositLayout;
    /**
     * Cleared by addOtherFeeLayout, which shows the chosen fees through the three fixed fee rows
     * instead of adding children here.
     */
    @BindView(R.id.layout_other_fee)
    LinearLayout mOtherFeeLayout;
    /**
     * Normal deposit amount; it is disabled while month rent is chosen, because the month-rent
     * watcher fills it.
     */
    @BindView(R.id.editText_normal_deposit)
    EditText mNormalDepositEditText;
    @BindView(R.id.textView_pay_type)
    TextView mPayTypeTextView;
    @BindView(R.id.editText_pay_money)
    EditText mPayMoneyEditText;
    @BindView(R.id.editText_pay_account)
    EditText mPayAccountEditText;
    /**
     * Payee, account and bank section, hidden when sourceType is 1.
     */
    @BindView(R.id.layout_owner)
    LinearLayout mOwnerLayout;
    @BindView(R.id.editText_payee)
    EditText mPayeeEditText;
    @BindView(R.id.editText_remark)
    EditText mRemarkEditText;
    @BindView(R.id.layout_date_quick)
    LinearLayout mDateQuickLayout;
    /**
     * Photo grid; onItemClick treats a position equal to imageList.size() as the add-photo cell.
     */
    @BindView(R.id.fullHeightGridView)
    FullHeightGridView mGridView;

    /**
     * House id from the "houseId" extra, 0 if absent, sent with every save.
     */
    private int houseId;
    /**
     * 1 selects saveContract and renewalContract; any other value selects the owner calls and
     * shows the owner section, while payee, account and bank are only required when it is 2.
     */
    private int sourceType = 1;
    /**
     * Also chooses the title and whether contract is created here or read from the extras.
     */
    private int contractType = 1; //1新增 2编辑 3续租
    /**
     * Index of the quick-duration button last tapped, 0 to 3.
     */
    private int monthPosition = 0;
    /**
     * Key from contractTypeAll's type list; 1 shows day rent and 2 shows month rent, with 2 as the
     * default.
     */
    private int rentType = 2;
    /**
     * Key of the payment type picked in showPayDialog; saving sends the shown text instead.
     */
    private int payType = 1;
    private int payRentType = 1;
    /**
     * Option lists from queryContractInit; null until queryInitInformationSuccess runs, and the
     * rent and pay dialogs and getContractType read from it.
     */
    private ContractTypeAll contractTypeAll;
    private HomePresenter homePresenter;
    private DatePickView startDatePickView;
    private DatePickView endDatePickView;
    private DoublePickView payMethodPickerView;
    private DoublePickView receiveDatePickerView;
    private ContractWindow otherFeeWindow;
    private ContractWindow depositWindow;
    /**
     * A new Contract when adding, otherwise the "contract" extra; its id is sent as a string on
     * edit and renewal.
     */
    private Contract contract;
    /**
     * Tenant data gathered from the form and from the certificate, identity and more screens; its
     * document must be set before checkSave passes.
     */
    private ContractTeant contractTeant;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.more)
    RelativeLayout more;
    // 上传的图片
    private String enclosure = "";
    // 照片
    public static List<String> imageList_zheng = new ArrayList<>();
    private PhotoWindow photoWindow;
    private UploadPresenter uploadPresenter;
    /**
     * Local paths of the picked photos, capped at nine by onActivityResult and shown in the grid.
     */
    private List<String> imageList;
    private CheckPhotoAdapter checkPhotoAdapter;
    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contract_add);

    }

    @Override
    public void initView() {
        // Reads the three extras before anything else, because the branches below depend on
        // contractType and sourceType.
        houseId = getIntent().getIntExtra("houseId", 0);
        sourceType = getIntent().getIntExtra("SourceType", 1);
        contractType = getIntent().getIntExtra("ContractType", 1);
        // Default tenant for add mode; in the other modes it is replaced by the contract's own
        // tenant object, so edits go straight into that contract.
        contractTeant = new ContractTeant();
        if (contractType == 1) {
            contract = new Contract();
        } else {
            // In edit and renewal modes the "contract" extra must be present; if it is missing,
            // contract is null and the next line throws.
            contract = (Contract) getIntent().getSerializableExtra("contract");
            contractTeant = contract.getTeant();
        }
        mOwnerLayout.setVisibility(sourceType == 1 ? View.GONE : View.VISIBLE);
        homePresenter = new HomePresenter(this);

        // The two windows share the ContractWindow type but get separate titles, item lists and
        // button listeners.
        depositWindow = new ContractWindow(this);
        otherFeeWindow = new ContractWindow(this);
        depositWindow.setTitle(getString(R.string.contract_window_add_deposit));
        otherFeeWindow.setTitle(getString(R.string.contract_window_add_other_fee));
        depositWindow.setData(getDepositList());
        otherFeeWindow.setData(getOtherFeeList());
        mTextView.setText(getString(setTitleText()));
        photoWindow = new PhotoWindow(this);
        startDatePickView = new DatePickView(this);
        endDatePickView = new DatePickView(this);
        payMethodPickerView = new DoublePickView(this);
        // Each DoublePickView gets labels for the first wheel and values for the second; the
        // dismiss listeners in setListener join them as "first/second".
        receiveDatePickerView = new DoublePickView(this);
        payMethodPickerView.setTitle(getString(R.string.contract_window_add_select_pay_method));
        payMethodPickerView.setWheelViewData(getPayMethodFirst(), getPayMethodSecond());
        receiveDatePickerView.setTitle(getString(R.string.contract_window_add_select_date));
        receiveDatePickerView.setWheelViewData(getReceiveDateFirst(), getReceiveDateSecond());
        // The list starts empty, and setAdapter binds it to the grid once so later updates only
        // refresh the adapter.
        imageList = new ArrayList<String>();
        if (imageList != null) {
            setAdapter();
        }
        // Asynchronous request; its result arrives in queryInitInformationSuccess, which dismisses
        // the loading dialog opened at the end of this method.
        homePresenter.queryContractInit();
        uploadPresenter = new UploadPresenter(this);
        // Restores saved fees by name: each match shows its row, keeps the OtherFee for saving and
        // labels its settlement type; names other than the three are skipped.
        if (contract.getOtherfee()!=null){
            for (int i = 0;i<contract.getOtherfee().size();i++){
                switch (contract.getOtherfee().get(i).getName()){
                    case"电费":
                        layout_electricity.setVisibility(View.VISIBLE);
                        electricity = contract.getOtherfee().get(i);
                        setText(mElectricityWayTextView,contract.getOtherfee().get(i).getType());
                        break;
                    case"水费":
                        layout_water.setVisibility(View.VISIBLE);
                        water = contract.getOtherfee().get(i);
                        setText(textView_water_way,contract.getOtherfee().get(i).getType());
                        break;
                    case"网费":
                        layout_Internet.setVisibility(View.VISIBLE);
                        Internet = contract.getOtherfee().get(i);
                        setText(textView_Internet_way,contract.getOtherfee().get(i).getType());
                        break;
                }
            }
        }
        showLoadingDialog();
    }

    /**
     * Maps the mode to a title resource, 2 to edit and 3 to renewal, with the add title for any
     * other value.
     */
    private int setTitleText() {
        int title = R.string.home_contract_add;
        switch (contractType) {
            case 2:
                title = R.string.home_contract_edit;
                break;
            case 3:
                title = R.string.home_contract_continue;
                break;
        }
        return title;
    }

    @Override
    public void setListener() {
        // Menu position 0 opens the camera, whose result comes back with request code 0; position
        // 1 opens the gallery with request code 1 and up to four images per pick.
        photoWindow.setOnMenuClickListener(new PhotoWindow.OnMenuClickListener() {
            @Override
            public void OnMenuClick(int position) {
                switch (position) {
                    case 0:
                        PhotoUtils.startCamera(ContractAddActivity.this);
                        break;
                    case 1:
                        ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(false)
                                .setViewImage(true)
                                .setMaxSelectCount(4)
                                .start(ContractAddActivity.this, 1);
                        break;
                }
            }
        });
        // Confirming the deposit window rebuilds the deposit rows from the returned list.
        depositWindow.setOnButtonClickListener(new ContractWindow.OnButtonClickListener() {
            @Override
            public void OnButtonClick(List<ContractItem> list) {
                addDepositLayout(mDepositLayout, list);
            }
        });
        // Confirming the other-fee window shows or hides the three fee rows to match the returned
        // list.
        otherFeeWindow.setOnButtonClickListener(new ContractWindow.OnButtonClickListener() {
            @Override
            public void OnButtonClick(List<ContractItem> list) {
                addOtherFeeLayout(mOtherFeeLayout, list);
            }
        });
        // Writes the "frequency/deposit" text that saveButton and checkSave read.
        payMethodPickerView.setOnDialogDisMissListener(new DoublePickView.OnDialogDisMissListener() {
            @Override
            public void onDisMiss(String firstData, String secondData) {
                mPayMoneyTypeTextView.setText(firstData + "/" + secondData);
            }

        });
        // Writes "mode/day"; saveButton turns the mode into 2 for "按固定日期" and 1 for anything else.
        receiveDatePickerView.setOnDialogDisMissListener(new DoublePickView.OnDialogDisMissListener() {
            @Override
            public void onDisMiss(String firstData, String secondData) {
                mReceiptDateTextView.setText(firstData + "/" + secondData);
            }
        });
        // Copies month rent into the normal deposit on every edit, so the deposit defaults to one
        // month's rent.
        mMonthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mNormalDepositEditText.setText(s.toString());
            }
        });
        startDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String data) {
                mStartDateTextView.setText(data);
            }
        });
        endDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String data) {
                mEndDateTextView.setText(data);
            }
        });

        // Opens the extra tenant details screen with request code 6; its result fills hobby, work
        // and QQ.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(context,MoreActivity.class).putExtra("bean",contractTeant)
                    ,6);
            }
        });
    }

    @Override
    public void queryInitInformationSuccess(ContractTypeAll contractTypeAll) {
        // The loading dialog shown in initView is closed here, once the options are known.
        dismissLoadingDialog();
        this.contractTypeAll = contractTypeAll;

        // Defaults are applied before the contract fields, so in edit and renewal modes the saved
        // values overwrite them.
        if (this.contractTypeAll != null) {
            initInformation();
        }
        if (contractType != 1) {
            initContractInformation();
        }
    }

    /**
     * All four success callbacks share one pattern: close the dialog, show the message and leave
     * the screen.
     */
    @Override
    public void addTenantContractSuccess() {
        dismissLoadingDialog();
        showToast("保存成功");
        onBackPressed();
    }

    @Override
    public void renewalContractSuccess() {
        dismissLoadingDialog();
        showToast("续租成功");
        onBackPressed();
    }

    @Override
    public void addOwnerContractSuccess() {
        dismissLoadingDialog();
        showToast("保存成功");
        onBackPressed();
    }

    @Override
    public void renewalOwnerContractSuccess() {
        dismissLoadingDialog();
        showToast("续租成功");
        onBackPressed();
    }

    @Override
    public void failed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    @OnClick({R.id.button_save, R.id.textView_1, R.id.textView_2, R.id.textView_3, R.id.textView_4,
            R.id.layout_end_date, R.id.layout_rent_type, R.id.layout_pay_type, R.id.layout_receipt_date
            , R.id.layout_pay_money_type, R.id.imageView_deposit, R.id.imageView_other_fee
            , R.id.layout_certificate, R.id.layout_left, R.id.layout_start_date,R.id.layout_water,R.id.layout_identity
            ,R.id.layout_electricity,R.id.layout_Internet})
    public void onClick(View view) {
        // Dispatches the bound clicks: pickers and popup windows open over the decor view, and
        // child screens are started with request codes that onActivityResult tells apart.
        switch (view.getId()) {
            case R.id.imageView_deposit:
                depositWindow.showPopupWindow(getWindow().getDecorView());
                break;
            case R.id.imageView_other_fee:
                otherFeeWindow.showPopupWindow(getWindow().getDecorView());
                break;
            case R.id.layout_start_date:
                // The start picker gets null instead of the current text; the end picker below is
                // seeded from its field.
                startDatePickView.setDateData(null);
                startDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_end_date:
                endDatePickView.setDateData(DateUtils.getDateByString(mEndDateTextView.getText().toString()));
                endDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_rent_type:
                showRentDialog();
                break;
            case R.id.layout_pay_type:
                showPayDialog();
                break;
            case R.id.layout_pay_money_type:
                payMethodPickerView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_receipt_date:
                receiveDatePickerView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            // Each quick-duration button stores its index and recomputes the end date from the
            // current start date.
            case R.id.textView_1:
                monthPosition = 0;
                setMonthContract(monthPosition);
                break;
            case R.id.textView_2:
                monthPosition = 1;
                setMonthContract(monthPosition);
                break;
            case R.id.textView_3:
                monthPosition = 2;
                setMonthContract(monthPosition);
                break;
            case R.id.textView_4:
                monthPosition = 3;
                setMonthContract(monthPosition);
                break;
            case R.id.button_save:
                // Nothing is sent unless every required field passes checkSave.
                if (checkSave()) {
                    saveButton();
                }
                break;
            case R.id.layout_certificate:
                // Request code 3; the result sets the document type, the document, the birthday
                // and "Zidcard" on the tenant.
                startActivityForResult(new Intent(this, CertificateInformationActivity.class).
                        putExtra("ContractTeant", contractTeant), 3);
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
            // All three fee rows open the same settings screen with request code 2 and their
            // current OtherFee; the result is matched back by fee name.
            case R.id.layout_water:
                startActivityForResult(new Intent(this,SetElectricityChargesActivity.class).
                        putExtra("bean",water),2);
                break;
            case R.id.layout_identity:
                // Request code 5; the result fills the name, the document, the birthday and the
                // sex.
                startActivityForResult(new Intent(this,IdentityAuthenticationActivity.class),5);
                break;
            case R.id.layout_electricity:
                startActivityForResult(new Intent(this,SetElectricityChargesActivity.class).
                        putExtra("bean",electricity),2);
                break;
            case R.id.layout_Internet:
                startActivityForResult(new Intent(this,SetElectricityChargesActivity.class).
                        putExtra("bean",Internet),2);
                break;
        }
    }
    /**
     * Current settings of each fee row; addOtherFeeLayout sets one to null when its row is hidden,
     * and zafei sends only the fees whose rows are visible.
     */
    private OtherFee electricity,Internet,water;
    @BindView(R.id.layout_electricity)
    RelativeLayout layout_electricity;
    @BindView(R.id.layout_water)
    RelativeLayout layout_water;
    @BindView(R.id.layout_Internet)
    RelativeLayout layout_Internet;
    @BindView(R.id.textView_electricity_way)
    TextView mElectricityWayTextView;
    @BindView(R.id.textView_water_way)
    TextView textView_water_way;
    @BindView(R.id.textView_Internet_way)
    TextView textView_Internet_way;

    private void initContractInformation() {
        // Sex 0 checks male, and any other value checks female.
        mNameEditText.setText(contract.getTeant().getName());
        mPhoneEditText.setText(contract.getTeant().getPhone());
        mMaleRadioButton.setChecked(contract.getTeant().getSex() == 0);
        mFeMaleRadioButton.setChecked(!(contract.getTeant().getSex() == 0));
        mStartDateTextView.setText(DateUtils.getDateByDateTime(contract.getBeginTime()));
        mEndDateTextView.setText(DateUtils.getDateByDateTime(contract.getEndTime()));
        // The rent type from the contract decides which rent section is shown and whether the
        // deposit field can be edited.
        rentType = contract.getType();
        if (rentType == 2) {
            mRentTypeTextView.setText(getValueByKey(contractTypeAll.getType(), rentType));
            mMonthRentLayout.setVisibility(View.VISIBLE);
            mDayRentLayout.setVisibility(View.GONE);
            mPayMoneyTypeTextView.setText(getValueByKey(contractTypeAll.getPinlv(), contract.getPinlv()));
            mMonthEditText.setText(contract.getRecent());
            // Rebuilds the "mode/day" text that saveButton splits: recivetype 1 gives the
            // days-before-bill label, and any other value gives the fixed-date label.
            mReceiptDateTextView.setText((contract.getRecivetype() == 1 ? "按账单提前几天/" : "按固定日期/") + contract.getBeforeDay());
            mNormalDepositEditText.setEnabled(false);
            mNormalDepositEditText.setText(contract.getRecent());
        } else {
            mRentTypeTextView.setText(getValueByKey(contractTypeAll.getType(), rentType));
            mMonthRentLayout.setVisibility(View.GONE);
            mDayRentLayout.setVisibility(View.VISIBLE);
            mDayEditText.setText(contract.getDayRecnet());
            mNormalDepositEditText.setEnabled(true);
        }
        // Runs after the month rent has been set, so a saved deposit named "常规押金" overrides the
        // watcher's copy; if several match, the last one wins.
        for (int i = 0; i < contract.getYajin().size(); i++) {
            if (contract.getYajin().get(i).getName().equals("常规押金")) {
                mNormalDepositEditText.setText(contract.getYajin().get(i).getAmount());
            }
        }
        mPayMoneyEditText.setText(contract.getRecivedAmount());
        mPayAccountEditText.setText(contract.getRecivedAccount());
        mPayTypeTextView.setText(contract.getRecivedType());
        mPayeeEditText.setText(contract.getPayee());
        mAccountEditText.setText(contract.getAccounts());
        mBankEditText.setText(contract.getBank());
    }

    /**
     * Appends the fees whose rows are visible, in the order electricity, water, internet, and
     * returns the same list it was given.
     */
    private List<OtherFee> zafei(List<OtherFee> otherFees){
        if (layout_electricity.getVisibility() == View.VISIBLE)
            otherFees.add(electricity);
        if (layout_water.getVisibility() == View.VISIBLE)
            otherFees.add(water);
        if (layout_Internet.getVisibility() == View.VISIBLE)
            otherFees.add(Internet);
        return otherFees;
    }

    private void saveButton() {
        Log.e("dczID",""+contract.getId());
        // Both branches gather the same base fields; the tenant branch turns the frequency label
        // into a key and sends an int receive type, while the owner branch sends the raw label, a
        // string receive type and payee, account and bank.
        if (sourceType == 1) {
            contractTeant.setName(mNameEditText.getText().toString());
            contractTeant.setPhone(mPhoneEditText.getText().toString());
            contractTeant.setSex(mMaleRadioButton.isChecked() ? 0 : 1);
            String startTime = mStartDateTextView.getText().toString();
            String endTime = mEndDateTextView.getText().toString();
            // Takes the label before "/" and looks up its key, for example "三月一付/押1" gives the key
            // whose value is "三月一付"; an unknown label gives 0.
            int pinLv = getKeyByValue(contractTypeAll.getPinlv(), mPayMoneyTypeTextView.getText().toString().split("/")[0]);
            String monRent = mMonthEditText.getText().toString();
            String dayRent = mDayEditText.getText().toString();
            int receiveType = mReceiptDateTextView.getText().toString().split("/")[0].equals("按固定日期") ? 2 : 1;
            // "按固定日期/15" gives receiveType 2 and beforeDay "15"; text without a slash gives an
            // empty beforeDay.
            String beforeDay = mReceiptDateTextView.getText().toString().split("/").length > 1 ?
                    mReceiptDateTextView.getText().toString().split("/")[1] : "";
            // The normal deposit is always the first entry, followed by any extra deposit rows.
            List<ContractDeposit> yaJinList = new ArrayList<>();
            ContractDeposit contractDeposit = new ContractDeposit();
            contractDeposit.setName("常规押金");
            contractDeposit.setAmount(mNormalDepositEditText.getText().toString());
            yaJinList.add(contractDeposit);
            addDeposits(yaJinList);

            String yePayType = mPayTypeTextView.getText().toString();
            String yeAmount = mPayMoneyEditText.getText().toString();
            String yeName = mPayAccountEditText.getText().toString();
            List<OtherFee> otherList = new ArrayList<>();
            otherList = zafei(otherList);

            String remark = mRemarkEditText.getText().toString();
            // An add sends a null id, while edit and renewal send the existing id; renewal uses a
            // separate presenter call.
            if (contractType == 1) {
                homePresenter.saveContract(null, houseId, contractTeant.getDocument(),
                        contractTeant, startTime, endTime, rentType, pinLv, monRent, dayRent,receiveType,
                        beforeDay, "2", yaJinList,yePayType, yeAmount, yeName,otherList,this.enclosure,remark);
            } else if (contractType == 2) {
                homePresenter.saveContract("" + contract.getId(), houseId, contractTeant.getDocument(),
                        contractTeant, startTime, endTime, rentType, pinLv, monRent, dayRent, receiveType,
                        beforeDay, "2", yaJinList,yePayType, yeAmount, yeName,otherList,this.enclosure,remark);
            } else if (contractType == 3) {
                homePresenter.renewalContract("" + contract.getId(), houseId, contractTeant.getDocument(),
                        contractTeant, startTime, endTime, rentType, pinLv, monRent, dayRent,receiveType,
                        beforeDay, "2", yaJinList,yePayType, yeAmount, yeName,otherList,this.enclosure,remark);
            }
            showLoadingDialog();
        } else {
            contractTeant.setName(mNameEditText.getText().toString());
            contractTeant.setPhone(mPhoneEditText.getText().toString());
            contractTeant.setSex(mMaleRadioButton.isChecked() ? 0 : 1);
            String startTime = mStartDateTextView.getText().toString();
            String endTime = mEndDateTextView.getText().toString();
            String pinLv = mPayMoneyTypeTextView.getText().toString().split("/")[0];
            String monRent = mMonthEditText.getText().toString();
            String dayRent = mDayEditText.getText().toString();
            String receiveType = mReceiptDateTextView.getText().toString().split("/")[0].equals("按固定日期") ? "2" : "1";
            String beforeDay = mReceiptDateTextView.getText().toString().split("/").length > 1 ?
                    mReceiptDateTextView.getText().toString().split("/")[1] : "";
            List<ContractDeposit> yaJinList = new ArrayList<>();
            ContractDeposit contractDeposit = new ContractDeposit();
            contractDeposit.setName("常规押金");
            contractDeposit.setAmount(mNormalDepositEditText.getText().toString());
            yaJinList.add(contractDeposit);
            addDeposits(yaJinList);

            String yePayType = mPayTypeTextView.getText().toString();
            String yeAmount = mPayMoneyEditText.getText().toString();
            String yeName = mPayAccountEditText.getText().toString();
            List<OtherFee> otherList = new ArrayList<>();
            otherList = zafei(otherList);
            String remark = mRemarkEditText.getText().toString();
            String payee = mPayeeEditText.getText().toString();
            String account = mAccountEditText.getText().toString();
            String bank = mBankEditText.getText().toString();
            if (contractType == 1) {
                homePresenter.saveOwnerContract(null, houseId, contractTeant.getDocument(),
                        contractTeant, startTime, endTime, rentType, pinLv, monRent, dayRent, receiveType,
                        beforeDay, "2", yaJinList,yePayType, yeAmount, yeName, otherList,this.enclosure, remark, payee, account,bank);
            } else if (contractType == 2) {
                homePresenter.saveOwnerContract("" + contract.getId(), houseId, contractTeant.getDocument(),
                        contractTeant, startTime, endTime, rentType, pinLv, monRent, dayRent, receiveType,
                        beforeDay, "2", yaJinList,yePayType, yeAmount, yeName,otherList,this.enclosure, remark, payee, account,bank);
            } else if (contractType == 3) {
                homePresenter.renewalOwnerContract("" + contract.getId(), houseId, contractTeant.getDocument(),
                        contractTeant, startTime, endTime, rentType, pinLv, monRent, dayRent,receiveType,
                        beforeDay, "2", yaJinList,yePayType, yeAmount, yeName,otherList,this.enclosure, remark, payee, account,bank);
            }
        }
    }

    private boolean checkSave() {
        // Checks run in order, and the first failure shows its hint and stops the save.
        if (mNameEditText.getText().toString().equals("")) {
            showToast(getString(R.string.home_contract_add_name_hint));
            return false;
        }
        if (mPhoneEditText.getText().toString().equals("")) {
            showToast(getString(R.string.home_contract_add_phone_hint));
            return false;
        }
        // The document only gets set by the certificate or identity screen, or comes with the
        // tenant of an existing contract.
        if (contractTeant.getDocument() == null) {
            showToast(getString(R.string.certificate_information_number_hint));
            return false;
        }
        // Compares the shown label with the label for key 2, so the month fields are required only
        // in month-rent mode and day rent otherwise.
        if (mRentTypeTextView.getText().toString().equals(getContractType(2))) {
            if (mPayMoneyTypeTextView.getText().toString().equals("")) {
                showToast(getString(R.string.home_contract_add_pay_method_hint));
                return false;
            }
            if (mMonthEditText.getText().toString().equals("")) {
                showToast(getString(R.string.home_contract_add_month_rent_hint));
                return false;
            }
            if (mReceiptDateTextView.getText().toString().equals("")) {
                showToast(getString(R.string.home_contract_add_receipt_date_hint));
                return false;
            }
        } else {
            if (mDayEditText.getText().toString().equals("")) {
                showToast(getString(R.string.home_contract_add_day_rent_hint));
                return false;
            }
        }
        if (mNormalDepositEditText.getText().toString().equals("")) {
            showToast(getString(R.string.home_contract_add_normal_deposit_hint));
            return false;
        }
        // The payee, account and bank checks apply only when sourceType is 2.
        if (sourceType == 2) {
            if (mPayeeEditText.getText().toString().equals("")) {
                showToast(getString(R.string.home_contract_add_payee_hint));
                return false;
            }
            if (mAccountEditText.getText().toString().equals("")) {
                showToast(getString(R.string.home_contract_add_pay_account_hint));
                return false;
            }
            if (mBankEditText.getText().toString().equals("")) {
                showToast(getString(R.string.home_contract_add_pay_bank_hint));
                return false;
            }
        }
        return true;
    }

    private void setAdapter() {
        // The first call creates the adapter and its delete listener, and later calls only refresh
        // it with the current list.
        if (checkPhotoAdapter == null) {
            checkPhotoAdapter = new CheckPhotoAdapter(this, imageList);
            mGridView.setAdapter(checkPhotoAdapter);
            checkPhotoAdapter.setOnDeleteListener(new CheckPhotoAdapter.OnDeleteListener() {
                @Override
                public void delete(int j) {

                    // The uploaded name at the same index is dropped only when every photo has a
                    // name. For example, "a;b;c;" splits into three names, and with three photos
                    // deleting index 1 leaves "a;c;".
                    String [] split = enclosure.split(";");
                    List<String> list = new ArrayList<>();
                    for (int i = 0;i < split.length;i++){
                        list.add(split[i]);
                    }
                    if (split.length == imageList.size()) {
                        list.remove(j);
                    }
                    enclosure = "";
                    for (int i = 0;i < list.size();i++ ){
                        enclosure += list.get(i)+";";
                    }
                    Log.e("dcz1需要上传的图片名",""+enclosure);

                    // The local path is removed whether or not the name list matched, and then the
                    // grid is refreshed.
                    imageList.remove(j);
                    Log.e("dcz1需要上传的图片路径",""+ String.valueOf(imageList));
                    checkPhotoAdapter.updateImageList(imageList);
                }
            });
        } else {
            checkPhotoAdapter.updateImageList(imageList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 3, 6, 2 and 5 come from child screens and all ignore a null result; any other code
        // is treated as a photo result.
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            contractTeant.setDocumentType(data.getStringExtra("DocumentType"));
            contractTeant.setDocument(data.getStringExtra("Document"));
            contractTeant.setBatethDay(data.getStringExtra("Birthday"));
            contractTeant.setZidcard(data.getStringExtra("Zidcard"));
        }
        else  if (requestCode == 6) {
            if (data == null) {
                return;
            }
            contractTeant.setHobby(data.getStringExtra("hobby"));
            contractTeant.setWork(data.getStringExtra("work"));
            contractTeant.setQQ(data.getStringExtra("qq"));
        }
        else if (requestCode == 2){
            if (data == null) {
                return;
            }
            // A returned fee replaces the stored fee with the same name and relabels its
            // settlement type.
            OtherFee otherFee = (OtherFee)data.getSerializableExtra("contractOtherFee_bean");
            if (otherFee==null)
                return;
            if (otherFee.getName().equals("电费")){
                electricity = otherFee;
                Log.i("dcz1",electricity.getType()+"");
                setText(mElectricityWayTextView,otherFee.getType());
            }else if (otherFee.getName().equals("水费")){
                water = otherFee;
                setText(textView_water_way,water.getType());
                Log.i("dcz2",otherFee.getType()+"");
            }else if (otherFee.getName().equals("网费")){
                Internet = otherFee;
                setText(textView_Internet_way,Internet.getType());
                Log.i("dcz3",otherFee.getType()+"");
            }
        }
        else if (requestCode == 5){
            if (data == null) {
                return;
            }
            String name = data.getStringExtra("name");
            mNameEditText.setText(name);
            contractTeant.setName(name);
            String number = data.getStringExtra("number");
            contractTeant.setDocument(number);
            String birthday =data.getStringExtra("birthday");
            contractTeant.setBatethDay(birthday);
            String sex = data.getStringExtra("sex");
            // "女" is stored as 2 and any other value as 1; the radio buttons follow the same text.
            contractTeant.setSex(sex.equals("女")? 2 :1);
            mMaleRadioButton.setChecked(sex.equals("男"));
            mFeMaleRadioButton.setChecked(sex.equals("女"));

        }
        else {
            String filePath = "";
            switch (requestCode) {
                // 拍照
                case 0:
                    // A camera path is used only on RESULT_OK; a cancelled capture leaves filePath
                    // empty and returns.
                    if (resultCode == Activity.RESULT_OK) {
                        filePath = PhotoUtils.getCameraAbsolutePath();
                    }
                    if (filePath.equals("")) {
                        return;
                    }
                    // Nine photos is the cap: with nine already held, the new capture is refused.
                    if (imageList.size()>8){
                        Toast.makeText(FlyerApplication.getInstance(),"最大不能超过9张",Toast.LENGTH_LONG).show();
                        return;
                    }
                    imageList.add(filePath);
                    break;
                // 相册选择
                case 1:
                    if (data != null) {
                        ArrayList<String> result = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                        int j = result.size();
                        // A gallery pick is refused as a whole if it would pass nine, for example
                        // seven held plus three picked.
                        if (imageList.size() + j>9){
                            Toast.makeText(FlyerApplication.getInstance(),"最大不能超过9张",Toast.LENGTH_LONG).show();
                            return;
                        }
                        imageList.addAll(result);
                    }
                    break;
            }
            // Nothing to upload or refresh when no photos are held.
            if (imageList.size() == 0) {
                return;
            }
            showLoadingDialog("图片上传中，请稍等...");
            checkPhotoAdapter.updateImageList(imageList);
            // Uploads the whole list after two seconds, and uploadPhotoSuccess then replaces
            // enclosure with the new names.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadPresenter.uploadPictures2(imageList);
                }
            }, 2000);
        }
    }

    @OnItemClick(R.id.fullHeightGridView)
    void onItemClick(int position) {
        // The cell after the last photo opens the capture menu, and any other cell opens the
        // viewer at that photo.
        if (position == imageList.size()) {
            photoWindow.showPopupWindow(getWindow().getDecorView());
        } else {
            Intent intent = new Intent(this, ShowPhotoActivity.class);
            intent.putExtra("imageList", (Serializable) imageList);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadPhotoSuccess(String ImgName) {
        // Replaces rather than appends, because each upload sends the full photo list.
        enclosure = ImgName;
        Log.e("dcz1已上传图片",""+enclosure);
        dismissLoadingDialog();
    }


    private void initInformation() {
        // Defaults: start date today, an empty end date and the label and rent section for the
        // current rentType.
        mStartDateTextView.setText(DateUtils.getCurrentDateMonthDay());
        mEndDateTextView.setText("");
        mRentTypeTextView.setText(getContractType(rentType));
        mDayRentLayout.setVisibility(rentType == 1 ? View.VISIBLE : View.GONE);
        mMonthRentLayout.setVisibility(rentType == 2 ? View.VISIBLE : View.GONE);
        m1TextView.setSelected(false);
    }

    private void setMonthContract(int position) {
        // The end date is the start date plus 1, 3, 6 or 12 months, for example position 2 adds
        // six months; only the chosen button is marked selected.
        switch (position) {
            case 0:
                m1TextView.setSelected(true);
                m2TextView.setSelected(false);
                m3TextView.setSelected(false);
                m4TextView.setSelected(false);
                mEndDateTextView.setText(DateUtils.dateMonthAdd(mStartDateTextView.getText().toString(), 1));
                break;
            case 1:
                m1TextView.setSelected(false);
                m2TextView.setSelected(true);
                m3TextView.setSelected(false);
                m4TextView.setSelected(false);
                mEndDateTextView.setText(DateUtils.dateMonthAdd(mStartDateTextView.getText().toString(), 3));
                break;
            case 2:
                m1TextView.setSelected(false);
                m2TextView.setSelected(false);
                m3TextView.setSelected(true);
                m4TextView.setSelected(false);
                mEndDateTextView.setText(DateUtils.dateMonthAdd(mStartDateTextView.getText().toString(), 6));
                break;
            case 3:
                m1TextView.setSelected(false);
                m2TextView.setSelected(false);
                m3TextView.setSelected(false);
                m4TextView.setSelected(true);
                mEndDateTextView.setText(DateUtils.dateMonthAdd(mStartDateTextView.getText().toString(), 12));
                break;
        }
    }

    // 读取押金窗口添加的押金行（门锁押金等）
    private void addDeposits(List<ContractDeposit> yaJinList) {
        // Reads each row's title and amount by the view ids of the row layout that
        // addDepositLayout inflates.
        for (int i = 0; i < mDepositLayout.getChildCount(); i++) {
            ContractDeposit deposit = new ContractDeposit();
            deposit.setName(((TextView) mDepositLayout.getChildAt(i).findViewById(R.id.textView)).getText().toString());
            deposit.setAmount(((EditText) mDepositLayout.getChildAt(i).findViewById(R.id.editText)).getText().toString());
            yaJinList.add(deposit);
        }
    }

    private void addDepositLayout(LinearLayout layout, List<ContractItem> list) {
        // Rows are rebuilt from scratch, so amounts typed before reopening the window are lost.
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_contract_add_item, null);
            view.setTag(i);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            EditText editText = (EditText) view.findViewById(R.id.editText);
            textView.setText(list.get(i).getTitle());
            layout.addView(view, i, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addOtherFeeLayout(LinearLayout layout, List<ContractItem> list) {
        // First, each visible fee row stays visible only if its title is still selected, and a
        // dropped fee is set to null. Then each newly selected hidden row gets a fresh fee of type
        // 1, while rows that stayed keep their settings.
        layout.removeAllViews();
        //去除添加重复其他费用
        if (layout_electricity.getVisibility() == View.VISIBLE){
            layout_electricity.setVisibility(View.GONE);
            for (int i = 0; i< list.size();i++){
                if (list.get(i).getTitle().equals("电费")){
                    layout_electricity.setVisibility(View.VISIBLE);
                    break;
                }
                layout_electricity.setVisibility(View.GONE);
            }
            if (layout_electricity.getVisibility() == View.GONE)
                electricity = null;
        }
        if (layout_water.getVisibility() == View.VISIBLE){
            layout_water.setVisibility(View.GONE);
            for (int i = 0; i< list.size();i++){
                if (list.get(i).getTitle().equals("水费")){
                    layout_water.setVisibility(View.VISIBLE);
                    break;
                }
                layout_water.setVisibility(View.GONE);
            }
            if (layout_water.getVisibility() == View.GONE)
                water = null;
        }
        if (layout_Internet.getVisibility() == View.VISIBLE){
            layout_Internet.setVisibility(View.GONE);
            for (int i = 0; i< list.size();i++){
                if (list.get(i).getTitle().equals("网费")){
                    layout_Internet.setVisibility(View.VISIBLE);
                    break;
                }
                layout_Internet.setVisibility(View.GONE);
            }
            if (layout_Internet.getVisibility() == View.GONE)
                Internet = null;
        }
        // For example, with electricity shown and only "水费" now selected, electricity is hidden
        // and cleared and water is created; any title other than electricity or water is treated
        // as the internet fee.
        for (int i = 0; i < list.size(); i++) {
            final ContractItem contractItem = list.get(i);
            if (contractItem.getTitle().equals("电费")){
                if (layout_electricity.getVisibility() == View.GONE) {
                    layout_electricity.setVisibility(View.VISIBLE);
                    electricity = new OtherFee();
                    electricity.setName("电费");
                    electricity.setType(1);
                    electricity.setPinlv("");
                    setText(mElectricityWayTextView, 1);
                }
            }else if (contractItem.getTitle().equals("水费")){
                if (layout_water.getVisibility() == View.GONE) {
                    layout_water.setVisibility(View.VISIBLE);
                    water = new OtherFee();
                    water.setName("水费");
                    water.setType(1);
                    water.setPinlv("");
                    setText(textView_water_way, 1);
                }
            }else {
                if (layout_Internet.getVisibility() == View.GONE) {
                    layout_Internet.setVisibility(View.VISIBLE);
                    Internet = new OtherFee();
                    Internet.setName("网费");
                    Internet.setType(1);
                    Internet.setPinlv("");
                    setText(textView_Internet_way, 1);
                }
            }
        }
    }

    private void setText(TextView view,int type){
        // Types 1 to 4 map to the four settlement labels; any other value leaves the text
        // unchanged.
        switch (type){
            case 1:
                view.setText("按固定费用结算");
                break;
            case 2:
                view.setText("预充值");
                break;
            case 3:
                view.setText("按抄表结算");
                break;
            case 4:
                view.setText("不收取电费");
                break;
        }

    }

    private void showRentDialog() {
        // The items come from the server type list, so index i maps to the key and label at the
        // same position; the deposit becomes editable for any type other than 2.
        new AlertDialog.Builder(this).setItems(getArrayByContract(contractTypeAll.getType()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                rentType = contractTypeAll.getType().get(i).getKey();
                mRentTypeTextView.setText(contractTypeAll.getType().get(i).getValue());
                mDayRentLayout.setVisibility(rentType == 1 ? View.VISIBLE : View.GONE);
                mMonthRentLayout.setVisibility(rentType == 2 ? View.VISIBLE : View.GONE);
                mNormalDepositEditText.setEnabled(rentType != 2);
            }
        }).create().show();
    }

    private void showPayDialog() {
        // Stores the chosen payment-type key and shows its label.
        new AlertDialog.Builder(this).setItems(getArrayByContract(contractTypeAll.getPaytype()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                payType = contractTypeAll.getPaytype().get(i).getKey();
                mPayTypeTextView.setText(contractTypeAll.getPaytype().get(i).getValue());
            }
        }).create().show();
    }

    private List<ContractItem> getDepositList() {
        // A fresh list on each call, so the window does not share items with other calls.
        List<ContractItem> list = new ArrayList<>();
        for (int i = 0; i < deposit.length; i++) {
            ContractItem item = new ContractItem();
            item.setTitle(deposit[i]);
            item.setSelected(false);
            list.add(item);
        }
        return list;
    }

    private List<ContractItem> getOtherFeeList() {
        List<ContractItem> list = new ArrayList<>();
        for (int i = 0; i < otherFee.length; i++) {
            ContractItem item = new ContractItem();
            item.setTitle(otherFee[i]);
            item.setSelected(false);
            list.add(item);
        }
        return list;
    }

    private ArrayList<String> getPayMethodFirst() {
        // These labels must match values in contractTypeAll's frequency list for getKeyByValue to
        // find a key when saving.
        ArrayList<String> list = new ArrayList<>();
        list.add("一月一付");
        list.add("二月一付");
        list.add("三月一付");
        list.add("六月一付");
        list.add("一年一付");
        return list;
    }

    private ArrayList<String> getPayMethodSecond() {
        // Values "押1" to "押12".
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            list.add("押" + (i + 1));
        }
        return list;
    }

    private ArrayList<String> getReceiveDateFirst() {
        // Only "按固定日期" is mapped to receive type 2 when saving; the other label gives 1.
        ArrayList<String> list = new ArrayList<>();
        list.add("按固定日期");
        list.add("按账单提前几天");
        return list;
    }

    private ArrayList<String> getReceiveDateSecond() {
        // Days 1 to 31.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i < 32; i++) {
            list.add(i + "");
        }
        return list;
    }

    private String getContractType(int type) {
        // Label for a rent-type key, or "" if no entry matches.
        List<ContractType> list = contractTypeAll.getType();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey() == type) {
                return list.get(i).getValue();
            }
        }
        return "";
    }

    private String[] getArrayByContract(List<ContractType> list) {
        // Labels in list order, so a dialog index maps back to the same list entry.
        String[] data = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            data[i] = list.get(i).getValue();
        }
        return data;
    }

    private String getValueByKey(List<ContractType> list, int key) {
        // Returns the first matching label, or "" when no entry has the key.
        for (int i = 0; i < list.size(); i++) {
            ContractType type = list.get(i);
            if (type.getKey() == key) {
                return type.getValue();
            }
        }
        return "";
    }

    private int getKeyByValue(List<ContractType> list, String value) {
        // Returns the first key whose label equals value, or 0 when none matches.
        for (int i = 0; i < list.size(); i++) {
            ContractType type = list.get(i);
            if (type.getValue().equals(value)) {
                return type.getKey();
            }
        }
        return 0;
    }
}
