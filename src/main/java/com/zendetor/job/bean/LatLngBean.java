package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The device location as the location helper reports it: lat/lng, the city name, and whether the
 * fix is a normal one.
 */
public class LatLngBean implements LiveEvent {
    private String lat;
    private String lng;
    private int type;
    private String city;
    private boolean normal;

    public LatLngBean() {
    }

    public LatLngBean(String lat, String lng, int type, String city) {
        this.lat = lat;
        this.lng = lng;
        this.type = type;
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getType() {
        return type;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }
}
