package com.valvalio.appengine.web.view;

import org.apache.hivemind.ApplicationRuntimeException;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.html.BasePage;

/**
 * Base of the application's pages: when a page begins to render, it sets the page's attributes,
 * then initialises the page for the request cycle.
 */
public abstract class AppPage extends BasePage implements PageBeginRenderListener {

	/**
	 * Sets the page's attributes; always runs before initPage on each render.
	 */
	protected abstract void initPageAttrs();

	public abstract void initPage(IRequestCycle cycle) throws Exception;

	public void pageBeginRender(PageEvent event) {
		initPageAttrs();
		try {
			initPage(event.getRequestCycle());
		} catch (RuntimeException e) {
			// Unchecked exceptions pass through unchanged; checked ones are wrapped, because
			// pageBeginRender cannot declare them.
			throw e;
		} catch (Exception e) {
			throw new ApplicationRuntimeException(e);
		}
	}
}
