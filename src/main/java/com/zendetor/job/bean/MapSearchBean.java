/*
 * Holds one map search result built through the constructor. Its name, address, city and double
 * lat/lng pair have no setters, so they cannot change afterwards. select is the only field that
 * can change, and it starts false.
 */
package com.zendetor.job.bean;

/**
 * One place found by the map search: its name, address, city and position.
 */
public class MapSearchBean {
    private String name;
    private String address;
    private String city;
    private double lat;
    private double lng;
    /**
     * Set through setSelect to mark a result; changing one instance does not touch any other
     * result.
     */
    private boolean select;

    public MapSearchBean(String name, String address, String city, double lat, double lng) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
