package com.valvalio.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.xml.xsom.XSElementDecl;

import org.junit.Test;

public class SchemaUtilTest {

	@Test
	public void loadsSchemasFromConfiguredFolders() {
		assertNotNull(SchemaUtilForHttp.getSchemaMap().get("QueryUser"));
		XSElementDecl root = SchemaUtil.getSchemaMap().get("QueryUserSer").getElementDecl("", "QueryUser");

		ElemIterator it = new ElemIterator();
		assertEquals("name", it.getChildeElementDecl(root, "name").getName());
		assertNull(it.getChildeElementDecl(root, "none"));
		assertEquals("user", it.getFirstChildeElementDecl(root).getName());
		assertNull(it.getFirstChildeElementDecl(it.getChildeElementDecl(root, "id")));
	}
}
