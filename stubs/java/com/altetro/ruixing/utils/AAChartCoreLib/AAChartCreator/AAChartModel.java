// Stand-in for the AAChartCore chart library (not served here): the chart's description.
package com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator;

public class AAChartModel {
    public String chartType;
    public String yAxisTitle;
    public String[] categories = new String[0];
    public Object[] colorsTheme = new Object[0];
    public AASeriesElement[] series = new AASeriesElement[0];
    public Boolean dataLabelsEnabled, touchEventEnabled, xAxisReversed, yAxisReversed, tooltipEnabled, legendEnabled, inverted;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean enabled) {
        this.dataLabelsEnabled = enabled;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean enabled) {
        this.touchEventEnabled = enabled;
        return this;
    }

    public AAChartModel xAxisReversed(Boolean reversed) {
        this.xAxisReversed = reversed;
        return this;
    }

    public AAChartModel yAxisReversed(Boolean reversed) {
        this.yAxisReversed = reversed;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean enabled) {
        this.tooltipEnabled = enabled;
        return this;
    }

    public AAChartModel legendEnabled(Boolean enabled) {
        this.legendEnabled = enabled;
        return this;
    }

    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
