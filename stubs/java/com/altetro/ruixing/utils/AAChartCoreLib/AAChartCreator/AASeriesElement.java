// Stand-in for the AAChartCore chart library (not served here): one data series.
package com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {
    public String name;
    public Object[] data = new Object[0];
    public Boolean colorByPoint, allowPointSelect;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement colorByPoint(Boolean colorByPoint) {
        this.colorByPoint = colorByPoint;
        return this;
    }

    public AASeriesElement allowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
        return this;
    }
}
