/*
 * Checks that SchemaUtil and SchemaUtilForHttp load schemas from their configured folders, and
 * checks ElemIterator's lookups in a schema element declaration.
 */
package com.valvalio.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.xml.xsom.XSElementDecl;

import org.junit.Test;

public class SchemaUtilTest {

	private static final String XSD_PATH = "sop.atom.config.xsdpath";

	private static final String HTTP_PATH = "sop.atom.config.httpxsdpath";

	@Test
	public void loadsSchemasFromConfiguredFolders() {
		assertNotNull(SchemaUtilForHttp.getSchemaMap().get("QueryUser"));
		// The schema keyed QueryUserSer declares QueryUser in the empty namespace.
		XSElementDecl root = SchemaUtil.getSchemaMap().get("QueryUserSer").getElementDecl("", "QueryUser");

		ElemIterator it = new ElemIterator();
		assertEquals("name", it.getChildeElementDecl(root, "name").getName());
		assertNull(it.getChildeElementDecl(root, "none"));
		// The first child of QueryUser is user, and the simple element id has no first child,
		// giving null.
		assertEquals("user", it.getFirstChildeElementDecl(root).getName());
		assertNull(it.getFirstChildeElementDecl(it.getChildeElementDecl(root, "id")));
	}

	@Test
	public void missingPathSettingIsOnlyLogged() {
		String xsdPath = PropertiesUtil.getValue(XSD_PATH);
		String httpPath = PropertiesUtil.getValue(HTTP_PATH);
		// With both path settings removed, loading must not throw; the finally block restores the
		// settings for later tests that share the static store.
		PropertiesUtil.removeValue(XSD_PATH);
		PropertiesUtil.removeValue(HTTP_PATH);
		try {
			SchemaUtil.loadSchema();
			SchemaUtilForHttp.loadSchema();
		} finally {
			PropertiesUtil.setValue(XSD_PATH, xsdPath);
			PropertiesUtil.setValue(HTTP_PATH, httpPath);
		}
	}
}
