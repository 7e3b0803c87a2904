package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;

/**
 * Settings of the TMS client kept as parameters of mtms_param: tmsaddress the TMS, reserve4 the
 * update package being installed, reserve5 "1" once initialised, updateapprestart...
 */
public class MtmsConfigDaoImpl {

    private final MtmsParamDaoImpl params;

    public MtmsConfigDaoImpl(Context context) {
        params = new MtmsParamDaoImpl(context);
    }

    public String get(String name) {
        return params.get(name);
    }

    public boolean save(String name, String value) {
        return params.save(name, value);
    }

    /** Sets the value, adding the parameter when it does not exist yet. */
    public boolean update(String name, String value) {
        if (params.get(name) == null) {
            return params.save(name, value);
        }
        return params.update(name, value);
    }
}
