/*
 * ComponenetException subtype that adds no state, so catching ComponenetException also catches
 * this one.
 */
package com.valvalio.common.exception;

public class ConverterException extends ComponenetException
{
	private static final long serialVersionUID = -3190033726122432479L;

    public ConverterException(String msgid, String message)
    {
        super(msgid, message);
    }
}
