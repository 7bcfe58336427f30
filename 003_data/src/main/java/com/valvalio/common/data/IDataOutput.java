/*
 * Declares a serializable result: an IDataset of data, an IData head and a long count.
 */
package com.valvalio.common.data;

import java.io.Serializable;

public interface IDataOutput extends Serializable {

    public abstract IDataset getData();

    public abstract IData getHead();

    public abstract long getDataCount();

    public abstract String toString();

}
