package com.ai.common.util;

import com.ai.common.ivalues.IBOBsStaticDataValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside framework's StaticDataUtil, which no registry serves. The rows are read
 * once from the classpath resource staticdata.txt: one row a line, code type, code value and code
 * name separated by tabs; lines starting with # are comments.
 */
public class StaticDataUtil {

	private static final String RESOURCE = "staticdata.txt";

	private static List<IBOBsStaticDataValue> rows;

	/** Every row of the code type, in the data's order; an empty array when there is none. */
	public static IBOBsStaticDataValue[] getStaticData(String codeType) throws Exception {
		List<IBOBsStaticDataValue> found = new ArrayList<IBOBsStaticDataValue>();
		for (IBOBsStaticDataValue row : rows()) {
			if (row.getCodeType().equals(codeType)) {
				found.add(row);
			}
		}
		return found.toArray(new IBOBsStaticDataValue[found.size()]);
	}

	/** The row of the code type with that code value, or null. */
	public static IBOBsStaticDataValue getStaticData(String codeType, String codeValue) throws Exception {
		for (IBOBsStaticDataValue row : getStaticData(codeType)) {
			if (row.getCodeValue().equals(codeValue)) {
				return row;
			}
		}
		return null;
	}

	private static synchronized List<IBOBsStaticDataValue> rows() throws IOException {
		if (rows != null) {
			return rows;
		}
		InputStream in = StaticDataUtil.class.getClassLoader().getResourceAsStream(RESOURCE);
		if (in == null) {
			throw new IOException(RESOURCE + " not found on the classpath");
		}
		List<IBOBsStaticDataValue> read = new ArrayList<IBOBsStaticDataValue>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] cols = line.split("\t", 3);
				final String codeType = cols[0], codeValue = cols[1], codeName = cols[2];
				read.add(new IBOBsStaticDataValue() {
					public String getCodeType() {
						return codeType;
					}

					public String getCodeValue() {
						return codeValue;
					}

					public String getCodeName() {
						return codeName;
					}
				});
			}
		} finally {
			reader.close();
		}
		rows = read;
		return rows;
	}
}
