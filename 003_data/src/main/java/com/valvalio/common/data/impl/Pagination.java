package com.valvalio.common.data.impl;

import java.io.Serializable;

/**
 * Paging of an IDataInput; Serializable, so the input that carries it can be serialized.
 */
public class Pagination implements Serializable {

	/**
	 * A fixed version id keeps serialized inputs readable across rebuilds.
	 */
	private static final long serialVersionUID = 1L;
}
