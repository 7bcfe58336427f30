package com.ai.common.ivalues;

/**
 * Stand-in for the outside framework's static-data value, which no registry serves: one row of
 * static data, with only the getters that callers read.
 */
public interface IBOBsStaticDataValue {

	public String getCodeType();

	public String getCodeValue();

	public String getCodeName();
}
