/*
 * Contract for keeping Strategy rows: saving, updating and deleting one or a list, plus queries by
 * status, by program id, and by program id, version and md5 together. The single save returns a
 * long instead of a boolean.
 */
package com.evretec.smartposapi.systemupdate.util;

import java.util.List;
import java.util.Map;

/** Update tasks from the TMS (table strategy). */
public interface StrategyDao {

    boolean save(List<Strategy> strategys);

    long save(Strategy strategy);

    boolean update(List<Strategy> strategys);

    boolean update(Strategy strategy);

    boolean delete(List<Strategy> strategys);

    boolean delete(Strategy strategy);

    boolean delete();

    List<Strategy> get();

    List<Strategy> getParamTask(String parFlag, String currentStatus);

    List<Strategy> getAppTask(String currentStatus);

    Strategy getFirst(String currentStatus);

    /**
     * The result is a boxed Boolean, so a caller that unboxes it must allow for null.
     */
    Boolean isStrategyExists(String programid, String version, String md5);

    Strategy getStrategy(String programid, String version, String md5);

    List<Strategy> getStrategyByprogramid(String programid);
}
