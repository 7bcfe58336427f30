/*
 * Checks that Context hands back every value set on it, keeping the undo list and session data by
 * reference.
 */
package com.valvalio.common.msgs.datas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ContextTest {

	@Test
	public void holdsOneRequestsContext() {
		Context ctx = new Context();
		ctx.setRequst("req");
		ctx.setRequstType("reqType");
		ctx.setResponse("rsp");
		ctx.setResponseType("rspType");
		// The success-code constant is expected to equal "0000", as checked below.
		ctx.setRspCode(Constants.KEY_AOP_SUCCESS_CODE);
		ctx.setRspDesc("ok");
		ctx.setCurrentProcessKey("process");
		ctx.setCurrentSequenceId("seq");
		List<String> undo = Arrays.asList("u1");
		ctx.setUndoList(undo);
		SessionData session = new SessionData();
		ctx.setSessionData(session);
		ctx.setSubSysCode("sub");

		assertEquals("req", ctx.getRequst());
		assertEquals("reqType", ctx.getRequstType());
		assertEquals("rsp", ctx.getResponse());
		assertEquals("rspType", ctx.getResponseType());
		assertEquals("0000", ctx.getRspCode());
		assertEquals("ok", ctx.getRspDesc());
		assertEquals("process", ctx.getCurrentProcessKey());
		assertEquals("seq", ctx.getCurrentSequenceId());
		assertSame(undo, ctx.getUndoList());
		assertSame(session, ctx.getSessionData());
		// The session data is also stored in the Context under KEY_EBPM_SESSION, so reading that
		// key through get gives the same object.
		assertSame(session, ctx.get(Context.KEY_EBPM_SESSION));
		assertEquals("sub", ctx.getSubSysCode());
		// A fresh Context has no request, so an unset value reads as null.
		assertNull(new Context().getRequst());
	}
}
