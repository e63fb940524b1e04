/*
 * Holds a latitude and longitude pair as primitive doubles, both 0.0 until set; it is
 * Serializable, so instances can travel in Intent or Bundle extras.
 */
package com.altetro.ruixing.home.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private double BaiduLat;
    private double BaiduLng;

    public double getBaiduLat() {
        return BaiduLat;
    }

    public void setBaiduLat(double baiduLat) {
        BaiduLat = baiduLat;
    }

    public double getBaiduLng() {
        return BaiduLng;
    }

    public void setBaiduLng(double baiduLng) {
        BaiduLng = baiduLng;
    }
}
