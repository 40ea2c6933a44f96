/*
 * Holds one food place as filled from the server's list; being Serializable lets it travel as the
 * "myinfo" Intent extra that ChiMeiShiActivity reads back.
 */
package entity;

import java.io.Serializable;

/**
 * 美食: a food place of the cmd=301 list.
 */
public class MeiShiInfo implements Serializable {
	/**
	 * A fixed id keeps a serialised object readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private int mid;
	private String label;
	private String avg;
	private String name;
	private String address;
	private String image;

	public void setMid(int mid) {
		this.mid = mid;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getAvg() {
		return avg;
	}

	public void setAvg(String avg) {
		this.avg = avg;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
