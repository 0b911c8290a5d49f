/*
 * Robolectric tests of how AspectRatioImageView measures: inflated with a ratio it derives its
 * height from the width, and without one it is square.
 */
package com.zalvotia.codes.ui.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ado.pt.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioImageViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An exact 300 px width with an unspecified height leaves the height to the view's own rule.
     */
    private static int heightForWidth300(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Test
    public void layoutRatioSetsHeightFromWidth() {
        // Inflating the layout with no parent still applies main_img's XML attributes. With width
        // 300 and ratio 1.5, the height is 300 / 1.5 = 200.
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_main, null);
        // fragment_main gives main_img app:aspectRatio="1.5".
        assertEquals(200, heightForWidth300(root.findViewById(R.id.main_img)));
    }

    @Test
    public void withoutTheAttributeTheViewIsSquare() {
        // With no ratio attribute the height equals the width, 300.
        assertEquals(300, heightForWidth300(new AspectRatioImageView(context, null)));
    }
}
