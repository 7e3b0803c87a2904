/*
 * Contract for reading and writing mtms_param rows, either as MtmsParam objects or as name and
 * value strings. Most of its methods return a boolean.
 */
package com.evretec.smartposapi.systemupdate.util;

import java.util.List;
import java.util.Map;

/** TMS parameters (table mtms_param). */
public interface MtmsParamDao {

    boolean delete(MtmsParam mp);

    Map<String, String> get();

    List<MtmsParam> getEntities();

    boolean save(MtmsParam mp);

    boolean update(MtmsParam mp);

    boolean delete(String[] keys);

    boolean save(String tagname, String tagval);

    boolean update(String tagname, String tagval);

    String get(String tagname);

    boolean save(List<MtmsParam> params);

    boolean update(Map<String, String> tparams);

    boolean delete();

    boolean save(Map<String, String> tparams);
}
