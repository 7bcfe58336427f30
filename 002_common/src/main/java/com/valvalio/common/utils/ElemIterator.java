/*
 * Flattens a SOAP element tree into a string map and searches XSOM schema declarations for child
 * elements. createElemMap and createElemMapChild call each other recursively: elements with no
 * element children become map entries, others are descended into, and every leaf lands in the same
 * flat map, so a later leaf with the same key overwrites an earlier one. getNamespacePrefix shares
 * the caller's nsmap to hand out one stable prefix per namespace.
 */
package com.valvalio.common.utils;

import com.sun.xml.xsom.XSContentType;
import com.sun.xml.xsom.XSElementDecl;
import com.sun.xml.xsom.XSModelGroup;
import com.sun.xml.xsom.XSParticle;
import com.sun.xml.xsom.XSTerm;
import com.sun.xml.xsom.XSType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import org.w3c.dom.DOMException;

public class ElemIterator {

	/**
	 * 此方法将SOAPElement生成一个Map结构
	 * 
	 * @param map
	 * @param elem
	 * @param keyMap
	 * @throws DOMException
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void createElemMap(Map<String, String> map, SOAPElement elem, Map<String, String> keyMap) throws DOMException,
			Exception {
		Iterator<?> iterchild = elem.getChildElements();
		// An element counts as simple when none of its children is a SOAPElement; text and other
		// node kinds don't change that.
		boolean isSimple = true;
		while (iterchild.hasNext()) {
			Object o = iterchild.next();
			if (o instanceof SOAPElement) {
				isSimple = false;
				break;
			}
		}
		if (isSimple) {
			
			// For a leaf with text, the first child's value is taken; an element with no children
			// falls back to its own node value, which DOM defines as null for elements, so nothing
			// is stored.
			String value = elem.hasChildNodes()?elem.getFirstChild().getNodeValue():elem.getNodeValue();
				// 如果不为null
				if (value != null) {
					// keyMap renames the local name; names without a mapping are used as they are.
					String key = keyMap.get(elem.getLocalName());
					if(key == null){
						key = elem.getLocalName();
					}
					map.put(key, value);
				}
			
		} else {
			createElemMapChild(map, elem,keyMap);
		}
	}

	@SuppressWarnings("unchecked")
	private void createElemMapChild(Map<String, String> map, SOAPElement elem, Map<String, String> keyMap) throws DOMException,
			Exception {
		Iterator<?> iter = elem.getChildElements();
		while (iter.hasNext()) {
			Object o = iter.next();
			if (o instanceof SOAPElement) {
				SOAPElement childElem = (SOAPElement) o;
				// All children sharing this child's qualified name are walked together, in
				// document order.
				Iterator<?> iterChild = elem.getChildElements(childElem.getElementQName());
				// 如果有的适类就生成map
				while (iterChild.hasNext()) {
					SOAPElement newelem = (SOAPElement) iterChild.next();
					
					createElemMap(map, newelem, keyMap);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public SOAPElement getChildElem(SOAPElement parent, QName qname) {

		Iterator<?> iter = parent.getChildElements(qname);

		while (iter.hasNext()) {
			Object o = iter.next();
			if (o instanceof SOAPElement) {
				return (SOAPElement) o;
			}
		}
		return null;
	}

	public String getNamespacePrefix(SOAPElement parent, String ns, ConcurrentHashMap<String, String> nsmap) {
		// The parent's own prefix is reused when its namespace matches; otherwise the prefix
		// cached in nsmap is returned, or a new one built from the namespace's hash code, such as
		// n12345 for a hash of 12345, is stored and returned.
		if (parent.getElementQName().getNamespaceURI().equals(ns)) {
			return parent.getElementQName().getPrefix();
		} else {
			if (nsmap.containsKey(ns)) {
				return nsmap.get(ns);
			} else {

				String key = "n" + ns.hashCode();

				nsmap.put(ns, key);

				return key;
			}

		}

	}

	/**
	 * Depth-first search in declaration order over element particles of the top model group.
	 * Nested groups such as a sequence inside a choice are not entered. Returns null for simple
	 * types. Each declaration is searched once, so a recursive type such as a node that holds
	 * nodes ends the search.
	 */
	public XSElementDecl getChildeElementDecl(XSElementDecl elemDecl, String name) {
		return getChildeElementDecl(elemDecl, name, new HashSet<XSElementDecl>());
	}

	private XSElementDecl getChildeElementDecl(XSElementDecl elemDecl, String name, Set<XSElementDecl> searched) {

		XSType xs = elemDecl.getType();
		// The simple-type test comes first, so simple declarations are never recorded;
		// searched.add returns false for an already visited declaration, which stops the
		// recursion.
		if (xs.isSimpleType() || !searched.add(elemDecl)) {
			return null;
		}
		XSContentType xsContentType = xs.asComplexType().getContentType();
		XSParticle particle = xsContentType.asParticle();
		if (particle != null) {
			XSTerm term = particle.getTerm();
			if (term.isModelGroup()) {
				XSModelGroup xsModelGroup = term.asModelGroup();
				XSParticle[] particles = xsModelGroup.getChildren();

				for (XSParticle p : particles) {

					XSTerm pterm = p.getTerm();
					if (pterm.isElementDecl()) {
						XSElementDecl childElementDecl = (XSElementDecl) pterm;

						if (childElementDecl.getName().equals(name)) {
							return childElementDecl;
						} else {
							XSElementDecl temp = getChildeElementDecl(childElementDecl, name, searched);

							if (temp != null && temp.getName().equals(name)) {
								return temp;
							}
						}

					}

				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the first element particle of the top model group, skipping wildcards and nested
	 * groups, or null for simple types or content without a particle.
	 */
	public XSElementDecl getFirstChildeElementDecl(XSElementDecl elemDecl) {

		XSType xs = elemDecl.getType();
		if (xs.isSimpleType()) {
			return null;
		}
		XSContentType xsContentType = xs.asComplexType().getContentType();
		XSParticle particle = xsContentType.asParticle();
		if (particle != null) {
			XSTerm term = particle.getTerm();
			if (term.isModelGroup()) {
				XSModelGroup xsModelGroup = term.asModelGroup();
				XSParticle[] particles = xsModelGroup.getChildren();

				for (XSParticle p : particles) {

					XSTerm pterm = p.getTerm();
					if (pterm.isElementDecl()) {
						return (XSElementDecl) pterm;
					}

				}
			}
		}
		return null;
	}

}
