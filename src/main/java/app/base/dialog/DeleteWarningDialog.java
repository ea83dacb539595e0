/*
 * Abstract confirmation dialog that shows caller-supplied text with cancel and confirm buttons;
 * subclasses decide what deleting means by implementing onDelete.
 */
package app.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsaza.basecomponent.R;

/**
 * 删除警告弹窗
 */
public abstract class DeleteWarningDialog extends BaseDialog {

    public DeleteWarningDialog(Context context, String content) {
        super(context);
        // Back press and outside taps cannot close it, so only the cancel button dismisses it.
        setCancelable(false);
        TextView tvContent = findView(R.id.tv_content);
        tvContent.setText(content);
        registerOnClickListener(R.id.tv_cancel);
        registerOnClickListener(R.id.tv_confirm);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_delece_warning;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirm leaves the dialog open; onDelete must dismiss it if that is wanted.
            onDelete();
        }
    }

    public abstract void onDelete();
}
