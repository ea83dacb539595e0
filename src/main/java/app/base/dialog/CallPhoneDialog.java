/*
 * Dialog fragment that asks the user to confirm a call and is sized to fixed dimensions on each
 * resume. Confirming while a listener is set hands the permission list and a CallPhoneAction to
 * the owning fragment's requestPermission. Either button then dismisses the dialog. If setListener
 * was never called, confirming only dismisses.
 */
package app.base.dialog;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.melsaza.basecomponent.R;
import com.melsaza.basecomponent.base.BaseViewModel;

import app.base.ui.BaseVMDialogFragment;
import app.mine.weldelix.ui.CallPhoneAction;
import app.mine.weldelix.ui.CallServiceDialogListener;
import app.mine.weldelix.ui.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class CallPhoneDialog extends BaseVMDialogFragment<BaseViewModel>
        implements View.OnClickListener {
    public List<String> permissions;
    public CallPhoneListener listener;

    @Override
    public int layoutRes() {
        return R.layout.dialog_call_kf_phone;
    }

    @Override
    public Class<? extends BaseViewModel> viewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);

        // Callers may assign permissions before the fragment is created. Only when none were given
        // does it fall back to the single CALL_PHONE permission.
        if (permissions == null){
            permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout((int) getResources().getDimension(R.dimen.dp_510),
                (int) getResources().getDimension(R.dimen.dp_512));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit){
            if (listener != null){
                //申请拨打电话权限
                MineFragment fragment = ((CallServiceDialogListener) listener).owner;
                fragment.requestPermission(permissions, new CallPhoneAction(fragment));
            }
        }
        // Runs for both buttons, so the dialog closes whether or not a permission request was
        // started.
        dismiss();
    }

    public void setListener(CallPhoneListener listener) {
        this.listener = listener;
    }

    public interface CallPhoneListener {
    }
}
