/*
 * Holds one contract record as a serializable bean of strings, ints, a nested ContractTeant and
 * two lists, with a getter and setter per field and no other logic. A few getters return a
 * fallback when the field is null: an empty string, the placeholder "未知", the placeholder "暂未填写",
 * or a fresh ContractTeant. The other getters return the stored value, which may be null. Setters
 * store the argument as given, and a getter's fallback is never written back into the field.
 */
package com.fenrivex.android.activity.home.model.contract;

import com.fenrivex.android.activity.home.model.Deposit;
import com.fenrivex.android.activity.home.model.OtherFee;

import java.io.Serializable;
import java.util.List;

/**
 * No field is transient, so serializing a contract also writes the nested Teant and both lists.
 * That succeeds only if every list element's class is serializable as well; otherwise Java throws
 * NotSerializableException.
 */
public class Contract implements Serializable {
    /**
     * Times are kept as plain strings and nothing here parses them, so their format is whatever
     * the caller stored.
     */
    private String BeginTime;
    private String EndTime;
    private String CellName;
    private String BuildingNumber;
    private String RoomId;
    /**
     * This String field has the same name as the imported Deposit class. Java reads "Deposit"
     * inside List<Deposit> as the type and in getDeposit as this field, so both can coexist.
     */
    private String Deposit;
    private String DayRecnet;
    private String Recent;
    private String DepositType;
    /**
     * Pinlv is an int here but a String in ContractOtherFee, so copying a value between the two
     * needs a conversion.
     */
    private int Pinlv;
    private String HouseName;
    /**
     * Id, Status, HouseId, HouseType, Type and Recivetype are primitive ints. A contract that
     * never had them set reads 0, and 0 cannot be told apart from a missing value.
     */
    private int Id;
    private String Phone;
    private String Name;
    private String Sex;
    private int Status;
    private String CityName;
    private String AreaName;
    private int HouseId;
    private String TeantId;
    private int HouseType;
    private int Recivetype;
    private String BeforeDay;
    private String RecivedAmount;
    private String iskaimen;
    private String CompanyId;
    private String City;
    private String Area;//区
    private int Type;
    private String accounts;
    private String payee;
    private String LockId;
    private String RecivedType;
    private String CreatePerson;
    private String RecivedAccount;
    private String CreateTime;
    /**
     * May be null; read it through getTeant, which never returns null.
     */
    private ContractTeant Teant;
    private String bank;
    /**
     * These lists hold OtherFee and Deposit from the parent model package, not ContractOtherFee or
     * ContractDeposit from this package. Either list may be null.
     */
    private List<OtherFee> Otherfee;
    private List<Deposit> Yajin;


    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRecivedType() {
        return RecivedType;
    }

    public void setRecivedType(String recivedType) {
        RecivedType = recivedType;
    }

    /**
     * Returns "" instead of null so the result can be shown or concatenated directly. A stored
     * empty string is returned unchanged.
     */
    public String getCreatePerson() {
        return CreatePerson == null ? "" : CreatePerson;
    }

    public void setCreatePerson(String createPerson) {
        CreatePerson = createPerson;
    }

    public String getRecivedAccount() {
        return RecivedAccount == null ? "" : RecivedAccount;
    }

    public void setRecivedAccount(String recivedAccount) {
        RecivedAccount = recivedAccount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * The placeholder applies only to null. A stored "" comes back as "", not as "未知".
     */
    public String getName() {
        return Name == null ? "未知" : Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCellName() {
        return CellName;
    }

    public void setCellName(String cellName) {
        CellName = cellName;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getHouseName() {
        return HouseName == null ? "未知" : HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getDayRecnet() {
        return DayRecnet;
    }

    public void setDayRecnet(String dayRecnet) {
        DayRecnet = dayRecnet;
    }

    public String getRecent() {
        return Recent;
    }

    public void setRecent(String recent) {
        Recent = recent;
    }

    public int getPinlv() {
        return Pinlv;
    }

    public void setPinlv(int pinlv) {
        Pinlv = pinlv;
    }

    public String getDepositType() {
        return DepositType;
    }

    public void setDepositType(String depositType) {
        DepositType = depositType;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

    public String getTeantId() {
        return TeantId;
    }

    public void setTeantId(String teantId) {
        TeantId = teantId;
    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    public int getRecivetype() {
        return Recivetype;
    }

    public void setRecivetype(int recivetype) {
        Recivetype = recivetype;
    }

    public String getBeforeDay() {
        return BeforeDay;
    }

    public void setBeforeDay(String beforeDay) {
        BeforeDay = beforeDay;
    }

    public String getRecivedAmount() {
        return RecivedAmount;
    }

    public void setRecivedAmount(String recivedAmount) {
        RecivedAmount = recivedAmount;
    }

    public String getIskaimen() {
        return iskaimen;
    }

    public void setIskaimen(String iskaimen) {
        this.iskaimen = iskaimen;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * accounts, payee and bank share the fallback "暂未填写" on null, so a caller cannot tell a
     * missing value from one that was stored as that same text.
     */
    public String getAccounts() {
        return accounts == null ? "暂未填写" : accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getPayee() {
        return payee == null ? "暂未填写" : payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getLockId() {
        return LockId;
    }

    public void setLockId(String lockId) {
        LockId = lockId;
    }

    /**
     * When Teant is null, each call builds a new blank ContractTeant and does not keep it. For
     * example, getTeant().setName("A") on such a contract is lost, and the next
     * getTeant().getName() returns "未知". Call setTeant first if the changes must stay.
     */
    public ContractTeant getTeant() {
        return Teant == null ? new ContractTeant() : Teant;
    }

    public void setTeant(ContractTeant teant) {
        Teant = teant;
    }

    public String getBank() {
        return bank == null ? "暂未填写" : bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to it or removing from it changes this
     * contract, and the result is null if no list was set.
     */
    public List<OtherFee> getOtherfee() {
        return Otherfee;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setOtherfee(List<OtherFee> otherfee) {
        Otherfee = otherfee;
    }

    public List<Deposit> getYajin() {
        return Yajin;
    }

    public void setYajin(List<Deposit> yajin) {
        Yajin = yajin;
    }
}
