/*
 * Checks ClassReflectUtil reading an object's class annotations, and setting and getting bean
 * properties by name through accessors.
 */
package com.valvalio.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valvalio.common.msgs.annotations.AtomService;
import com.valvalio.common.msgs.annotations.leaf;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ClassReflectUtilTest {

	/**
	 * Bean carries both annotations read below, and a getter and setter pair for each field.
	 */
	@AtomService(rootname = "root", serviceName = "svc", operateName = "op")
	@leaf("simple")
	public static class Bean {
		private String name;
		private List<?> items;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public List<?> getItems() {
			return items;
		}

		public void setItems(List<?> items) {
			this.items = items;
		}
	}

	@Test
	public void readsAnnotations() throws Exception {
		// The AtomService attributes come back in a map keyed by the annotation's name constants;
		// an unannotated object such as a String gives null.
		Map<String, String> root = ClassReflectUtil.getClassrootAnnotation(new Bean());
		assertEquals("root", root.get(AtomService.NAME_ROOT));
		assertEquals("svc", root.get(AtomService.NAME_SERVICE));
		assertEquals("op", root.get(AtomService.NAME_OPERATE));
		assertNull(ClassReflectUtil.getClassrootAnnotation("plain"));
		// getClassAnnotation returns the value of the leaf annotation.
		assertEquals("simple", ClassReflectUtil.getClassAnnotation(new Bean()));
	}

	@Test
	public void callsAccessorsByFieldName() throws Exception {
		Bean bean = new Bean();
		// Setters report success as true; a null value, or a name with no matching accessor, gives
		// false rather than an exception.
		assertTrue(ClassReflectUtil.setFieldValue(bean, "name", "n"));
		assertEquals("n", ClassReflectUtil.getFieldValue(bean, "name"));
		List<String> items = Arrays.asList("a");
		assertTrue(ClassReflectUtil.setFieldList(bean, "items", items));
		// The list is handed over by reference.
		assertSame(items, bean.getItems());

		assertFalse(ClassReflectUtil.setFieldValue(bean, "name", null));
		assertFalse(ClassReflectUtil.setFieldValue(bean, "missing", "x"));
		assertFalse(ClassReflectUtil.setFieldList(bean, "missing", items));
	}
}
