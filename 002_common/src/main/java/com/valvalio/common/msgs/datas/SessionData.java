package com.valvalio.common.msgs.datas;

import java.io.Serializable;

/**
 * Session data kept in a Context; Serializable like the map that holds it.
 */
public class SessionData implements Serializable
{
    /**
     * A fixed version id keeps serialized sessions readable across rebuilds.
     */
    private static final long serialVersionUID = 1L;
}
