/*
 * Serializable room record: id, entry flag, size, number, parent room, price, status code and
 * text, paging values, rent-reminder flag, idle time, floor, city, layout, orientation, address,
 * energy id, and private images, facilities and features. These last three are held as
 * semicolon-joined strings, and the parallel HouseOther lists listpeibei and listtese hold the
 * facilities and features as objects. Most getters return fields unchanged. getPrivateImage,
 * getHuxing, getOrientation, getPrivatePeibei and getPrivateTeshe return an empty string in place
 * of null.
 */
package com.fenrivex.android.activity.menu.model;

import com.fenrivex.android.activity.house.model.HouseOther;

import java.io.Serializable;
import java.util.List;

public class Room implements Serializable {
  /**
   * Upper-case ID, where other models in this package name the field Id.
   */
  private int ID;
  private String IsRm;            //是否录入 1 为录入 0 为未录入
  private String Measure;         //平方数
  private String Name;            //房间号
  private String ParentRoomid;    //上级（平级房间ID）
  private String Price;        //挂牌价
  private String RecentTime;      //最近保修时间
  /**
   * The int code and StatusStr both describe the same state; nothing here keeps them in step, so
   * both must be set when one changes.
   */
  private int Status;             //0清洁 1空置 2转租 3简单保洁 4维修中
  private String StatusStr;   //0清洁 1空置 2转租 3简单保洁 4维修中
  /**
   * Paging values travel in the same object as the room data and are kept as strings.
   */
  private String pageindex;
  private String pagesize;
  /**
   * String flag using 1 and 2, unlike the int Status.
   */
  private String iscuizu;        //1 是能催租   2 是不能催租
  private String Idletime;//空置时间
  private String FloorId;//楼层id
  private String LoclId;//城市id
  private String Huxing;//户型
  private String Orientation;//朝向
  private String Adress;//单元号房间号
  private String Electricid;//能源id
  /**
   * Semicolon-joined file names, as in the existing example, so an empty value means no images.
   */
  private String PrivateImage;         //户型图集  *PrivateImage="1.jpg;2.jpg;3.jpg"
  private String PrivatePeibei;      //户型配备  PrivatePeibei="mianfei;jj;tt;yy"  (备注 "用于存放当前租户所有的【配备】(免费设施、收费设施)（最多选7个 其中免费设施最多选5个）")
  private String PrivateTeshe;      //户型特色  PrivateTeshe="jj;tt;yy" (最多3个)

  /**
   * Structured versions of the facilities and features; these getters do not substitute an empty
   * list, so they may return null.
   */
  private List<HouseOther> listpeibei;//配备
  private List<HouseOther> listtese;//特色
  
  public int getID() {
	return ID;
}
public void setID(int id) {
	this.ID = id;
}
public String getIsRm() {
	return IsRm;
}
public void setIsRm(String isRm) {
	this.IsRm = isRm;
}
public String getMeasure() {
	return Measure;
}
public void setMeasure(String measure) {
	this.Measure = measure;
}
public String getName() {
	return Name;
}
public void setName(String name) {
	this.Name = name;
}
public String getParentRoomid() {
	return ParentRoomid;
}
public void setParentRoomid(String parentRoomid) {
	this.ParentRoomid = parentRoomid;
}
public String getPrice() {
	return Price;
}
public void setPrice(String price) {
	this.Price = price;
}
public String getRecentTime() {
	return RecentTime;
}
public void setRecentTime(String recentTime) {
	this.RecentTime = recentTime;
}
public int getStatus() {
	return Status;
}
public void setStatus(int status) {
	this.Status = status;
}
public String getIscuizu() {
	return iscuizu;
}
public void setIscuizu(String iscuizu) {
	this.iscuizu = iscuizu;
}
public String getPageindex() {
	return pageindex;
}
public void setPageindex(String pageindex) {
	this.pageindex = pageindex;
}
public String getPagesize() {
	return pagesize;
}
public void setPagesize(String pagesize) {
	this.pagesize = pagesize;
}
public String getPrivateImage() {
	// Returns an empty string when the field is unset, so a caller can append to or split the
	// result without a null check.
	return PrivateImage==null?"":PrivateImage;
}
public void setPrivateImage(String privateImage) {
	this.PrivateImage = privateImage;
}
public String getStatusStr() {
	return StatusStr;
}
public void setStatusStr(String statusStr) {
	StatusStr = statusStr;
}
public String getIdletime() {
	return Idletime;
}
public void setIdletime(String idletime) {
	Idletime = idletime;
}
public String getFloorId() {
	return FloorId;
}
public void setFloorId(String floorId) {
	FloorId = floorId;
}
public String getLoclId() {
	return LoclId;
}
public void setLoclId(String loclId) {
	LoclId = loclId;
}

public String getHuxing() {
	// Empty string in place of null, as for the other private-layout getters.
	return Huxing==null?"":Huxing;
}
public void setHuxing(String huxing) {
	Huxing = huxing;
}
public String getOrientation() {
	return Orientation==null?"":Orientation;
}
public void setOrientation(String orientation) {
	Orientation = orientation;
}
public String getAdress() {
	return Adress;
}
public void setAdress(String adress) {
	Adress = adress;
}
public String getElectricid() {
	return Electricid;
}
public void setElectricid(String electricid) {
	Electricid = electricid;
}
public String getPrivatePeibei() {
	// Empty string when unset. A set value such as "jj;tt" is returned exactly as stored.
	return PrivatePeibei==null?"":PrivatePeibei;
}
public void setPrivatePeibei(String privatePeibei) {
	PrivatePeibei = privatePeibei;
}
public String getPrivateTeshe() {
	return PrivateTeshe==null?"":PrivateTeshe;
}
public void setPrivateTeshe(String privateTeshe) {
	PrivateTeshe = privateTeshe;
}
public List<HouseOther> getListpeibei() {
	return listpeibei;
}
public void setListpeibei(List<HouseOther> listpeibei) {
	this.listpeibei = listpeibei;
}
public List<HouseOther> getListtese() {
	return listtese;
}
public void setListtese(List<HouseOther> listtese) {
	this.listtese = listtese;
}

  
}
