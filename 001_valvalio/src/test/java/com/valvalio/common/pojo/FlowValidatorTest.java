/*
 * Checks that a timestamp counts as over time only when it lies before the current time.
 */
package com.valvalio.common.pojo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

public class FlowValidatorTest {

	@Test
	public void overTimeOnlyBeforeSystemTime() {
		final FlowValidator validator = new FlowValidator();
		long now = System.currentTimeMillis();
		// One-minute margins keep each result clear of the time passing between reading now and
		// the check; null must throw.
		assertTrue(validator.isOverTime(new Timestamp(now - 60000)));
		assertFalse(validator.isOverTime(new Timestamp(now + 60000)));
		assertThrows(RuntimeException.class, () -> validator.isOverTime(null));
	}
}
