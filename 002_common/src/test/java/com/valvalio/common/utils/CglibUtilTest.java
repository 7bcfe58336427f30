/*
 * Checks CglibUtil's instance creation and method interception, with and without a callback
 * filter.
 */
package com.valvalio.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.sf.cglib.proxy.MethodInterceptor;

import org.junit.Test;

public class CglibUtilTest {

	public static class Target {
		public String hello() {
			return "plain";
		}

		public String other() {
			return "plain";
		}
	}

	public abstract static class AbstractTarget {
	}

	@Test
	public void makesInstancesAndProxies() {
		// A concrete class yields a plain instance, while an abstract class yields a generated
		// proxy.
		assertFalse(CglibUtil.isDynaProxyClass(CglibUtil.newProxyInstance(Target.class).getClass()));
		assertTrue(CglibUtil.isDynaProxyClass(CglibUtil.newProxyInstance(AbstractTarget.class).getClass()));

		MethodInterceptor intercept = (obj, method, args, proxy) -> "intercepted";
		Target all = CglibUtil.newProxyInstance(Target.class, intercept);
		assertEquals("intercepted", all.other());

		// The filter's result indexes the callbacks: 0 for hello goes to the interceptor, and 1
		// for other methods runs the class's own code.
		Target filtered = CglibUtil.newProxyInstance(Target.class, intercept,
				method -> "hello".equals(method.getName()) ? 0 : 1);
		assertEquals("intercepted", filtered.hello());
		assertEquals("plain", filtered.other());
	}
}
