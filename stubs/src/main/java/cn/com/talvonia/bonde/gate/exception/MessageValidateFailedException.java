// Stand-in for the bonde gate's "message failed validation" exception.
package cn.com.talvonia.bonde.gate.exception;

/**
 * Thrown when an incoming message cannot be parsed or does not pass validation. Checked:
 * IMessageProcessor.parseMessage declares it.
 */
public class MessageValidateFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageValidateFailedException() {
		super();
	}

	public MessageValidateFailedException(String message) {
		super(message);
	}

	public MessageValidateFailedException(String message, Throwable cause) {
		super(message, cause);
	}
}
