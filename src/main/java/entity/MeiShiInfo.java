package entity;

import java.io.Serializable;

/**
 * 美食: a food place of the cmd=301 list; tele holds the place's name, as ChiMeiShiFragment sets it.
 */
public class MeiShiInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private int mid;
	private String lable;
	private String avg;
	private String tele;
	private String address;
	private String image;

	public void setMid(int mid) {
		this.mid = mid;
	}

	public String getLable() {
		return lable;
	}

	public void setLable(String lable) {
		this.lable = lable;
	}

	public String getAvg() {
		return avg;
	}

	public void setAvg(String avg) {
		this.avg = avg;
	}

	public String getTele() {
		return tele;
	}

	public void setTele(String tele) {
		this.tele = tele;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
