/*
 * Holds only a nested DataBean with a camera count; the outer class has no fields.
 */
package com.altetro.ruixing.bean;

/**
 * 摄像头信息
 */
public class CameraInfo {
    public static class DataBean {
        private int cameraNum;

        public int getCameraNum() {
            return cameraNum;
        }
    }
}
