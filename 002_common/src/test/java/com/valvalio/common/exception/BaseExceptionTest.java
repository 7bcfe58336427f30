/*
 * Checks that BaseException and its subclasses keep the message id, message and cause they are
 * built with.
 */
package com.valvalio.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BaseExceptionTest {

	@Test
	public void carriesIdMessageAndCause() {
		Throwable cause = new IllegalStateException();
		BaseException e = new BaseException("9001", "failed", cause);
		assertEquals("9001", e.getMsgid());
		assertEquals("failed", e.getMessage());
		assertSame(cause, e.getCause());
		// With three strings, the third is the type rather than a cause.
		assertEquals("T", new BaseException("9002", "typed", "T").getType());

		// Each subclass's two-argument constructor must pass the id and message through unchanged.
		BaseException[] subclasses = { new AtomServiceException("1", "m"), new BpmException("1", "m"),
				new BusinessException("1", "m"), new ConverterException("1", "m") };
		for (BaseException sub : subclasses) {
			assertEquals("1", sub.getMsgid());
			assertEquals("m", sub.getMessage());
		}
	}
}
