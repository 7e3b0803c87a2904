/*
 * Contract for saving, updating, deleting and querying ResultLog rows, one at a time or all
 * together, with a boolean result for each write.
 */
package com.evretec.smartposapi.systemupdate.util;

import java.util.List;
import java.util.Map;

/** Download / update results (table result_log). */
public interface ResultLogDao {

    boolean delete(ResultLog u);

    List<ResultLog> getAll();

    ResultLog getFirst();

    boolean save(ResultLog u);

    boolean update(ResultLog u);

    boolean delete();

    ResultLog getFirstLogByProAndType(String programid, String type, String versionTag);
}
