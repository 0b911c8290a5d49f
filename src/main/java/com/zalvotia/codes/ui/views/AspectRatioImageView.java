/*
 * Image view whose height is derived from its measured width and a ratio read from the aspectRatio
 * XML attribute, defaulting to 1 for a square.
 */
package com.zalvotia.codes.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zalvotia.codes.R;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AspectRatioImageView extends AppCompatImageView {

	public static final Companion Companion = new Companion(null);
	public float aspectRatio = 1f;

	public AspectRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(
				attrs,
				R.styleable.AspectRatioImageView
			);
			// A missing attribute keeps 1; recycle returns the TypedArray after reading.
			aspectRatio = typedArray.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f);
			typedArray.recycle();
		}
	}

	// The height follows the measured width divided by the aspect ratio.
	@SuppressWarnings("SuspiciousNameCombination")
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int finalWidth = getMeasuredWidth();
		// Width 300 with ratio 1.5 gives height 200; the cast truncates, and a ratio of 0 yields
		// infinity, which casts to Integer.MAX_VALUE.
		int finalHeight = (int) (getMeasuredWidth() / aspectRatio);
		setMeasuredDimension(finalWidth, finalHeight);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {}
	}
}
