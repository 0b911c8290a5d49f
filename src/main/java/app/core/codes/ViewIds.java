package app.core.codes;

import com.ado.pt.me.R;

/**
 * The ids of item_code's views.
 */
public final class ViewIds {
    public static final int code = R.id.code;
    public static final int curtain = R.id.curtain;
    public static final int ads_img = R.id.ads_img;
    public static final int button_text = R.id.button_text;
    public static final int description = R.id.description;
    public static final int button = R.id.button;

    private ViewIds() {}
}
