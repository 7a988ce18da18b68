/*
 * Holds the person record nested in Contract as a serializable bean. Document, BatethDay and Phone
 * return "" on null, Name returns "未知", and DocumentType returns "0". The remaining getters,
 * including the two Object-typed ones, return what was stored. Contract.getTeant hands out a blank
 * instance of this class when the contract has none, so these fallbacks are what such a blank
 * instance reports.
 */
package com.fenrivex.android.activity.home.model.contract;

import java.io.Serializable;

public class ContractTeant implements Serializable {

    private int Id;
    private String Name;
    /**
     * Sex is an int here but a String in Contract.
     */
    private int Sex;
    private String BatethDay;
    private String Document;
    private String Phone;
    private String DocumentType;
    private String CreateTime;
    private String Pt_UserName;
    private String Pt_PassWord;
    /**
     * Typed as Object, so callers must cast or check the type of what comes back. Serializing the
     * enclosing contract only works if the stored object is serializable too.
     */
    private Object QQ;
    private Object Hobby;
    private String Zidcard;
    private String Work;

    public Object getQQ() {
        return QQ;
    }

    public void setQQ(Object QQ) {
        this.QQ = QQ;
    }

    public Object getHobby() {
        return Hobby;
    }

    public void setHobby(Object hobby) {
        Hobby = hobby;
    }

    public String getZidcard() {
        return Zidcard;
    }

    public void setZidcard(String zidcard) {
        Zidcard = zidcard;
    }

    public String getWork() {
        return Work;
    }

    public void setWork(String work) {
        Work = work;
    }

    /**
     * An empty string rather than null on a missing value lets callers skip the null check before
     * display.
     */
    public String getDocument() {
        return Document == null ? "" : Document;

    }

    public void setDocument(String document) {
        Document = document;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name == null ? "未知" : Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getBatethDay() {
        return BatethDay==null ?"": BatethDay;
    }

    public void setBatethDay(String BatethDay) {
        this.BatethDay = BatethDay;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    /**
     * The fallback is the string "0", not the number 0, so callers comparing or parsing the type
     * get "0" for a missing value.
     */
    public String getDocumentType() {
        return DocumentType == null ? "0" : DocumentType;
    }

    public void setDocumentType(String DocumentType) {
        this.DocumentType = DocumentType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPt_UserName() {
        return Pt_UserName;
    }

    public void setPt_UserName(String pt_UserName) {
        Pt_UserName = pt_UserName;
    }

    public String getPt_PassWord() {
        return Pt_PassWord;
    }

    public void setPt_PassWord(String pt_PassWord) {
        Pt_PassWord = pt_PassWord;
    }
}
