/*
 * Declares a serializable input that holds head and data records as IData, plus a replaceable
 * Pagination.
 */
package com.valvalio.common.data;

import com.valvalio.common.data.impl.Pagination;

import java.io.Serializable;

public interface IDataInput extends Serializable {

    public abstract IData getHead();

    public abstract IData getData();

    public abstract Pagination getPagination();

    public abstract void setPagination(Pagination pagination);

    public abstract String toString();

}
