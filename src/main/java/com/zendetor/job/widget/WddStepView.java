/*
 * Draws a circular progress ring: a full background ring, a gradient arc sized by the current step
 * out of mTotalStep, the step number centred, and a caption below it. The constructor reads the
 * XML attributes once into four paints. setStepText changes the count and invalidates the view,
 * and onDraw redraws everything. The whole layout is derived from the view's width only.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zendetor.job.R;

public class WddStepView extends View {
    //最大的步数
    private int mTotalStep = 100;

    private int mBorder;
    private int mOuterColor;//外圆的颜色
    private int mInnerColor;
    private int mStepText;//步数
    private int mStepTextColor;
    private int mStepTextSize;
    private String mBottomText;
    private int mBottomTextColor;
    private int mBottomTextSize;
    private Paint mPaintOuter;
    private Paint mPaintInner;
    private Paint mPaintText;
    private Paint mPaintBottom;

    public WddStepView(Context context) {
        this(context,null);
    }

    public WddStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WddStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WddStepView);
        // Stroke width in pixels, default 20. onDraw also uses it as the inset of the arc bounds,
        // which keeps the stroke inside the view.
        mBorder = (int)typedArray.getDimension(R.styleable.WddStepView_border,20);
        mOuterColor = typedArray.getColor(R.styleable.WddStepView_outerColor, Color.YELLOW);
        mInnerColor = typedArray.getColor(R.styleable.WddStepView_innerColor, Color.GREEN);

        // The initial step count is read with getDimension and truncated to an int.
        mStepText = (int)typedArray.getDimension(R.styleable.WddStepView_stepText,0);

        mStepTextColor = typedArray.getColor(R.styleable.WddStepView_stepTextColor,Color.BLACK);
        mStepTextSize = (int)typedArray.getDimension(R.styleable.WddStepView_stepTextSize,50);
        mBottomText = typedArray.getString(R.styleable.WddStepView_bottomText);
        // getString returns null when the attribute is absent, so an empty string is used to give
        // measureText and drawText in onDraw a non-null value.
        if (mBottomText == null) {
            mBottomText = "";
        }
        mBottomTextColor = typedArray.getColor(R.styleable.WddStepView_bottomTextColor, Color.BLACK);
        mBottomTextSize = (int)typedArray.getDimension(R.styleable.WddStepView_bottomTextSize,50);
        // Called after the last read, since a TypedArray must not be used once it is recycled.
        typedArray.recycle();
        //初始化外圆的笔
        mPaintOuter = new Paint();
        mPaintOuter.setAntiAlias(true);
        mPaintOuter.setColor(mOuterColor);
        mPaintOuter.setStrokeWidth(mBorder);
        mPaintOuter.setStyle(Paint.Style.STROKE);
        mPaintOuter.setStrokeCap(Paint.Cap.ROUND);
        //画内圆的笔
        Shader mShader = new LinearGradient(50,50,20,200,
                new int[]{Color.parseColor("#FF8A3F"),Color.parseColor("#FD5C60")},
                null, Shader.TileMode.CLAMP);
        mPaintInner = new Paint();
        mPaintInner.setAntiAlias(true);
        mPaintInner.setShader(mShader);
        mPaintInner.setStrokeWidth(mBorder);
        mPaintInner.setStyle(Paint.Style.STROKE);
        mPaintInner.setStrokeCap(Paint.Cap.ROUND);
        //画步数的笔
        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(mStepTextColor);
        mPaintText.setTextSize(mStepTextSize);
        mPaintText.setStrokeWidth(30);
        //画底部文字
        mPaintBottom = new Paint();
        mPaintBottom.setAntiAlias(true);
        mPaintBottom.setColor(mBottomTextColor);
        mPaintBottom.setTextSize(mBottomTextSize);

    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth()/2;
        // Example: width 300 and border 20 give a centre of 150 and a radius of 140. The oval
        // spans 10 to 290, so a 20 px stroke centred on its edge stays within 0 to 300.
        int radius = (getWidth()-mBorder)/2;
        RectF oval = new RectF(mBorder/2,mBorder/2,center+radius,center+radius);
        // The sweep starts at 90 degrees, the bottom of the circle, because Canvas angles go
        // clockwise from three o'clock.
        canvas.drawArc(oval,90,360,false,mPaintOuter);
        //圆弧
        canvas.drawArc(oval,90, (float) ((float) mStepText/mTotalStep*360),false,mPaintInner);
        //步数
        String mStep = mStepText + "";
        int drawStepWidth = (int) mPaintText.measureText(mStep);
        // The text is centred by subtracting half its measured width. The y value is the baseline,
        // placed at the vertical middle of a width-sized square.
        int mStartTextX = getWidth()/2 -drawStepWidth/2;
        int mStartTextY = getWidth()/2;
        canvas.drawText(mStep,mStartTextX,mStartTextY,mPaintText);
        //底部标题
        int drawBottomTextWidth = (int) mPaintBottom.measureText(mBottomText);
        int mBottomTextX = getWidth()/2 -drawBottomTextWidth/2;
        // The caption baseline sits a fixed 60 px below the centre, whatever the text sizes are.
        int mBottomTextY = getWidth()/2 + 60;
        canvas.drawText(mBottomText,mBottomTextX,mBottomTextY,mPaintBottom);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The raw spec sizes are used even for wrap_content, so the view takes all the space it is
        // offered. The ring is sized from the width alone, so a height smaller than the width
        // clips it.
        setMeasuredDimension(mWidthSize,mHeightSize);
    }

    public void setStepText(int step){
        mStepText = step;
        // invalidate schedules onDraw. The step value is not range-checked.
        invalidate();
    }
}
