/*
 * Unchecked base exception that carries an optional error id (msgid) and a type string besides the
 * message and cause. After the superclass is built, the message-only, message-with-cause and
 * id-message-type constructors pass their arguments to a sendException overload. The id-message
 * and id-message-cause constructors do not, and every subclass shown here goes through the
 * id-message form.
 */
package com.valvalio.common.exception;

public class BaseException extends RuntimeException {
	private static final long serialVersionUID = 2372697857363295686L;
	// error id
    private String msgid;

    public String getMsgid()
    {
        return msgid;
    }

    public void setMsgid(String msgid)
    {
        this.msgid = msgid;
    }

    public BaseException() {
	}

	/** exception obj */
	public BaseException(BaseException ex) {
		// Only the cause is set here, so msgid and type stay null.
		super(ex);
	}

	/** exception msg */
	public BaseException(String msg) {
		super(msg);
		sendException(msg);
	}

	/** exception msg */
	public BaseException(String msg, Throwable ex) {
		super(msg, ex);
		sendException(msg,ex);
	}

    public BaseException(String msgId, String msg)
    {
        super(msg);
        this.msgid = msgId;
    }

    public BaseException(String msgId, String msg, Throwable ex)
    {
        super(msg, ex);
        this.msgid = msgId;
    }


    public BaseException(String msgId, String msg, String type) {
		super(msg);
		this.msgid = msgId;
		this.type = type;
		sendException(msgId, msg, type);
	}

    public void sendException(Throwable ex)
    {

    }

    public void sendException(String msg)
    {

    }

    public void sendException(String msg, Throwable ex)
    {

    }

	public void sendException(String msgId, String msg, String type) {

	}

	/** exception msg */
	public void sendException(long transactionId, String msg, Throwable ex) {

	}

	/**
	 * Null unless it was passed to the three-string constructor or set through setType.
	 */
	private String type;

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
