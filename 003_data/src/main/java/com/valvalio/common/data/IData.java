/*
 * Declares a string-keyed map of arbitrary values that is also Serializable, with typed read
 * methods added to the Map contract. Most getters come in pairs: one takes only the key, and the
 * other also takes a fallback value. Nested IData and IDataset values are read the same way.
 */
package com.valvalio.common.data;

import java.io.Serializable;
import java.util.Map;

public interface IData extends Map<String, Object>, Serializable {

    public abstract boolean isNoN(String name);

    public abstract String[] getNames();

    public abstract String getString(String name);

    public abstract String getString(String name, String defaultValue);

    public abstract boolean getBoolean(String name);

    public abstract boolean getBoolean(String name, boolean defaultValue);

    public abstract int getInt(String name);

    public abstract int getInt(String name, int defaultValue);

    public abstract long getLong(String name);

    public abstract long getLong(String name, long defaultValue);

    public abstract double getDouble(String name);

    public abstract double getDouble(String name, double defaultValue);

    public abstract IDataset getDataset(String name);

    public abstract IDataset getDataset(String name, IDataset defaultValue);

    public abstract IData getData(String name);

    public abstract IData getData(String name, IData defaultValue);

    /**
     * Both subData forms declare a checked Exception, so callers must catch or rethrow it. The
     * second form adds a trimGroup flag.
     */
    public abstract IData subData(String group) throws Exception;

    public abstract IData subData(String group, boolean trimGroup) throws Exception;

    /**
     * Redeclared from Object, so this adds no obligation beyond Object's own toString.
     */
    public abstract String toString();
}
