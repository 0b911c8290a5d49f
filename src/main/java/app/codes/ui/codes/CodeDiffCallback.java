package app.codes.ui.codes;

import h.q.d.n;

import app.codes.model.Code;

import i.q.c.h_2;

import java.util.List;

/**
 * Compares the adapter's current codes, as the old list, with newList.
 */
public final class CodeDiffCallback extends n.b {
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
    public boolean a(int oldItemPosition, int newItemPosition) {
        // Compares the whole Code entries at the two positions.
        return h_2.a(this.adapter.codes.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Unlike a, this compares only the code strings and ignores the other fields.
        return h_2.a(((Code) this.adapter.codes.get(oldItemPosition)).code, ((Code) this.newList.get(newItemPosition)).code);
    }
}
