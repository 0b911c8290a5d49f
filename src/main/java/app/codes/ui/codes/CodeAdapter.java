/*
 * Shows a list of Code items in a RecyclerView, one item_code row each. Each row shows the code
 * text and description, and a code is open when it is free or unlocked. Closed codes also get a
 * curtain and an ad image, and their button opens rather than copies. The button's click goes
 * through CodeClickListener to the copy handler (type 0) or the unlock handler (type 1).
 * CodeDiffCallback reads the public codes field as its old list, so a diff must be worked out
 * while codes still holds the list on screen.
 */
package app.codes.ui.codes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ado.pt.me.R;

import app.codes.model.Code;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CodeAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassigned from outside. CodeDiffCallback reads it live, so replacing it before
     * calculateDiff would compare the new list with itself.
     */
    public List<Code> codes;
    /**
     * Handed to CodeClickListener with type 0, together with the bound Code, for rows whose code
     * is open.
     */
    public final Function1<String, Unit> onCopyClick;
    /**
     * Handed to CodeClickListener with type 1 for rows whose code is still closed.
     */
    public final Function1<String, Unit> onUnlockClick;

    public CodeAdapter(List<Code> items, Function1<? super String, Unit> onCopyClick, Function1<? super String, Unit> onUnlockClick) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onCopyClick, "onCopyClick");
        Intrinsics.checkNotNullParameter(onUnlockClick, "onUnlockClick");
        this.codes = items;
        // The unchecked casts hold, because a function that accepts any supertype of String also
        // accepts a String.
        this.onCopyClick = (Function1<String, Unit>) onCopyClick;
        this.onUnlockClick = (Function1<String, Unit>) onUnlockClick;
    }

    public static final class CodeViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;

        public CodeViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }
    }

    /**
     * The changes from the current codes to newList; the caller sets codes before dispatching them.
     */
    public DiffUtil.DiffResult calculateDiff(List<Code> newList) {
        // CodeDiffCallback takes the old size and items from this adapter's codes, so the result
        // is only right if codes has not yet been replaced.
        return DiffUtil.calculateDiff(new CodeDiffCallback(this, newList));
    }

    @Override
    public int getItemCount() {
        return this.codes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false lets item_code's layout params resolve against
        // the RecyclerView, which attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…item_code, parent, false)");
        return new CodeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CodeViewHolder holder = (CodeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie in 0 to codes.size() - 1, which RecyclerView keeps as long as
        // getItemCount matches codes.
        Code code = this.codes.get(position);
        Function1<String, Unit> copyHandler = this.onCopyClick;
        Function1<String, Unit> unlockHandler = this.onUnlockClick;
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(copyHandler, "onCopyClick");
        Intrinsics.checkNotNullParameter(unlockHandler, "onUnlockClick");
        // For example, free false and unlocked true gives open. The curtain and ad image are gone,
        // the button reads codes_copy, and a click goes to onCopyClick.
        boolean open = code.free || code.unlocked;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView codeText = (TextView) itemView.findViewById(R.id.code);
        Intrinsics.checkNotNullExpressionValue(codeText, "itemView.code");
        codeText.setText(code.code);
        View itemView2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        LinearLayout curtain = (LinearLayout) itemView2.findViewById(R.id.curtain);
        Intrinsics.checkNotNullExpressionValue(curtain, "itemView.curtain");
        boolean closed = !open;
        // The curtain shows only for closed codes.
        curtain.setVisibility(closed ? View.VISIBLE : View.GONE);
        View itemView3 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
        ImageView adsImg = (ImageView) itemView3.findViewById(R.id.ads_img);
        Intrinsics.checkNotNullExpressionValue(adsImg, "itemView.ads_img");
        adsImg.setVisibility(closed ? View.VISIBLE : View.GONE);
        // codes_copy labels an open code and codes_open labels a closed one.
        int stringRes = open ? R.string.codes_copy : R.string.codes_open;
        View itemView4 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
        TextView buttonText = (TextView) itemView4.findViewById(R.id.button_text);
        Intrinsics.checkNotNullExpressionValue(buttonText, "itemView.button_text");
        View itemView5 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView5, "itemView");
        buttonText.setText(itemView5.getContext().getString(stringRes));
        View itemView6 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView6, "itemView");
        TextView descriptionText = (TextView) itemView6.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(descriptionText, "itemView.description");
        descriptionText.setText(code.description);
        // The listener is set again on every bind because holders are recycled. Otherwise a reused
        // row would keep the previous code's handler.
        if (open) {
            View itemView7 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView7, "itemView");
            ((FrameLayout) itemView7.findViewById(R.id.button)).setOnClickListener(new CodeClickListener(0, copyHandler, code));
            return;
        }
        // Closed codes reach here and get the unlock handler with type 1.
        View itemView8 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView8, "itemView");
        ((FrameLayout) itemView8.findViewById(R.id.button)).setOnClickListener(new CodeClickListener(1, unlockHandler, code));
    }
}
