/*
 * Full-width picker that offers the camera or the photo library for the personal-data page. A
 * camera tap asks the host Activity for the camera permission with a CameraPickCallback, and a
 * photo tap asks for the storage permissions with an AvatarPickCallback. Every tap closes the
 * popup, which restores the dimmed window.
 */
package app.popup.area;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melsaza.basecomponent.R;
import com.melsaza.client.ui.personaldata.PersonalDataActivity.PersonalDataActivityHost;

import app.time.DensityUtils;
import app.personaldata.listener.AvatarPickCallback;
import app.personaldata.listener.CameraPickCallback;

import java.util.ArrayList;
import java.util.List;

public class CameraPhotoPopup extends BasePopup {

    public List<String> storagePermissions;

    public List<String> cameraPermissions;


    /**
     * 拍照/相册回调接口
     */
    public CameraPhotoListener listener;

    public CameraPhotoPopup(Context context) {
        super(context);
        isOpenShade = true;
        setAnimationStyle(R.style.pop_animation_up);
        findView(R.id.tv_camera).setOnClickListener(this);
        findView(R.id.tv_photo).setOnClickListener(this);
        findView(R.id.tv_cancel).setOnClickListener(this);

        storagePermissions = new ArrayList<>();
        // These lists are built after the base constructor, so they are null during inflation and
        // initView. They are only read on clicks.
        cameraPermissions = new ArrayList<>();
        storagePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        storagePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cameraPermissions.add(Manifest.permission.CAMERA);
    }


    @Override
    public int getLayoutId() {
        return R.layout.popwindow_select_camera_photo;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getPopupWidth() {
        return DensityUtils.getScreenWidth(mContext);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_camera) {
            if (null != listener) {
                // 由个人资料页申请相机权限
                PersonalDataActivityHost host = (PersonalDataActivityHost) listener;
                host.activity.requestPermission(cameraPermissions, new CameraPickCallback(host));
            }
        } else if (v.getId() == R.id.tv_photo) {
            if (null != listener) {
                // 由个人资料页申请存储权限
                PersonalDataActivityHost host = (PersonalDataActivityHost) listener;
                host.activity.requestPermission(storagePermissions, new AvatarPickCallback(host));
            }
        }
        // Reached for cancel and for both options, with or without a listener. Dismissal triggers
        // onDismiss, which resets the window alpha.
        this.dismiss();
    }

    public void setListener(CameraPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * 拍照/相册回调接口
     */
    public interface CameraPhotoListener {

    }
}
