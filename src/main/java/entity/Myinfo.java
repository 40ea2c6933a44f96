package entity;

import java.io.Serializable;

/**
 * 电影信息: a row of the cmd=101 / cmd=801 list; code "zz" (now showing) or "jj" (coming soon)
 * tells XiangXiInfo which list mid (the 1-based row) belongs to.
 */
public class Myinfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name;
	public String type;
	public String time;
	public String player;
	public String image;
	public int mid;
	private String code;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getTime() {
		return time;
	}

	public String getPlayer() {
		return player;
	}

	public String getImage() {
		return image;
	}

	public int getMid() {
		return mid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
