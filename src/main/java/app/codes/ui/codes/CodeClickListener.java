package app.codes.ui.codes;

import android.view.View;

import app.codes.model.Code;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A code row's button: hands the row's code string to its handler. Type 0 carries the copy
 * handler and type 1 the unlock handler.
 */
public final class CodeClickListener implements View.OnClickListener {
    public final int type;
    public final Function1<String, Unit> handler;
    public final Code code;

    public CodeClickListener(int type, Function1<String, Unit> handler, Code code) {
        this.type = type;
        this.handler = handler;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        this.handler.invoke(this.code.code);
    }
}
