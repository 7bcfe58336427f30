/*
 * Declares a serializable list whose elements are read by index, or by index and name with an
 * optional fallback, or converted into IData or IDataset.
 */
package com.valvalio.common.data;

import java.io.Serializable;
import java.util.List;

public interface IDataset extends List<Object>, Serializable {

    /**
     * The ordering constants are 0 and 1, and the type constants continue from 2, so all five
     * values are distinct.
     */
    public final static int ORDER_ASCEND = 0;
    public final static int ORDER_DESCEND = 1;

    public final static int TYPE_STRING = 2;
    public final static int TYPE_INTEGER = 3;
    public final static int TYPE_DOUBLE = 4;

    public final static int MAX_RECORD = 2000;

    public abstract String[] getNames();

    /**
     * Redeclares List.get(int) with the same signature.
     */
    public abstract Object get(int index);

    public abstract Object get(int index, String name);

    public abstract Object get(int index, String name, Object defaultValue);

    public abstract IData getData(int index);

    public abstract IDataset getDataset(int index);

    public abstract IData first();

    public abstract IData toData();

}
