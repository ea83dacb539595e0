/*
 * Declares the cancel, confirm and text-input notifications an implementer receives.
 */
package app.base.callback;

/**
 * 自定义回调接口
 */
public interface Callback {
    void onCancel();

    void onConfirm();

    void onInput(String content);
}
