/*
 * Maps one city entry through Gson. Alternate keys let the same class read replies that name the
 * id or image field differently.
 */
package com.talbevel.pay2india.viewmodel.smartcity;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the smart-city card programme: its channel, name, image and whether the user may serve it.
 */
public class SmartCityItem {
    /**
     * Gson takes channel_id, or _id if that is the key present.
     */
    @SerializedName(value = "channel_id", alternate = {"_id"})
    private String channelId;
    private String name;
    /**
     * Filled from either image or image_url.
     */
    @SerializedName(value = "image", alternate = {"image_url"})
    private String imageUrl;
    /**
     * Its accessors are isIsCityPermission and setIsCityPermission, which bindings must use as
     * named.
     */
    @SerializedName("is_city_permission")
    private boolean isCityPermission;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isIsCityPermission() {
        return isCityPermission;
    }

    public void setIsCityPermission(boolean isCityPermission) {
        this.isCityPermission = isCityPermission;
    }
}
