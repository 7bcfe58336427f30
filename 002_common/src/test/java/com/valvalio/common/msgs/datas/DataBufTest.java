/*
 * Checks DataBuf, which stores keyed values in numbered lines: typed reads and conversions,
 * errors, text, log and XML forms, and editing.
 */
package com.valvalio.common.msgs.datas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valvalio.common.exception.BaseException;

import org.junit.Test;

public class DataBufTest {

	@Test
	public void putsAndReadsTypedValues() throws Exception {
		DataBuf buf = new DataBuf();
		buf.putInt("i", 7, 0);
		buf.putLong("l", 8L, 0);
		buf.putFloat("f", 1.5f, 0);
		buf.putDouble("d", 1234567.5, 0);
		buf.putString("s", "12", 2);
		DataBuf sub = new DataBuf();
		buf.putBuf("b", sub, 1);

		// size() counts lines, not keys: indexes 0 to 2 give three.
		assertEquals(3, buf.size());
		assertEquals(7, buf.getInt("i", 0));
		assertEquals(8L, buf.getLong("l", 0));
		// Reads convert: the float reads as a double, the double as plain decimal text, and the
		// text "12" as an int.
		assertEquals(1.5, buf.getDouble("f", 0), 0);
		assertEquals("1234567.5", buf.getString("d", 0));
		assertEquals(12, buf.getInt("s", 2));
		assertEquals(Long.valueOf(8), buf.get("l", 0));
		assertSame(sub, buf.getBuf("b", 1));
	}

	@Test
	public void readErrors() throws Exception {
		final DataBuf buf = new DataBuf();
		buf.putString("s", "abc", 0);

		assertEquals("Null key", assertThrows(Exception.class, () -> buf.put(null, 1, 0)).getMessage());
		// An empty key fails like a null one; a missing line throws id 7001, yet a missing key in
		// an existing line reads as "".
		assertEquals("Null key", assertThrows(Exception.class, () -> buf.get("", 0)).getMessage());
		assertEquals("7001", assertThrows(BaseException.class, () -> buf.get("s", 1)).getMsgid());
		assertEquals("key:s[idx:0] is not a number.", assertThrows(Exception.class, () -> buf.getInt("s", 0)).getMessage());
		assertEquals("key:s[idx:0] is not a DatBuf.", assertThrows(Exception.class, () -> buf.getBuf("s", 0)).getMessage());
		assertEquals("", buf.getString("missing", 0));
	}

	@Test
	public void textFormRoundTrip() throws Exception {
		DataBuf one = new DataBuf();
		one.putInt("a", 1, 0);
		// The exact text form is pinned, so any change to the encoding breaks this line.
		assertEquals("1a6m1na1i1", one.toString());

		DataBuf buf = new DataBuf();
		buf.putString("name", "张三", 0);
		buf.putDouble("d", 2.5, 0);
		buf.putBuf("sub", one, 1);
		buf.putLong("l", 9L, 1);
		buf.putFloat("f", 0.5f, 1);
		// The round trip keeps non-ASCII text, nested buffers and each value's boxed type.
		DataBuf back = DataBuf.valueOf(buf.toString());

		assertEquals(2, back.size());
		assertEquals("张三", back.getString("name", 0));
		assertEquals(Double.valueOf(2.5), back.get("d", 0));
		assertEquals(1, back.getBuf("sub", 1).getInt("a", 0));
		assertEquals(Long.valueOf(9), back.get("l", 1));
		assertEquals(Float.valueOf(0.5f), back.get("f", 1));
	}

	@Test
	public void malformedTextGivesEmptyBuffer() {
		assertTrue(DataBuf.valueOf("1a6x1na1i1").isEmpty());
		assertTrue(new DataBuf("").isEmpty());
	}

	@Test
	public void logAndXmlViews() throws Exception {
		DataBuf sub = new DataBuf();
		sub.putString("b", "x", 0);
		DataBuf buf = new DataBuf();
		buf.putBuf("a", sub, 0);
		buf.putInt("c", 1, 1);

		// Each line becomes its own brace group or tag run, and the XML has no root element.
		assertEquals("{a={b=x}}{c=1}", buf.toStringLog());
		assertEquals("<a><b>x</b></a><c>1</c>", buf.toXmlString());
	}

	@Test
	public void editing() throws Exception {
		final DataBuf left = new DataBuf();
		left.putString("k", "l0", 0);
		left.putString("x", "keep", 0);
		DataBuf right = new DataBuf();
		right.putString("k", "r0", 0);
		right.putString("k", "r1", 1);

		// cover replaces matching keys line by line, keeps keys found only on the left and adds
		// lines found only on the right.
		left.cover(right);
		assertEquals("r0", left.getString("k", 0));
		assertEquals("keep", left.getString("x", 0));
		assertEquals("r1", left.getString("k", 1));
		left.coverLine(3, right, 1);
		assertEquals(4, left.size());
		assertEquals("r1", left.getString("k", 3));
		left.append(right);
		assertEquals(6, left.size());
		assertEquals(5, left.getCount("k"));

		assertTrue(left.containsKey(" x ", 0));
		left.remove("x", 0);
		assertFalse(left.containsKey("x", 0));
		left.removeAll("k");
		assertEquals(0, left.getCount("k"));
		// The map returned is live, so writing into it changes the buffer.
		left.getDataMap(2).put("m", "v");
		assertEquals("v", left.getString("m", 2));
		assertFalse(left.isEmpty());
		assertTrue(new DataBuf().isEmpty());

		DataBuf root = new DataBuf();
		root.putString("root", "v", 0);
		assertEquals("root", root.getRootKey());
		assertThrows(RuntimeException.class, left::getRootKey);
	}
}
