/*
 * Holds the state of one tab container: the module type, the tab models filled from the category
 * response, and the tag ids copied from the arguments. Both lists start empty and are handed out
 * directly for callers to fill.
 */
package com.talbevel.pay2india.basecomponent.tabcontainer;

import java.util.ArrayList;
import java.util.List;

public class TabContainerViewModel {

    private List<TabModel> tagList;
    private List<String> tagIds;
    private int module;
    private String moduleId;

    public TabContainerViewModel() {
        this.tagList = new ArrayList<>();
        this.tagList.addAll(new ArrayList<>());
        tagIds = new ArrayList<>();
    }

    public List<TabModel> getTagList() {
        return tagList;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }
}
