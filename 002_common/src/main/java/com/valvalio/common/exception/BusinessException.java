/*
 * Unchecked exception whose error id and message are stored by BaseException's two-string
 * constructor.
 */
package com.valvalio.common.exception;

public class BusinessException extends BaseException
{
    private static final long serialVersionUID = -5776938325521340753L;

    public BusinessException(String msgid, String message)
    {
        super(msgid, message);
    }
}
