// Stand-in for the AAChartCore chart library (not served here): the point a touch landed on.
package com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator;

public class AAMoveOverEventMessageModel {
    public String category;
    public int index;
}
