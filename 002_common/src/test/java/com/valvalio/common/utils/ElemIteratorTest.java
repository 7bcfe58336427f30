/*
 * Checks ElemIterator flattening a SOAP element tree into a map, finding a child by qualified name
 * and choosing namespace prefixes.
 */
package com.valvalio.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;

import org.junit.Test;

public class ElemIteratorTest {

	private final ElemIterator it = new ElemIterator();

	@Test
	public void flattensSoapTree() throws Exception {
		SOAPElement req = MessageFactory.newInstance().createMessage().getSOAPBody().addChildElement("req", "p", "urn:t");
		req.addChildElement("user", "p").addChildElement("name", "p").addTextNode("zs");
		SOAPElement id = req.addChildElement("id", "p");
		id.addTextNode("7");

		Map<String, String> map = new HashMap<String, String>();
		// Only text-bearing leaves are stored, under their local names, with id renamed to userId
		// by the map passed in, so req and user add no entry.
		it.createElemMap(map, req, Collections.singletonMap("id", "userId"));
		assertEquals(2, map.size());
		assertEquals("zs", map.get("name"));
		assertEquals("7", map.get("userId"));

		// The child is matched by namespace URI and local name and returned as the same object, or
		// null when absent.
		assertSame(id, it.getChildElem(req, new QName("urn:t", "id")));
		assertNull(it.getChildElem(req, new QName("urn:t", "none")));
	}

	@Test
	public void givesNamespacePrefixes() throws Exception {
		SOAPElement req = MessageFactory.newInstance().createMessage().getSOAPBody().addChildElement("req", "p", "urn:t");
		ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>();
		cache.put("urn:x", "x");

		// The prefix comes first from the element's own declaration, then from the cache, and
		// otherwise is "n" plus the URI's hash code, which is then cached.
		assertEquals("p", it.getNamespacePrefix(req, "urn:t", cache));
		assertEquals("x", it.getNamespacePrefix(req, "urn:x", cache));
		assertEquals("n" + "urn:o".hashCode(), it.getNamespacePrefix(req, "urn:o", cache));
		assertEquals("n" + "urn:o".hashCode(), cache.get("urn:o"));
	}
}
