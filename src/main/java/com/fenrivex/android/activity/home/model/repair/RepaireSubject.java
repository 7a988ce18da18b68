/*
 * Holds a repair project name with a remark and an image string, each stored and returned exactly
 * as set, with no null fallback.
 */
package com.fenrivex.android.activity.home.model.repair;

public class RepaireSubject {
	private String Project;
	public String getProject() {
		return Project;
	}
	public void setProject(String project) {
		Project = project;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
	}
	private String Remark;
	private String Image;
}
