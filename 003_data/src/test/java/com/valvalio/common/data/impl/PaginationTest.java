/*
 * Checks that a Pagination serializes; writeObject throws if the class is not Serializable.
 */
package com.valvalio.common.data.impl;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class PaginationTest {

	@Test
	public void paginationOfAnInputSerializes() throws Exception {
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Pagination());
	}
}
