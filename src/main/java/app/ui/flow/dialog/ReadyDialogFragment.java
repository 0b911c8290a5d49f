/*
 * Dialog built from the dialog_ready layout: close and cancel dismiss it, and run opens a fixed
 * web URL through the hosting RootActivity. onCreateDialog wires each button to a ClickListener
 * keyed by index. onResume widens the window to full width each time the fragment resumes.
 * CongratulationsFragment shows it under the tag READY_DIALOG.
 */
package app.ui.flow.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ado.pt.me.R;
import com.zalvotia.codes.ui.RootActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class ReadyDialogFragment extends DialogFragment {

    @Override
    public void onResume() {
        Window window;
        super.onResume();
        Dialog dialog = this.getDialog();
        // Resizing is skipped when getDialog() or its window is null, so an early onResume does
        // no harm.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // full width, height wraps the content
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Re-reads the dialog before applying; edited params take effect on the window
                // only once passed to setAttributes.
                Dialog currentDialog = this.getDialog();
                Window currentWindow;
                if (currentDialog != null && (currentWindow = currentDialog.getWindow()) != null) {
                    currentWindow.setAttributes(attributes);
                }
            }
        }
    }

    @Override
    @SuppressLint({"InflateParams"})
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout_width and layout_height are
        // not applied; onResume sizes the window instead.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_ready, null);

        // Indexes are 0 for close, 1 for cancel and 2 for run, and they must match the branches in
        // ClickListener.onClick.
        view.findViewById(R.id.close_btn).setOnClickListener(new ClickListener(0, this));
        view.findViewById(R.id.cancel_btn).setOnClickListener(new ClickListener(1, this));
        view.findViewById(R.id.run_btn).setOnClickListener(new ClickListener(2, this));

        // A plain Dialog with the AppCompat dialog overlay theme sets no buttons of its own, so
        // the inflated layout supplies all of them.
        Dialog dialog = new Dialog(requireContext(), R.style.ThemeOverlay_AppCompat_Dialog);
        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One listener class serves all three buttons; index picks the action, and target holds the
     * ReadyDialogFragment as Object, cast back on each click.
     */
    public static final class ClickListener implements View.OnClickListener {

        public final int index;
        public final Object target;

        public ClickListener(int index, Object target) {
            this.index = index;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            int i = this.index;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any index other than 0, 1 or 2 throws a NullPointerException.
                        throw null;
                    } else {
                        final ReadyDialogFragment target = (ReadyDialogFragment) this.target;
                        final FragmentActivity activity = target.getActivity();
                        // When there is no host activity or it is not a RootActivity, the click
                        // does nothing and the dialog stays open.
                        final RootActivity rootActivity = activity instanceof RootActivity ? (RootActivity) activity : null;
                        if (rootActivity != null) {
                            final String uri = "https://games.example/launch.php";

                            try {
                                // The dialog is not dismissed after launching; only close and
                                // cancel dismiss it.
                                rootActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                            } catch (ActivityNotFoundException e) {
                                // When no app handles the VIEW intent, a long toast and a printed
                                // stack trace take the place of a crash.
                                Toast.makeText(rootActivity, rootActivity.getString(R.string.root_error_no_browser), Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        }

                        return;
                    }
                } else {
                    // Cancel behaves exactly like close; a null getDialog() is skipped rather than
                    // dismissed.
                    Dialog dialog = ((ReadyDialogFragment) this.target).getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else {
                Dialog dialog = ((ReadyDialogFragment) this.target).getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

}
