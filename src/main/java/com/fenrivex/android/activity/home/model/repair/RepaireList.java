/*
 * One line item of a repair request: content, image, project and user phone as strings, with
 * urgency and status as ints that default to 0 when unset.
 */
package com.fenrivex.android.activity.home.model.repair;

public class RepaireList {
	private int Id;
	private String RepairId;
	private String Content;
	private String Image;
	private String Project;
	private String UserPhone;
	private int Urgent;
	private int Status;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getRepairId() {
		return RepairId;
	}
	public void setRepairId(String repairId) {
		RepairId = repairId;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
	}
	public String getProject() {
		// A null project falls back to a fixed placeholder text, while getUserPhone falls back to
		// an empty string, so a missing project shows a label but a missing phone shows nothing.
		return Project==null?"未知":Project;
	}
	public void setProject(String project) {
		Project = project;
	}
	public String getUserPhone() {
		return UserPhone==null?"":UserPhone;
	}
	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}
	public int getUrgent() {
		return Urgent;
	}
	public void setUrgent(int urgent) {
		Urgent = urgent;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	
}
