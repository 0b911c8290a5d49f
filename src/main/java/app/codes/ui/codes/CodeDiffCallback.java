/*
 * Lets DiffUtil compare the adapter's current codes, as the old list, with newList. Two items are
 * the same item when their code strings are equal, and their contents match only when the whole
 * Code values are equal.
 */
package app.codes.ui.codes;

import androidx.recyclerview.widget.DiffUtil;

import app.codes.model.Code;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CodeDiffCallback extends DiffUtil.Callback {
    public final CodeAdapter adapter;
    public final List newList;

    public CodeDiffCallback(CodeAdapter codeAdapter, List list) {
        this.adapter = codeAdapter;
        this.newList = list;
    }

    @Override
    public int getOldListSize() {
        // Read at call time, so adapter.codes must still hold the old list while DiffUtil runs.
        return this.adapter.codes.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.codes.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Unlike areContentsTheSame, this compares only the code strings and ignores the other fields.
        return Intrinsics.areEqual(((Code) this.adapter.codes.get(oldItemPosition)).code, ((Code) this.newList.get(newItemPosition)).code);
    }
}
