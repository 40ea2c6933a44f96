/*
 * Holds one comment's name, content and time, which ListViewPingLunBaseAdapter shows.
 */
package entity;

/**
 * 评论: one comment of the cmd=2 list.
 */
public class PingLunInfo {
	private String name;
	private String content;
	private String time;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setType(String type) {
		this.type = type;
	}
}
