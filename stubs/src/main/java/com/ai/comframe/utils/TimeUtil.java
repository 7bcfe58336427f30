package com.ai.comframe.utils;

import java.sql.Timestamp;

/**
 * Stand-in for the outside framework's TimeUtil, which no registry serves.
 */
public class TimeUtil {

	/** The current time of this machine. */
	public static Timestamp getSysTime() {
		return new Timestamp(System.currentTimeMillis());
	}
}
