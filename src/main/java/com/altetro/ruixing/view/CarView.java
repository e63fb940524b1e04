/*
 * Compound status badge that inflates its own layout into itself and reads the text, type and
 * textSize XML attributes. setType maps each of the five status constants to a rounded pill
 * background, a text colour and a Chinese label. setTextInfo can also change just the label
 * without touching the colours. Any type outside the five constants gets transparent colours and
 * an empty label.
 */
package com.altetro.ruixing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.noober.background.drawable.DrawableCreator;
import com.altetro.ruixing.R;
import com.altetro.ruixing.utils.CommonUtil;

public class CarView extends LinearLayout {

    LinearLayout llBackground;
    TextView tvCarInfo;

    public CarView(Context context) {
        this(context,null);
    }

    public CarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated children to this layout. This must happen before initView, whose
        // findViewById calls search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.view_car_view,this,true);
        initView(context,attrs,defStyleAttr);
    }

    private void initView(Context context,AttributeSet attrs,int defStyleAttr) {
        llBackground = findViewById(R.id.ll_car_numb);
        tvCarInfo = findViewById(R.id.tv_car_numb);
        TypedArray attributes =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.CarView, defStyleAttr, 0);
        String text = attributes.getString(R.styleable.CarView_text);
        int type = attributes.getInteger(R.styleable.CarView_type,0);
        float textSize = attributes.getDimension(R.styleable.CarView_textSize,0f);
        attributes.recycle();
        tvCarInfo.setText(text);
        // A size of 0 means the attribute was absent, so the layout's own text size stays.
        // getDimension already returns pixels, which is why the unit here is PX.
        if (textSize>0){
            tvCarInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        }
        Log.e("", "initView  type: "+type);
        // Only positive types are applied from XML. Values -1 (Unbound) and 0 (NotEnabled) leave
        // the badge unstyled and keep the text attribute. A value such as 3 (Work) restyles the
        // badge and replaces the text attribute with its label.
        if (type > 0)
        setType(type);
    }

    /**
     * These values are the cases matched in both setType and setTextInfo.
     */
    public static final int Unbound = -1;
    public static final int NotEnabled = 0;
    public static final int Offline = 1;
    public static final int Dormant = 2;
    public static final int Work = 3;

    public void  setType(int type){
        // Transparent defaults apply to any unknown type. For example, type 7 falls through the
        // switch, leaves the fill, border and text transparent, and sets the label to an empty
        // string.
        String bgColor = "#00000000";
        String stkColor = "#00000000";
        String temColor = "#00000000";
        switch (type) {
            case Unbound:
                bgColor = "#FFFFE2E2";
                stkColor = "#FFFFE2E2";
                temColor = "#FFF74C3F";
                break;
            case NotEnabled:
                bgColor = "#FFFFF7EB";
                stkColor = "#FFFFF7EB";
                temColor = "#FFFFAF38";
                break;
            case Offline:
                bgColor = "#FFEEEFF0";
                stkColor = "#FFEEEFF0";
                temColor = "#FF999999";
                break;
            case Dormant:
                bgColor = "#FFE7EDFF";
                stkColor = "#FFE7EDFF";
                temColor = "#FF3B8BFF";
                break;
            case Work:
                bgColor = "#FFE8FFF9";
                stkColor = "#FFE8FFF9";
                temColor = "#FF00D8A0";
                break;
        }
        // Corners are 9dp and the stroke is 1dp. In every case the stroke colour equals the fill
        // colour, so the border blends into the background.
        Drawable bgDraw = new DrawableCreator.Builder()
                // 设置圆角
                .setCornersRadius(CommonUtil.dip2px(9))
                // 设置实底的颜色
                .setSolidColor(Color.parseColor(bgColor))
                // 设置描边颜色
                .setStrokeColor(Color.parseColor(stkColor))
                .setStrokeWidth(CommonUtil.dip2px(1))
                .build();
        llBackground.setBackground(bgDraw);
        tvCarInfo.setTextColor(Color.parseColor(temColor));
        // Overwrites whatever text was set before, including the XML text attribute.
        setTextInfo(type);
    }

    /**
     * Unknown types leave info as an empty string, which clears the badge text.
     */
    public void setTextInfo(int type) {
        String info = "";
        switch (type) {
            case Unbound:
                info = "未绑定";
                break;
            case NotEnabled:
                info = "未启用";
                break;
            case Offline:
                info = "离线";
                break;
            case Dormant:
                info = "休眠";
                break;
            case Work:
                info = "工作";
                break;
        }
        tvCarInfo.setText(info);

    }


}
