package app.codes.ui.codes;

import androidx.recyclerview.widget.DiffUtil;

import app.codes.model.Code;

import i.q.c.h_2;

import java.util.List;

/**
 * Compares the adapter's current codes, as the old list, with newList.
 */
public final class CodeDiffCallback extends DiffUtil.Callback {
    public final CodeAdapter adapter;
    /**
     * This is a raw list, but b casts its entries to Code, so it must hold only Code entries.
     */
    public final List newList;

    public CodeDiffCallback(CodeAdapter codeAdapter, List list) {
        this.adapter = codeAdapter;
        this.newList = list;
    }

    @Override
    public int getOldListSize() {
        return this.adapter.codes.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares the whole Code entries at the two positions.
        return h_2.a(this.adapter.codes.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Unlike a, this compares only the code strings and ignores the other fields.
        return h_2.a(((Code) this.adapter.codes.get(oldItemPosition)).code, ((Code) this.newList.get(newItemPosition)).code);
    }
}
