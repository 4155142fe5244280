// Stand-in for the platform's technical message (head plus business body).
package cn.com.talvonia.platform.commons.vo.technicalmessage;

/**
 * A technical message: a head with the return code and the business body as text.
 */
public class TechnicalMessageVo {

	private HeadType head;
	private String body;

	public TechnicalMessageVo() {
	}

	public HeadType getHead() {
		return head;
	}

	public void setHead(HeadType head) {
		this.head = head;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
