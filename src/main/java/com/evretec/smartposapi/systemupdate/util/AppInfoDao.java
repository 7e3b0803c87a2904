/*
 * Lookups by program id or package name come in two forms, with type and without; getByPkgName
 * without type returns a list, so one package name may match several rows.
 */
package com.evretec.smartposapi.systemupdate.util;

import java.util.List;
import java.util.Map;

/** Programs installed on the terminal (table app_info). */
public interface AppInfoDao {

    boolean delete(AppInfo appInfo);

    boolean deleteByProgramId(String programid);

    boolean deleteByType(String type);

    List<AppInfo> get();

    AppInfo getByPkgName(String pkgname, String type);

    AppInfo getByProgramId(String programid, String type);

    List<AppInfo> getByType(String type);

    /**
     * Takes a version instead of a type, so it checks program and version together.
     */
    boolean isExistApp(String programid, String version);

    boolean save(AppInfo appInfo);

    boolean update(AppInfo appInfo);

    boolean updateParam(String programId, String type, String fixedParamVersion);

    boolean updateVersion(String programid, String type, String version);

    boolean delete(String programid, String type);

    boolean save(List<AppInfo> list);

    boolean update(List<AppInfo> list);

    boolean delete();

    boolean delete(List<AppInfo> list);

    /**
     * The key parts are passed separately from the row, so the row being changed is chosen by them
     * and not by the row's own fields.
     */
    boolean update(String programid, String type, AppInfo appInfo);

    List<AppInfo> getByPkgName(String pkgname);

    AppInfo getByProgramId(String programid);
}
