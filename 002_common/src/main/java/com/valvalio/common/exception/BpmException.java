/*
 * Unchecked exception built from an error id and a message, both handed unchanged to
 * BaseException.
 */
package com.valvalio.common.exception;

public class BpmException extends BaseException
{
    private static final long serialVersionUID = -5673514357523869933L;

    public BpmException(String msgid, String message)
    {
        super(msgid, message);
    }

}
