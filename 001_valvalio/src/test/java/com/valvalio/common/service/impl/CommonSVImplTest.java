/*
 * Checks static-data lookups by code type, and by code type plus code value.
 */
package com.valvalio.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.common.ivalues.IBOBsStaticDataValue;

import org.junit.Test;

public class CommonSVImplTest {

	@Test
	public void looksUpStaticData() throws Exception {
		CommonSVImpl sv = new CommonSVImpl();
		IBOBsStaticDataValue[] yesNo = sv.getStaticDataByCodeType("YES_NO");
		// YES_NO must hold exactly two rows in order, the first valued "1" and the second named
		// "No".
		assertEquals(2, yesNo.length);
		assertEquals("1", yesNo[0].getCodeValue());
		assertEquals("No", yesNo[1].getCodeName());
		assertEquals("Female", sv.getStaticDataByCodeTypeAndCodeVal("GENDER", "F").getCodeName());

		// An unknown type gives an empty array, not null, while an unknown value gives null.
		assertEquals(0, sv.getStaticDataByCodeType("UNKNOWN").length);
		assertNull(sv.getStaticDataByCodeTypeAndCodeVal("GENDER", "X"));
	}
}
