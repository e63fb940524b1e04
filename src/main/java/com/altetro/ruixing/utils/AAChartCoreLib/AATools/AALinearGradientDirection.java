/*
 * Lists the eight directions a linear gradient can run: four sides and four corners.
 */
package com.altetro.ruixing.utils.AAChartCoreLib.AATools;

public enum AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight
}
