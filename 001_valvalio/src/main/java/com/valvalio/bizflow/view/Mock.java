/*
 * Abstract AppPage subclass whose attribute setup and per-request initialization hooks are both
 * left empty.
 */
package com.valvalio.bizflow.view;

import com.valvalio.appengine.web.view.AppPage;

import org.apache.tapestry.IRequestCycle;

public abstract class Mock extends AppPage{

	 protected void initPageAttrs(){
	  }

	  public void initPage(IRequestCycle cycle) throws Exception
	  {
	  }
}
