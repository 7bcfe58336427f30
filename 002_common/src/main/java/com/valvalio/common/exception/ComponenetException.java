/*
 * Unchecked exception taking an error id and a message; ConverterException extends it.
 */
package com.valvalio.common.exception;

public class ComponenetException extends BaseException
{
    private static final long serialVersionUID = 2110251352047859457L;

    public ComponenetException(String msgid, String message)
    {
        super(msgid, message);
    }

}
