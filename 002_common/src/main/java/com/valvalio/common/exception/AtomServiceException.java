/*
 * Unchecked exception carrying an error id and a message, both passed unchanged to BaseException's
 * two-string constructor.
 */
package com.valvalio.common.exception;

public class AtomServiceException extends BaseException
{
    private static final long serialVersionUID = -983170924965377709L;

    public AtomServiceException(String msgid, String message)
    {
        super(msgid, message);
    }
}
